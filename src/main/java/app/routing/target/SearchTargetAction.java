/*
 * Search callback that reloads the fragment's route list and logs an analytics event; this code
 * ignores the keyword argument.
 */
package app.routing.target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTargetAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final GoOnlinePlanFragment fragment;

    public Unit invoke(String keyword) {
        GoOnlinePlanFragment.reloadRoutesFrom(this.fragment);
        this.fragment.logFirebaseEvent("EVENT_ROUTE_ADD_TASK_SEARCH_TARGET");
        return Unit.INSTANCE;
    }

    public SearchTargetAction(GoOnlinePlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
