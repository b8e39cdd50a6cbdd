package common.view.extensions;

import android.content.Context;
import android.view.View;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers of app.util.AppUtilsKt under the class name the text input view calls them by.
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static int getColorAt(Context context, int color) {
        return AppUtilsKt.getColorAt(context, color);
    }

    public static void setVisible(View view) {
        AppUtilsKt.setVisible(view);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        AppUtilsKt.setOnClick(view, block);
    }
}
