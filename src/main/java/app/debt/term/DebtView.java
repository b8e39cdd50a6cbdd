/*
 * Screen contract that the presenter callbacks drive: loading state, the debt summary and one
 * term's status.
 */
package app.debt.term;

import app.base.ExtendedMvpView;
import app.response.DebtDetailResponse;
import app.response.DebtTotalResponse;

public interface DebtView extends ExtendedMvpView {
    void showLoading(boolean z);

    void showStatus(DebtDetailResponse debtDetailResponse);

    void showSummary(DebtTotalResponse debtTotalResponse);
}
