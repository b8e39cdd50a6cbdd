/*
 * Carries one RequestSupportParam in a mutable field set at construction, where null is accepted.
 */
package app.request.model;

import vn.com.cyretro.binhdien.data.params.RequestSupportParam;

public final class SupportRequest {
    public RequestSupportParam supportParam;

    public SupportRequest(RequestSupportParam requestSupportParam) {
        this.supportParam = requestSupportParam;
    }
}
