/*
 * Writes the name of a chosen CustomFieldType into the type field of a TaskDetail.
 */
package app.response;

import app.enums.CustomFieldType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnumNameSetter extends Lambda<Unit> implements Function1<CustomFieldType, Unit> {
    public final TaskDetail owner;

    public EnumNameSetter(TaskDetail taskDetail) {
        super(1);
        this.owner = taskDetail;
    }

    @Override
    public Unit invoke(CustomFieldType customFieldType) {
        // A null argument clears type rather than keeping the old value.
        this.owner.type = customFieldType != null ? customFieldType.name() : null;
        return Unit.INSTANCE;
    }
}
