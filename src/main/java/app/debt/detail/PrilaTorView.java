package app.debt.detail;

import app.base.ExtendedMvpView;
import app.response.BaseListResponse;
import app.response.DebtDetailResponse;
import app.response.PrilaTorResponse;

/**
 * Both methods get null after a server message, so implementations must handle null.
 */
public interface PrilaTorView extends ExtendedMvpView {

    void showInvoices(BaseListResponse<PrilaTorResponse> data);

    void showInvoiceDetail(DebtDetailResponse data);

}
