/*
 * Routes the outcome of a user list request to a UserSelectView. Results go to showUsers,
 * non-empty messages go to a message display, and errors and loading changes go to shared helpers;
 * start, cancel and progress are ignored.
 */
package app.ui.userselect;

import app.base.MvpView;

import app.callback.ResultCallback;

import app.response.UserInfoResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserSelectCallback implements ResultCallback<ArrayList<UserInfoResponse>> {
    public final UserSelectView view;

    public UserSelectCallback(UserSelectView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        //ko làm j
    }

    @Override
    public void onCancel() {
        //ko làm j
    }

    @Override
    public void onError(@NotNull Throwable e, @Nullable MvpView view) {
        // The view given to this method, which may be null, is passed on instead of the stored
        // field.
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, @NotNull MvpView view) {
        AppUtilsKt.showNetworkUnavailable(isLoading, view);
    }

    @Override
    public void onProgress(int progress) {
        //ko làm j
    }

    @Override
    public void onSuccess(@Nullable ArrayList<UserInfoResponse> result) {
        view.showUsers(result);
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped.
        if (message != null && message.length() != 0) AppUtilsKt.showMessage(view, message, 0, 2, null);
    }
}
