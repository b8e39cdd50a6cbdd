/*
 * Relays each stage of a position-update request to a RouteView. On success it hands the action's
 * own positionParam back to view.updatePosition with false. Start and cancel drive the loading
 * state, non-empty messages are shown, and errors and connectivity changes go to the shared
 * AppUtilsKt handlers.
 */
package app.plan.update;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class UpdatePositionActionCallback implements ResultCallback<Object> {

  public final UpdatePositionAction action;
  public final RouteView view;

  public UpdatePositionActionCallback(UpdatePositionAction updatePositionAction, RouteView fragment) {
    this.action = updatePositionAction;
    this.view = fragment;
  }

  @Override public void onSuccess(Object obj) {
    // The position comes from the action that made the request; the response object is ignored.
    this.view.updatePosition(this.action.positionParam, false);
  }

  @Override public void onStart() {
    AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
  }

  @Override public void onCancel() {
    this.view.hideLoading();
  }

  @Override public void onProgress(int percent) {
  }

  @Override public void onMessage(String message) {
    // Null and empty messages are both skipped.
    if (!(message == null || message.length() == 0)) {
      AppUtilsKt.showMessage$default(this.view, message, 0, 2, null);
    }
  }

  @Override public void onError(Throwable e, MvpView view) {
    AppUtilsKt.handleRequestError(this, e, view);
  }

  @Override public void onLoadingChanged(boolean isLoading, MvpView view) {
    AppUtilsKt.showNetworkUnavailable(isLoading, view);
  }
}
