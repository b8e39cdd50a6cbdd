/*
 * Supplies the owning notification's creation date as text: it reads the Calendar held by that
 * entity's createdDateDelegate, keyed by entry 1 of BaseEntity.properties, and formats it with the
 * pattern yyyyMMdd, so year, month and day run together as digits with no separators.
 */
package app.response;

import app.base.data.BaseEntity;
import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateDateIntSupplier extends Lambda<String> implements Function0<String> {
    public final NotificationResponse this$0;

    public CreateDateIntSupplier(NotificationResponse notificationResponse) {
        super(0);
        this.this$0 = notificationResponse;
    }

    @Override
    public final String invoke() {
        return FormatUtilsKt.formatDate((Calendar) this.this$0.createdDateDelegate.getValue(BaseEntity.properties[1]), "yyyyMMdd");
    }
}
