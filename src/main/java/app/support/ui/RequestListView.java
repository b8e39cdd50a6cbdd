/*
 * View contract that receives the support requests to show, possibly an empty list.
 */
package app.support.ui;

import app.base.ExtendedMvpView;
import app.response.RequestSupportResponse;

import java.util.ArrayList;

public interface RequestListView extends ExtendedMvpView {
    void showRequests(ArrayList<RequestSupportResponse> requests);
}
