package lib.ui.ext;

import android.view.View;

import app.base.MvpView;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers of app.util.AppUtilsKt under the class name the main screen calls them by.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        AppUtilsKt.setOnClick(view, block);
    }

    public static void showMessage$default(MvpView view, String message, int length, int mask, Object marker) {
        AppUtilsKt.showMessage$default(view, message, length, mask, marker);
    }
}
