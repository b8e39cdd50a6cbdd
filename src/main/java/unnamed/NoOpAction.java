package unnamed;

public final class NoOpAction extends x1.p.c.h implements x1.p.b.a<x1.k> {

    /**
     * Shared instances. Every valid branch returns without doing anything.
     */
    public static final NoOpAction NO_OP_ALT_INSTANCE = new NoOpAction(1);
    public static final NoOpAction NO_OP_INSTANCE = new NoOpAction(0);
    public static final NoOpAction NO_OP_LAST_INSTANCE = new NoOpAction(2);
    public final int branch;

    @Override
    public final x1.k a() {
        int branch = this.branch;
        if (branch == 0) {
            return x1.k.a;
        }
        if (branch == 1) {
            return x1.k.a;
        }
        if (branch == 2) {
            return x1.k.a;
        }
        // Reached only for a branch other than 0 to 2, and throws a NullPointerException.
        throw null;
    }

    public NoOpAction(int branch) {
        super(0);
        this.branch = branch;
    }
}
