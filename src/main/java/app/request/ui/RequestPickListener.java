/*
 * View contract told which RequestSupportResponse the user picked.
 */
package app.request.ui;

import app.base.ExtendedMvpView;
import app.response.RequestSupportResponse;

public interface RequestPickListener extends ExtendedMvpView {
    void onRequestPicked(RequestSupportResponse requestSupportResponse);
}
