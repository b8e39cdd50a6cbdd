package core.ui.ext;

import android.content.Context;
import android.view.View;

import app.util.AppUtilsKt;

/**
 * The view helpers of app.util.AppUtilsKt under the class name the exchange lists call them by.
 */
public final class ViewExt {
    private ViewExt() {
    }

    public static int getColor(Context context, int color) {
        return AppUtilsKt.getColorAt(context, color);
    }

    public static void visible(View view) {
        AppUtilsKt.setVisible(view);
    }

    public static void gone(View view) {
        AppUtilsKt.setGone(view);
    }
}
