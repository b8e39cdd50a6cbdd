/*
 * View contract that receives the accumulated point entries to display, on top of the
 * ExtendedMvpView members.
 */
package app.point.accumulate;

import app.base.ExtendedMvpView;
import app.response.AccumulatePointHistoryResponse;

import java.util.ArrayList;

public interface AccumulatePointView extends ExtendedMvpView {
    void showAccumulatePoints(ArrayList<AccumulatePointHistoryResponse> accumulatePoints);
}
