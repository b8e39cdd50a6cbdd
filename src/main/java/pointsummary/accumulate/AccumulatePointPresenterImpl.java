/*
 * Starts the point-summary request by subscribing the scheduler's getAccumulatePoint call through
 * SessionManager, with an AccumulatePointCallback that reports back to the view handed in by
 * withView.
 */
package pointsummary.accumulate;

import app.base.BasePresenter;
import app.base.SessionManager;
import vn.com.cyretro.binhdien.data.params.AccumulatePointParam;

import kotlin.Unit;

public final class AccumulatePointPresenterImpl extends BasePresenter<AccumulatePointView> implements AccumulatePointPresenter {

    @Override
    public void loadAccumulatePoint(AccumulatePointParam accumulatePointParam) {
        withView(view -> {
            SessionManager.subscribe(SessionManager.instance, view, getScheduler()
                            .getAccumulatePoint(accumulatePointParam),
                    new AccumulatePointCallback(view), false, 8);
            // The lambda is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        });
    }
}
