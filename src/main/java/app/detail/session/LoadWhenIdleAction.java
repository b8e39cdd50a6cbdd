/*
 * Zero-argument action that asks its fragment for the next detail page only when the fragment is
 * idle and has not reached the end.
 */
package app.detail.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadWhenIdleAction extends Lambda<Unit> implements Function0<Unit> {

    public final FarmHistoryFragment fragment;

    public LoadWhenIdleAction(FarmHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        FarmHistoryFragment fragment = this.fragment;
        // Skipping while a load is in flight stops overlapping requests. Skipping after the end
        // stops requests for pages that do not exist.
        if (!fragment.isLoading && !fragment.hasReachedEnd) {
            fragment.requestDetail();
        }
        return Unit.INSTANCE;
    }
}
