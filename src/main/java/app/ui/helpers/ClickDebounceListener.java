/*
 * Wraps a click callback so the view stops taking clicks until a posted runnable re-enables it,
 * and any exception from the callback is logged rather than thrown.
 */
package app.ui.helpers;

import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that disables the view for 300 ms after each click.
 */
public final class ClickDebounceListener implements View.OnClickListener {
    public final View view;
    public final Function1 callback;

    public ClickDebounceListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        try {
            // The re-enable is posted before the callback runs, so the view becomes clickable
            // again even when the callback throws.
            view.postDelayed(() -> view.setClickable(true), 300L);
            view.setClickable(false);
            callback.invoke(it);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                String message = e.getMessage();
                Log.e("Error", message == null ? "" : message);
            } catch (Exception e1) {
                String message = e1.getMessage();
                Log.e("Error Exception", message != null ? message : "");
            }
        }
    }
}
