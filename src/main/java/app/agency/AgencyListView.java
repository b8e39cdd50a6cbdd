/*
 * List view contract: showAgencies receives the agencies plus a nullable Integer count.
 */
package app.agency;

import java.util.ArrayList;

import app.base.ExtendedMvpView;
import app.response.AgencyResponse;

public interface AgencyListView extends ExtendedMvpView {

    public abstract void showAgencies(ArrayList<AgencyResponse> arrayList, Integer setCount);
}
