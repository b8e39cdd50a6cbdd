/*
 * View contract that receives the request to display after an update.
 */
package app.support.detail;

import app.base.ExtendedMvpView;
import app.response.RequestSupportResponse;

public interface SupportDetailView extends ExtendedMvpView {
    void showDetail(RequestSupportResponse detail);
}
