package app.task.param;

import x1.p.b.l;
import x1.p.c.h;

public final class IntToStringMapper extends h implements l<Integer, CharSequence> {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();

    public IntToStringMapper() {
        super(1);
    }

    @Override // x1.p.b.l
    public CharSequence e(Integer num) {
        // A null Integer becomes the text "null" rather than throwing.
        return String.valueOf(num);
    }
}
