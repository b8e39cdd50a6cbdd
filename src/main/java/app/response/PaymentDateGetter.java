/*
 * Produces a Calendar from the owning farmer record's birthDay string through
 * FormatUtilsKt.parseDate, reading the field anew on each call and storing nothing itself.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentDateGetter extends Lambda<Calendar> implements Function0<Calendar> {
    public final FarmerResponse this$0;

    public PaymentDateGetter(FarmerResponse farmerResponse) {
        super(0);
        this.this$0 = farmerResponse;
    }

    @Override
    public final Calendar invoke() {
        return FormatUtilsKt.parseDate(this.this$0.birthDay);
    }
}
