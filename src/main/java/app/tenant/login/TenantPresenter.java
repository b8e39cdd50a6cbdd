/*
 * Contract for starting the tenant login from a chosen session.
 */
package app.tenant.login;

import app.base.Presenter;
import app.response.LoginModels.UserSession;

public interface TenantPresenter extends Presenter<TenantView> {
    void login(UserSession userSession);
}
