/*
 * Contract for requesting a point summary with the given parameters on behalf of an
 * AccumulatePointView.
 */
package pointsummary.accumulate;

import app.base.Presenter;
import vn.com.cyretro.binhdien.data.params.AccumulatePointParam;

public interface AccumulatePointPresenter extends Presenter<AccumulatePointView>  {
    void loadAccumulatePoint(AccumulatePointParam accumulatePointParam);
}
