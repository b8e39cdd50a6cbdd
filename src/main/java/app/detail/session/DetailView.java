/*
 * View side of session detail: it receives history data, along with whether loading was shown, and
 * the detail item list, which may be null.
 */
package app.detail.session;

import app.base.ExtendedMvpView;
import app.response.DataSessionResponse;
import app.response.HistorySessionTaskResponse;

import java.util.ArrayList;

public interface DetailView extends ExtendedMvpView {
    void showHistoryItem(DataSessionResponse dataView, boolean showLoading);
    void showItems(ArrayList<HistorySessionTaskResponse> detail);
}
