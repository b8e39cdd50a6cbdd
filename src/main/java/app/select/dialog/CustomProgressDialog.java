/*
 * Builds and immediately shows a small dialog over a lightly dimmed, transparent, centred window.
 * The dialog either spins (empty message) or shows a done icon with text. The constructor must set
 * up the window, call show, and only then set the content layout and look up its views. setMessage
 * later swaps an open spinner to the done state with an animation. Any exception while building is
 * caught and logged, leaving the dialog in whatever state it had reached.
 */
package app.select.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import vn.com.cyretro.binhdien.staff.R;

public final class CustomProgressDialog extends ProgressDialog {
    /**
     * Kept so setMessage can load the done animation after construction.
     */
    public Context context;

    public CustomProgressDialog(Context context, CharSequence message, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context);
        try {
            this.context = context;
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The title feature must be requested before any content is added, which is why this
            // comes before show and setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.setCancelable(cancelable);
            super.setCanceledOnTouchOutside(cancelable);
            setOnCancelListener(cancelListener);
            getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // A value of 0.2 dims what lies behind only slightly; 0 would not dim at all and 1
            // would black it out.
            layoutParams.dimAmount = 0.2f;
            getWindow().setAttributes(layoutParams);
            super.setCancelable(cancelable);
            super.setCanceledOnTouchOutside(cancelable);
            // show runs ProgressDialog's own setup first, so the setContentView that follows
            // replaces that layout with progress_dialog. The view lookups below need that layout.
            show();
            setContentView(R.layout.progress_dialog);
            // A null message throws here and lands in the catch block below, after the default
            // layout has already been replaced.
            if (message.length() == 0) {
                RelativeLayout rlCustomProgress = findViewById(ViewIds.rlCustomProgress);
                rlCustomProgress.setVisibility(View.VISIBLE);
                AppCompatImageView ivCustomProgressDone = findViewById(ViewIds.ivCustomProgressDone);
                ivCustomProgressDone.setVisibility(View.GONE);
            } else {
                RelativeLayout rlCustomProgress = findViewById(ViewIds.rlCustomProgress);
                rlCustomProgress.setVisibility(View.GONE);
                AppCompatImageView ivCustomProgressDone = findViewById(ViewIds.ivCustomProgressDone);
                ivCustomProgressDone.setVisibility(View.VISIBLE);
                AppCompatTextView tvCustomProgressMessage = findViewById(ViewIds.tvCustomProgressMessage);
                tvCustomProgressMessage.setText(message);
            }
        } catch (Exception e) {
            // Exceptions that carry no message are swallowed without any log line.
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                Log.e("CustomProgressDialog", errorMessage);
            }
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        // Keeps back-button and outside-touch cancelling in step, as the constructor does for its
        // own flag.
        super.setCancelable(flag);
        super.setCanceledOnTouchOutside(flag);
    }

    @Override
    public void setMessage(CharSequence text) {
        // Null or empty text is ignored, so this method cannot clear the message or switch the
        // dialog back to the spinner.
        if (text != null && text.length() != 0) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_done);
            AppCompatImageView ivCustomProgressDone = findViewById(ViewIds.ivCustomProgressDone);
            ivCustomProgressDone.setVisibility(View.VISIBLE);
            RelativeLayout rlCustomProgress = findViewById(ViewIds.rlCustomProgress);
            rlCustomProgress.setVisibility(View.GONE);
            findViewById(ViewIds.ivCustomProgressDone).startAnimation(anim);
            AppCompatTextView tvCustomProgressMessage = findViewById(ViewIds.tvCustomProgressMessage);
            tvCustomProgressMessage.setText(text);
            findViewById(ViewIds.tvCustomProgressMessage).invalidate();
        }
    }
}
