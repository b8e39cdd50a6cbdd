package app.base;

import v1.a.k.a;

import app.ui.base.BaseActivity;

/**
 * Contract a screen implements so presenters can show loading and messages.
 */
public interface MvpView {
    void setLoading(boolean isShow);

    void hideLoading();
    a getCompositeDisposable();
    BaseActivity getAdapter();
    void showWarning(CharSequence message, int id);
    void showMessage(CharSequence message, int id);
    void showError(CharSequence message, int id);
    int getPosition();

}
