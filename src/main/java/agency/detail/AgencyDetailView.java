/*
 * View contract whose showAgency receives each successfully loaded agency.
 */
package agency.detail;

import app.base.ExtendedMvpView;
import app.response.AgencyResponse;

public interface AgencyDetailView extends ExtendedMvpView {

    void showAgency(AgencyResponse agencyResponse);
}
