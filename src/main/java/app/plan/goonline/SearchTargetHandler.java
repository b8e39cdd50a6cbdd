/*
 * Reacts to a search string by reloading the fragment's task list, then logging
 * EVENT_ROUTE_SEARCH_TARGET. The string is only null-checked, not otherwise read.
 */
package app.plan.goonline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTargetHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final DetailGoOnlineFragment owner;

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        DetailGoOnlineFragment.refreshTasks(this.owner);
        this.owner.logFirebaseEvent("EVENT_ROUTE_SEARCH_TARGET");
        return Unit.INSTANCE;
    }

    public SearchTargetHandler(DetailGoOnlineFragment detailGoOnlineFragment) {
        super(1);
        this.owner = detailGoOnlineFragment;
    }
}
