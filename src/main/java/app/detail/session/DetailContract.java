/*
 * Presenter contract for session detail: one call loads the detail list, the other loads history
 * with or without a visible loading indicator.
 */
package app.detail.session;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.DetailSessionParam;

public interface DetailContract extends Presenter<DetailView> {
    void loadDetail(DetailSessionParam param);
    void loadHistory(DetailSessionParam param, boolean showLoading);
}
