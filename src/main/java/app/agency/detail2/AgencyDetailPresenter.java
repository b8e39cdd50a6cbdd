/*
 * A presenter with no behaviour of its own, built by AgencyDetailFragment.
 */
package app.agency.detail2;

import app.base.BasePresenter;
import app.base.Presenter;

public final class AgencyDetailPresenter extends BasePresenter<Object> {
    public AgencyDetailPresenter() {
    }

}
