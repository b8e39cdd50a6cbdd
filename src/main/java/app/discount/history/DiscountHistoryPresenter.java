/*
 * Loads an agent's promotion history page and hands it to the attached view. loadHistory runs
 * inside withView. It disposes any earlier request, then subscribes to the scheduler's history
 * call through SessionManager. DiscountHistoryCallback turns the outcome into showHistory calls: a
 * list on success, or an empty list on a message.
 */
package app.discount.history;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.data.params.PagingParam;

public final class DiscountHistoryPresenter extends BasePresenter<HistoryView> implements HistoryPresenter {
    /**
     * Holds the latest request. Keeping it lets a repeat call dispose the earlier one first.
     */
    public Disposable subscription;

    @Override
    public void loadHistory(final PagingParam param) {
        //noinspection Convert2Lambda
        withView(new Function1<HistoryView, Unit>() {
            @Override
            public Unit invoke(HistoryView view1) {
                HistoryView view = view1;
                Intrinsics.checkNotNullParameter(view, "view");
                if (subscription != null) {
                    // Disposing first means only the newest request can still call showHistory.
                    subscription.dispose();
                }
                subscription = SessionManager.subscribe$default(
                        SessionManager.INSTANCE,
                        view,
                        getScheduler().getAgentPromotionHistory(param),
                        new DiscountHistoryCallback(view),
                        false,
                        8
                );
                return Unit.INSTANCE;
            }
        });
    }
}
