package app.location;

import x1.k;
import x1.p.c.h;

/**
 * It has no state, so the single INSTANCE is shared.
 */
public final class NoOpAction extends h implements x1.p.b.a<k> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return k.a;
    }
}
