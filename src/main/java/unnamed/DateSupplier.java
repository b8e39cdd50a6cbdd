/*
 * Supplies a Calendar parsed from a date string of an AccumulatePointHistoryResponse. $id 0 reads
 * date and 1 reads dateSaleOrder; any other id throws a NullPointerException via throw null.
 */
package unnamed;

import java.util.Calendar;

import app.response.AccumulatePointHistoryResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateSupplier extends Lambda<Calendar> implements Function0<Calendar> {
    public final int $id;
    public final Object $this;

    public DateSupplier(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Calendar invoke() {
        // Parsing is left to FormatUtilsKt.parseDate, so empty or malformed strings behave as that
        // helper decides.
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
