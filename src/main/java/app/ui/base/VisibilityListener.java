package app.ui.base;

import u1.o.a.e;

import v1.a.m.d_2;

public final class VisibilityListener<T> implements d_2 {

    public final ListenerOwner owner;

    /**
     * A true b_3 on the event runs positiveAction, otherwise negativeAction.
     */
    @Override
    public void a(Object t) {
        (((e) t).b_3 ? this.owner.positiveAction : this.owner.negativeAction).a();
    }

    public VisibilityListener(ListenerOwner owner) {
        this.owner = owner;
    }
}
