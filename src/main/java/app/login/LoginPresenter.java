/*
 * Holds the in-flight login's Disposable, replaced on each attempt.
 */
package app.login;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class LoginPresenter extends BasePresenter<SettingsView> {

    public Disposable disposable;
}
