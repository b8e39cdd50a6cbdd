package app.base;

import v1.a.m.a;

/**
 * Shared no-op action for places that require one but need no work.
 */
public final class EmptyAction implements a {
    public final static EmptyAction INSTANCE=new EmptyAction();
    @Override
    public final void run() {
    }
}
