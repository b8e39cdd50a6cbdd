/*
 * Writes a picked Calendar into one date field of a SaleOrderResponse as formatted text. $id
 * chooses the field: 0 is deadlineDate, 1 is saleOrderDate and 2 is updatePointDate.
 */
package unnamed;

import java.util.Calendar;

import app.response.SaleOrderResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSetter extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final int $id;
    public final Object $this;

    public DateSetter(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(Calendar value) {
        // Every branch formats with the same pattern string, so the three fields stay in one text
        // format. An id outside 0 to 2 reaches throw null and fails with a NullPointerException.
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                Calendar calendar = (Calendar) value;
                ((SaleOrderResponse) this.$this).updatePointDate = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ssZ");
                return Unit.INSTANCE;
            }
            Calendar calendar = (Calendar) value;
            ((SaleOrderResponse) this.$this).saleOrderDate = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ssZ");
            return Unit.INSTANCE;
        }
        Calendar calendar = (Calendar) value;
        ((SaleOrderResponse) this.$this).deadlineDate = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ssZ");
        return Unit.INSTANCE;
    }
}
