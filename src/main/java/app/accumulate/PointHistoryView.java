/*
 * View contract that receives the list of point history entries to display, on top of the
 * ExtendedMvpView members.
 */
package app.accumulate;

import app.base.ExtendedMvpView;
import app.response.AccumulatePointHistoryResponse;

import java.util.ArrayList;

public interface PointHistoryView extends ExtendedMvpView {
    void showPointHistory(ArrayList<AccumulatePointHistoryResponse> accumulatePoints);
}
