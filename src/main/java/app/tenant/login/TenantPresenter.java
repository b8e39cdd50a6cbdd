package app.tenant.login;

import app.base.Presenter;
import app.client.android.core.data.response.tenant.UserSession;

public interface TenantPresenter extends Presenter<TenantView> {
    /**
     * Sends the login for the chosen tenant. The outcome reaches the TenantView.
     */
    void login(UserSession userSession);
}
