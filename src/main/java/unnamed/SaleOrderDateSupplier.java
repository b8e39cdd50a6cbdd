/*
 * Supplies a Calendar on demand from one date field of a sale order. The constructor stores the
 * selector and the order, and each invoke call casts the stored object and parses the chosen field
 * again through FormatUtilsKt.parseDate, so nothing is cached here between calls.
 */
package unnamed;

import java.util.Calendar;

import app.response.SaleOrderResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Parses one SaleOrderResponse date chosen by $id: 0 deadline, 1 order date, 2 update-point date.
 * Other ids throw NullPointerException.
 */
public final class SaleOrderDateSupplier extends Lambda<Calendar> implements Function0<Calendar> {
    public final int $id;
    /**
     * Typed Object: invoke casts it to SaleOrderResponse on every call, so a wrong object fails
     * only when invoked, not at construction.
     */
    public final Object $this;

    public SaleOrderDateSupplier(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Calendar invoke() {
        int i = this.$id;
        if (i == 0) {
            return FormatUtilsKt.parseDate(((SaleOrderResponse) this.$this).deadlineDate);
        }
        if (i == 1) {
            return FormatUtilsKt.parseDate(((SaleOrderResponse) this.$this).saleOrderDate);
        }
        if (i == 2) {
            return FormatUtilsKt.parseDate(((SaleOrderResponse) this.$this).updatePointDate);
        }
        throw null;
    }
}
