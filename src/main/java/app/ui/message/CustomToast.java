/*
 * Builds a Toast from the custom_toast layout with the message, a background picked by ToastType,
 * the caller's duration, and a top gravity pushed down by the base cell height. Any failure during
 * setup is printed and logged, which can leave a toast missing its view or its placement. The
 * constructor never shows the toast, so the caller must.
 */
package app.ui.message;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.enums.ToastType;

import vn.com.cyretro.binhdien.staff.R;

public final class CustomToast extends Toast {
    public CustomToast(Context context, CharSequence message, ToastType type, int duration) {
        super(context);
        try {
            setView(LayoutInflater.from(context).inflate(R.layout.custom_toast, null));
            View view = getView();
            if (view != null) {
                AppCompatTextView tvCustomToastMessage = view.findViewById(ViewIds.tvCustomToastMessage);
                if (tvCustomToastMessage != null) {
                    tvCustomToastMessage.setText(message);
                }
            }
            View toastView = getView();
            if (toastView != null) {
                // A null type throws here and is caught below. A value that matches no case keeps
                // the layout's own background.
                switch (type) {
                    case NORMAL:
                        toastView.setBackgroundResource(R.drawable.bg_toast_normal);
                        break;
                    case SUCCESS:
                        toastView.setBackgroundResource(R.drawable.bg_toast_success);
                        break;
                    case WARNING:
                        toastView.setBackgroundResource(R.drawable.bg_toast_warning);
                        break;
                    case ERROR:
                        toastView.setBackgroundResource(R.drawable.bg_toast_error);
                        break;
                }
            }
            // This is a pixel offset from the top edge, so the toast sits one cell height below
            // the top of the window.
            int offsetY = context.getResources().getDimensionPixelOffset(R.dimen.base_cell_height);
            setDuration(duration);
            setGravity(Gravity.TOP, 0, offsetY);
        } catch (Exception e) {
            // The inner try stops a failure during logging from escaping the constructor.
            try {
                e.printStackTrace();
                String errorMessage = e.getMessage();
                Log.e("Error", errorMessage == null ? "" : errorMessage);
            } catch (Exception ex) {
                String errorMessage = ex.getMessage();
                Log.e("Error Exception", errorMessage != null ? errorMessage : "");
            }
        }
    }
}
