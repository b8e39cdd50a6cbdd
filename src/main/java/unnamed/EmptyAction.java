package unnamed;

/**
 * Shared no-op actions: all three instances return x1.k.a and do nothing else. Ids outside 0–2
 * throw NullPointerException.
 */
public final class EmptyAction extends x1.p.c.h implements x1.p.b.a<x1.k> {
    public static final EmptyAction firstInstance = new EmptyAction(0);
    public static final EmptyAction secondInstance = new EmptyAction(1);
    public static final EmptyAction thirdInstance = new EmptyAction(2);
    public final int $id;

    public EmptyAction(int i) {
        super(0);
        this.$id = i;
    }

    @Override
    public final Object a() {
        int i = this.$id;
        if (i == 0) {
            return x1.k.a;
        }
        if (i == 1) {
            return x1.k.a;
        }
        if (i == 2) {
            return x1.k.a;
        }
        throw null;
    }
}
