/*
 * Fetches sales order points through the scheduler's getSalesOrderPoint request and sends the
 * result to an AccumulatePointCallback bound to the attached view. The work runs inside a block
 * passed to withView, which receives the view. Each call disposes the subscription stored in the
 * disposable field before replacing it with the new one. At most one request started here is
 * therefore live at a time.
 */
package app.point.accumulate;

import vn.com.cyretro.binhdien.data.params.GetAccumulatePointParam;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccumulatePointPresenterImpl extends BasePresenter<AccumulatePointView> implements AccumulatePointPresenter {
    public Disposable disposable;
    @Override
    public void getAccumulatePoint(GetAccumulatePointParam param) {
        final GetAccumulatePointParam cleanParam = param;
        withView(new Function1<AccumulatePointView, Unit>() {
            public Unit invoke(AccumulatePointView it) {
                // Cancel the previous request before starting a new one
                Disposable disposable = AccumulatePointPresenterImpl.this.disposable;
                if(disposable!=null){
                    disposable.dispose();
                }
                // The new Disposable is stored so that the next call can cancel this request.
                AccumulatePointPresenterImpl.this.disposable = SessionManager
                        .subscribe(SessionManager.instance, it, getScheduler().getSalesOrderPoint(cleanParam), new AccumulatePointCallback(it), false, 8);
                return Unit.INSTANCE;
            }
        });
    }

}
