/*
 * Setter function that stores a ValueType in a TaskDetail as the constant's name() string, with
 * null clearing the field. Renaming a constant changes the stored text.
 */
package app.response;

import app.enums.ValueType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointTypeSetter extends Lambda<Unit> implements Function1<ValueType, Unit> {
    public final TaskDetail owner;

    public PointTypeSetter(TaskDetail taskDetail) {
        super(1);
        this.owner = taskDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ValueType valueType) {
        ValueType valueType2 = valueType;
        TaskDetail taskDetail = this.owner;
        String str = null;
        if (valueType2 != null) {
            str = valueType2.name();
        }
        taskDetail.valueType = str;
        return Unit.INSTANCE;
    }
}
