/*
 * Applies a filter chosen in the go-online filter dialog: it stores the filter on the plan
 * fragment, reloads the list, then logs an analytics event.
 */
package app.routing.target;

import app.response.FilterGoOnline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterTargetAction extends Lambda<Unit> implements Function1<FilterGoOnline, Unit> {

    public final OpenFilterAction openFilterAction;

    /**
     * Invoked as the dialog's filterCallback, which OpenFilterAction installs.
     */
    public Unit invoke(FilterGoOnline filter) {
        this.openFilterAction.fragment.filterParam = filter;
        this.openFilterAction.fragment.reloadData();
        this.openFilterAction.fragment.logFirebaseEvent("EVENT_ROUTE_ADD_TASK_FILTER_TARGET");
        return Unit.INSTANCE;
    }

    public FilterTargetAction(OpenFilterAction openFilterAction) {
        super(1);
        this.openFilterAction = openFilterAction;
    }
}
