/*
 * Handles a yes/no answer. On true it asks the fragment's presenter to run a
 * GoOnlineTaskSubscriber for the current plan's id; on false it does nothing.
 */
package app.plan.goonline;

import app.response.GoOnlineResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final DetailGoOnlineFragment owner;

    @Override
    public Unit invoke(Boolean o) {
        // Unboxes the answer, so a null Boolean throws NullPointerException here.
        invoke(o.booleanValue());
        return Unit.INSTANCE;
    }

    public RouteHandler(DetailGoOnlineFragment detailGoOnlineFragment) {
        super(1);
        this.owner = detailGoOnlineFragment;
    }

    public final void invoke(boolean confirmed) {
        if (confirmed) {
            GoOnlinePresenter goOnlinePresenter = (GoOnlinePresenter) this.owner.getPresenter();
            // Stays null when the fragment has no plan, and the subscriber still receives it.
            Long l = null;
            GoOnlineResponse plan = this.owner.plan;
            if (plan != null) {
                l = plan.id;
            }
            goOnlinePresenter.withView(new GoOnlineTaskSubscriber(goOnlinePresenter, l));
        }
    }
}
