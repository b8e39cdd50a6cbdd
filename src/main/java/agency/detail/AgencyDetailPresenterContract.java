/*
 * Presenter contract for the agency detail screen; loadAgency accepts a null id.
 */
package agency.detail;

import app.base.Presenter;

public interface AgencyDetailPresenterContract extends Presenter<AgencyDetailView> {

    void loadAgency(Long agencyId);
}
