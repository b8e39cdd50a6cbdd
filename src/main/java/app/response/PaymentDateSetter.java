/*
 * Writes a Calendar back into the owning farmer record's birthDay as text with a date, time,
 * milliseconds and zone-offset pattern; it is the write side of the field PaymentDateGetter reads.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentDateSetter extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final FarmerResponse this$0;

    public PaymentDateSetter(FarmerResponse farmerResponse) {
        super(1);
        this.this$0 = farmerResponse;
    }

    @Override
    public final Unit invoke(Calendar calendar) {
        this.this$0.birthDay = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return Unit.INSTANCE;
    }
}
