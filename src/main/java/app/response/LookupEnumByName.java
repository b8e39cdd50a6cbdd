/*
 * Resolves a task's type string to the CustomFieldType constant with exactly that name, scanning
 * the constants in declaration order.
 */
package app.response;

import app.enums.CustomFieldType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LookupEnumByName extends Lambda<CustomFieldType> implements Function0<CustomFieldType> {
    public final TaskDetail this$0;

    public LookupEnumByName(TaskDetail saleOrderProductForm) {
        super(0);
        this.this$0 = saleOrderProductForm;
    }

    @Override
    public final CustomFieldType invoke() {
        String type = this.this$0.type;
        for (CustomFieldType customFieldType : CustomFieldType.values()) {
            // Matching is case-sensitive, and the first equal name wins; a null or unknown type
            // matches no constant, so the loop ends and null is returned.
            if (Intrinsics.areEqual(customFieldType.name(), type)) {
                return customFieldType;
            }
        }
        return null;
    }
}
