package app.response;

import app.enums.ValueType;

public final
class EnumByNameGetter extends x1.p.c.h implements x1.p.b.a<ValueType>
{
    public final TaskDetail form;

    /**
     * Returns the first ValueType, in declaration order, whose name() matches form.valueType, or
     * null when no constant matches.
     */
    @Override
    public Object a() {
        String enumName = this.form.valueType;
        for (final ValueType e : ValueType.values()) {
            if (!x1.p.c.g.a((Object)e.name(), (Object)enumName)) {
                continue;
            }
            return e;
        }
        return null;
    }

    public EnumByNameGetter(final TaskDetail form) {
        super(0);
        this.form = form;
    }
}
