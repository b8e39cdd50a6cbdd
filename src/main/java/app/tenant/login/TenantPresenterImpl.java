/*
 * Runs the tenant login. login cancels the previous request, then hands a LoginAction to withView.
 * The action calls SessionManager with a LoginCallback and keeps the returned subscription in
 * disposable, so the next call can dispose it.
 */
package app.tenant.login;

import app.base.SessionManager;
import app.base.BasePresenter;
import app.response.LoginModels.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class TenantPresenterImpl extends BasePresenter<TenantView> implements TenantPresenter {
    public Disposable disposable;

    @Override
    public void login(UserSession userSession) {
        // Disposing first means a second Continue tap abandons the earlier request instead of
        // leaving two logins running.
        Disposable previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        withView(new LoginAction(userSession));
    }

    // Sends the tenant login request for the attached view and keeps the subscription
    final class LoginAction extends Lambda<Unit> implements Function1<TenantView, Unit> {
        /**
         * LoginCallback reads this back to cache the session after success.
         */
        public final UserSession param;

        LoginAction(UserSession param) {
            super(1);
            this.param = param;
        }

        @Override
        public Unit invoke(TenantView view) {
            TenantPresenterImpl.this.disposable = SessionManager.INSTANCE.loginWithTenant(view, param, new LoginCallback(this, view));
            return Unit.INSTANCE;
        }
    }
}
