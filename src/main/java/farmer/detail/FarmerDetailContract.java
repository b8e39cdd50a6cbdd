/*
 * Presenter contract for the farmer detail screen: loads a farmer by id.
 */
package farmer.detail;

import app.base.Presenter;

public interface FarmerDetailContract extends Presenter<FarmerDetailView> {
    void loadFarmerById(Long id);
}
