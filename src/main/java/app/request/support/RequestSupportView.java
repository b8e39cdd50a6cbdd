/*
 * View contract that receives the support requests to display; the callback sends empty lists
 * rather than null.
 */
package app.request.support;

import app.base.ExtendedMvpView;
import app.response.RequestSupportResponse;

import java.util.ArrayList;

public interface RequestSupportView extends ExtendedMvpView {
    void showRequests(ArrayList<RequestSupportResponse> arrayList);
}
