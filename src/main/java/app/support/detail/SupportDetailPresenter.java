/*
 * Presenter contract for submitting an edited support request on behalf of the view.
 */
package app.support.detail;

import app.base.Presenter;
import app.response.RequestSupportResponse;

public interface SupportDetailPresenter extends Presenter<SupportDetailView> {
    void updateDetail(RequestSupportResponse detail);
}
