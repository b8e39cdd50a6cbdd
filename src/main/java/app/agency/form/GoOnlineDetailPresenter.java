/*
 * Presenter contract that loads an agency's detail, optionally forcing a reload.
 */
package app.agency.form;

import app.base.Presenter;
import app.response.AgencyResponse;

public interface GoOnlineDetailPresenter extends Presenter<GoOnlineDetailView> {

    void loadDetail(AgencyResponse agency, boolean refresh);
}
