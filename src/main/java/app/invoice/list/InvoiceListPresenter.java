/*
 * Presenter contract for the invoice list screen, notified when a location pick ends or is
 * cancelled.
 */
package app.invoice.list;

import app.base.Presenter;
import app.response.LocationResponse;

public interface InvoiceListPresenter extends Presenter<InvoiceListView> {


    void onLocationSelected(LocationResponse location, boolean isCanceled);

}
