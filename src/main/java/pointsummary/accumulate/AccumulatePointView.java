/*
 * Screen contract that receives the loaded point summary, or null to reset it.
 */
package pointsummary.accumulate;

import app.base.ExtendedMvpView;
import app.response.AccumulatePointSummaryResponse;

public interface AccumulatePointView extends ExtendedMvpView {
    void showPointSummary(AccumulatePointSummaryResponse accumulatePointSummaryResponse);
}
