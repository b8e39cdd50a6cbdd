/*
 * Screen callbacks for the debt invoice presenter. Either method may receive null after a server
 * message.
 */
package app.debt.detail;

import app.base.ExtendedMvpView;
import app.response.BaseListResponse;
import app.response.DebtDetailResponse;
import app.response.InvoiceResponse;

public interface InvoiceView extends ExtendedMvpView {

    void showInvoices(BaseListResponse<InvoiceResponse> data);

    void showInvoiceDetail(DebtDetailResponse data);

}
