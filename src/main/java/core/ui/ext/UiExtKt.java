package core.ui.ext;

import android.view.View;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen and request helpers of app.util.AppUtilsKt under the class name the go-online detail
 * screen calls them by.
 */
public final class UiExtKt {
    private UiExtKt() {
    }

    public static void visible(View view) {
        AppUtilsKt.setVisible(view);
    }

    public static void gone(View view) {
        AppUtilsKt.setGone(view);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        AppUtilsKt.setOnClick(view, block);
    }

    public static void showMessage$default(MvpView view, String message, int length, int mask, Object marker) {
        AppUtilsKt.showMessage$default(view, message, length, mask, marker);
    }

    /** The error toast; see AppUtilsKt.showToast$default. */
    public static void showToast$default(MvpView view, String message, int length, int mask, Object marker) {
        AppUtilsKt.showToast$default(view, message, length, mask, marker);
    }

    /** The loading indicator; see AppUtilsKt.setRefreshing$default. */
    public static void showLoading$default(MvpView view, boolean cancelable, int mask, Object marker) {
        AppUtilsKt.setRefreshing$default(view, cancelable, mask, marker);
    }

    public static <V> void handleRequestError(ResultCallback<V> callback, Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(callback, e, view);
    }

    public static void showNetworkUnavailable(boolean show, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(show, view);
    }
}
