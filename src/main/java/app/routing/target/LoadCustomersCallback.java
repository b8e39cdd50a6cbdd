/*
 * Delivers the plan-route customer request to a TargetView. Success and message outcomes both end
 * in showCustomers with a non-null list. Start, cancel and progress do nothing, while errors and
 * connectivity changes go to the shared helpers.
 */
package app.routing.target;

import androidx.annotation.NonNull;

import app.base.MvpView;

import app.callback.ResultCallback;

import app.response.RoutingTask;

import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class LoadCustomersCallback implements ResultCallback<ArrayList<RoutingTask>> {
    public final TargetView view;

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(@NonNull Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean active, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(active, view);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onMessage(String message) {
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(view, message);
        }
        // A message replaces the list with an empty one, so customers from an earlier load do not
        // stay visible.
        view.showCustomers(new ArrayList<>());
    }

    @Override
    public void onSuccess(ArrayList<RoutingTask> response) {
        ArrayList<RoutingTask> customers = response;
        // A null response is shown as an empty list, so showCustomers never gets null from this
        // callback.
        if (customers == null) {
            customers = new ArrayList<>();
        }
        view.showCustomers(customers);
    }

    public LoadCustomersCallback(TargetView view) {
        this.view = view;
    }
}
