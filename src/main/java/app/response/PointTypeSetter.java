package app.response;

import app.enums.ValueType;
import x1.k;
import x1.p.b.l;
import x1.p.c.h;

public final class PointTypeSetter extends h implements l<ValueType, k> {
    public final TaskDetail owner;

    public PointTypeSetter(TaskDetail taskDetail) {
        super(1);
        this.owner = taskDetail;
    }

    @Override // x1.p.b.l
    public k e(ValueType valueType) {
        ValueType valueType2 = valueType;
        TaskDetail taskDetail = this.owner;
        String str = null;
        if (valueType2 != null) {
            // Stores the constant's name, so renaming a ValueType constant changes the stored
            // text; null clears it.
            str = valueType2.name();
        }
        taskDetail.valueType = str;
        return k.a;
    }
}
