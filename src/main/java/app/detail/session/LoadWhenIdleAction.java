package app.detail.session;

import x1.k;
import x1.p.b.a;
import x1.p.c.h;

public final class LoadWhenIdleAction extends h implements a<k> {

    public final FarmHistoryFragment fragment;

    public LoadWhenIdleAction(FarmHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Requests more detail only when no load is running and the end has not been reached, so
     * repeated triggers start no duplicate request.
     */
    @Override
    public k a() {
        FarmHistoryFragment fragment = this.fragment;
        if (!fragment.isLoading && !fragment.hasReachedEnd) {
            fragment.requestDetail();
        }
        return k.a;
    }
}
