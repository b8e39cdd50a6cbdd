/*
 * View contract for the farmer detail screen; receives the loaded farmer.
 */
package farmer.detail;

import app.base.ExtendedMvpView;
import app.response.FarmerResponse;

public interface FarmerDetailView extends ExtendedMvpView {
    void onFarmerLoaded(FarmerResponse farmerResponse);
}
