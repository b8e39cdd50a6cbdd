/*
 * Runs one login attempt once the presenter supplies its view. It starts the session login with
 * the stored credentials and keeps the returned Disposable on the presenter, so a later attempt
 * can dispose it first.
 */
package app.login;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.misaids.LoginParam;

public final class LoginAction extends Lambda<Unit> implements Function1<SettingsView, Unit> {

    public final LoginPresenter presenter;

    public final LoginParam param;

    public LoginAction(LoginPresenter loginPresenter, LoginParam loginParam) {
        super(1);
        this.presenter = loginPresenter;
        this.param = loginParam;
    }

    @Override
    public Unit invoke(SettingsView settingsView) {
        this.presenter.disposable = SessionManager.instance.login(settingsView, this.param, null, new LoginObserver(this, settingsView));
        return Unit.INSTANCE;
    }
}
