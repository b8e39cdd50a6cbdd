package app.base;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.base.BaseActivity;

/**
 * Contract a screen implements so presenters can show loading and messages.
 */
public interface MvpView {
    void setLoading(boolean isShow);

    void hideLoading();
    CompositeDisposable getCompositeDisposable();
    BaseActivity getBaseActivity();
    void showWarning(CharSequence message, int id);
    void showMessage(CharSequence message, int id);
    void showError(CharSequence message, int id);
    int getPosition();

    /**
     * Shows a success toast. BaseActivity shows it itself; a screen inside it hands it to its
     * activity, like the other messages.
     */
    default void showSuccess(CharSequence message, int length) {
        getBaseActivity().showSuccess(message, length);
    }

}
