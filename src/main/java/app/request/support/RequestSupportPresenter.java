/*
 * Presenter contract for the support-request screen, with one call that takes a
 * RequestSupportParam.
 */
package app.request.support;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.RequestSupportParam;

public interface RequestSupportPresenter extends Presenter<RequestSupportView> {
    void submitRequest(RequestSupportParam requestSupportParam);
}
