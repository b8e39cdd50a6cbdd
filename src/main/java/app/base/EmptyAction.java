/*
 * An Action that does nothing, shared through the single INSTANCE.
 */
package app.base;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public final static EmptyAction INSTANCE=new EmptyAction();
    @Override
    public final void run() {
    }
}
