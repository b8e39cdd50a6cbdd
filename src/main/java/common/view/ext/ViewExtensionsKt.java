package common.view.ext;

import android.view.View;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers of app.util.AppUtilsKt under the class name the gift history list calls them
 * by.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static void visible(View view) {
        AppUtilsKt.setVisible(view);
    }

    public static void gone(View view) {
        AppUtilsKt.setGone(view);
    }

    public static void invisible(View view) {
        AppUtilsKt.setInvisible(view);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        AppUtilsKt.setOnClick(view, block);
    }
}
