/*
 * View side of the invoice list screen, which receives the locations to display.
 */
package app.invoice.list;

import app.base.ExtendedMvpView;
import app.response.LocationResponse;

import java.util.ArrayList;

public interface InvoiceListView extends ExtendedMvpView {

    void showLocations(ArrayList<LocationResponse> locations);

}
