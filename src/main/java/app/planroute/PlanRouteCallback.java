/*
 * Caches the plan route config. On success, a non-null response is turned into JSON and saved
 * under the preference key CACHE_PLAN_ROUTE_CONFIG. A null response leaves the cached value
 * unchanged. Errors go to handleRequestError and loading state to showNetworkUnavailable, while
 * server messages and progress are ignored.
 */
package app.planroute;

import app.base.MvpView;
import app.cache.AppPreferences;
import app.callback.ResultCallback;
import app.response.EmptyConstants;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlanRouteCallback implements ResultCallback {
    @Override
    public void onSuccess(Object o) {
        EmptyConstants response = (EmptyConstants) o;
        if (response != null) {
            // Stored as a JSON string, so readers of this key must parse it back into
            // EmptyConstants.
            AppPreferences.INSTANCE.putPref("CACHE_PLAN_ROUTE_CONFIG", FormatUtilsKt.toJson(response));
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable e, MvpView view) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean loading, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(loading, view);
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onMessage(String title) {
    }
}
