/*
 * Presenter contract for a point history screen, with one call that loads history for the given
 * parameters.
 */
package app.accumulate;

import app.base.Presenter;
import vn.com.cyretro.binhdien.data.params.AccumulatePointParam;

public interface PointHistoryPresenter extends Presenter<PointHistoryView> {

    void loadPointHistory(AccumulatePointParam param);
}
