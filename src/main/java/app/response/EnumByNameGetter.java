/*
 * Kotlin no-argument supplier that scans all ValueType constants linearly. It returns the first
 * one whose exact, case-sensitive name equals the valueType string of the bound task detail.
 */
package app.response;

import app.enums.ValueType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final
class EnumByNameGetter extends Lambda<ValueType> implements Function0<ValueType>
{
    public final TaskDetail form;

    @Override
    public ValueType invoke() {
        String enumName = this.form.valueType;
        for (final ValueType e : ValueType.values()) {
            if (!Intrinsics.areEqual((Object)e.name(), (Object)enumName)) {
                continue;
            }
            return e;
        }
        // Reached when valueType is null, since no constant name is null, or when the string
        // matches no constant.
        return null;
    }

    public EnumByNameGetter(final TaskDetail form) {
        super(0);
        this.form = form;
    }
}
