/*
 * View side of the farmer list: it receives a page of farmers and a total count, which can be
 * null.
 */
package app.farmer.list;

import app.base.ExtendedMvpView;
import app.response.FarmerResponse;

import java.util.ArrayList;

public interface FarmerListView extends ExtendedMvpView {
    void showFarmers(ArrayList<FarmerResponse> list, Integer num);
}
