/*
 * Loads point history through the scheduler's getAccumulatePointHistory request and sends the
 * result to a PointHistoryCallback bound to the attached view. The work runs inside a block passed
 * to withView, which receives the view. Each load first disposes the subscription held in the
 * disposable field, then stores the new one. An earlier request still in flight is therefore
 * cancelled before a newer one starts.
 */
package app.accumulate;

import vn.com.cyretro.binhdien.data.params.AccumulatePointParam;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointHistoryPresenterImpl extends BasePresenter<PointHistoryView> implements PointHistoryPresenter {
    public Disposable disposable;

    @Override
    public void loadPointHistory(AccumulatePointParam param) {
        final AccumulatePointParam cleanParam = param;

        this.withView(new Function1<PointHistoryView, Unit>() {
            public Unit invoke(PointHistoryView it) {

                // Cancel the previous request before starting a new one
                Disposable disposable = PointHistoryPresenterImpl.this.disposable;
                if(disposable!=null){
                    disposable.dispose();
                }

                // The returned Disposable is kept in the field so that the next call can cancel
                // this request.
                PointHistoryPresenterImpl.this.disposable = SessionManager
                        .subscribe(SessionManager.instance, it, getScheduler().getAccumulatePointHistory(cleanParam), new PointHistoryCallback(it), false, 8);

                return Unit.INSTANCE;
            }
        });
    }

}
