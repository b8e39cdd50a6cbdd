/*
 * Presenter contract for an accumulated points screen, with one call that fetches sales order
 * points for the given parameters.
 */
package app.point.accumulate;

import app.base.Presenter;
import vn.com.cyretro.binhdien.data.params.GetAccumulatePointParam;

public interface AccumulatePointPresenter extends Presenter<AccumulatePointView> {

    void getAccumulatePoint(GetAccumulatePointParam param);
}
