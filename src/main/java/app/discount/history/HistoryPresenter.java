/*
 * Contract the history screen uses to ask for one page of history.
 */
package app.discount.history;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.PagingParam;

public interface HistoryPresenter extends Presenter<HistoryView> {

    void loadHistory(PagingParam param);
}
