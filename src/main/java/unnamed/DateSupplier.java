package unnamed;

import java.util.Calendar;

import app.response.AccumulatePointHistoryResponse;
import app.ui.helpers.FormatUtilsKt;
import x1.p.b.a;
import x1.p.c.h;

/**
 * $id 0 parses the date field and 1 parses dateSaleOrder, both through FormatUtilsKt.parseDate.
 * Other ids throw NullPointerException.
 */
public final class DateSupplier extends h implements a<Calendar> {
    public final int $id;
    public final Object $this;

    public DateSupplier(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object a() {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return FormatUtilsKt.parseDate(((AccumulatePointHistoryResponse) this.$this).dateSaleOrder);
        }
        return FormatUtilsKt.parseDate(((AccumulatePointHistoryResponse) this.$this).date);
    }
}
