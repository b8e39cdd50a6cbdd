/*
 * Updates a TextInputView's appearance when its field gains or loses focus. Label state, container
 * background, clear button and the right-side line and text are set in that order, and then the
 * optional onFocusChanged callback gets the new state. Focus on an enabled field raises the label
 * state outright. Focus on a disabled field, or any loss of focus, sets it only from whether the
 * field holds text and resets the background to the line border. The right-side views show only
 * when hasTextRight is set and the edit text itself is focused.
 */
package app.text.anim;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ViewIds;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.staff.R;

public final class TextInputViewFocusListener implements View.OnFocusChangeListener {
    public final Context context;
    public final TextInputView textInputView;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // These locals are shared by the two branches that apply the line-border background.
        RelativeLayout relativeLayout;
        Context context;
        int i;
        if (focused) {
            EditText editText = this.textInputView.getEditText();
            if (editText.isEnabled()) {
                // An enabled field that gains focus passes true whatever its text, so even an
                // empty field gets the raised label state.
                TextInputView.setLabelState(this.textInputView, true);
                // The primary border is applied only when hasBorderLine is off; with it on, the
                // current background stays. TextInputViewWatcher turns the flag off after the
                // first edit on an enabled field.
                if (!this.textInputView.hasBorderLine) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) this.textInputView.findViewCached(ViewIds.clVTIViewTextInput);
                    relativeLayout2.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_null_border_primary_r8));
                }
            } else {
                TextInputView textInputView = this.textInputView;
                // A disabled field receives the same treatment as a blur. Example: a disabled
                // field holding "12" passes true, and an empty one passes false.
                TextInputView.setLabelState(textInputView, textInputView.getEditText().length() != 0);
                relativeLayout = (RelativeLayout) this.textInputView.findViewCached(ViewIds.clVTIViewTextInput);
                context = this.context;
                i = R.drawable.bg_null_border_line_r8;
                relativeLayout.setBackground(ContextCompat.getDrawable(context, i));
            }
        } else {
            TextInputView textInputView2 = this.textInputView;
            TextInputView.setLabelState(textInputView2, textInputView2.getEditText().length() != 0);
            relativeLayout = (RelativeLayout) this.textInputView.findViewCached(ViewIds.clVTIViewTextInput);
            context = this.context;
            i = R.drawable.bg_null_border_line_r8;
            relativeLayout.setBackground(ContextCompat.getDrawable(context, i));
        }
        // The clear button follows the focused flag, not whether there is text to clear.
        this.textInputView.setVisibleButtonClear(focused);
        TextInputView textInputView2 = this.textInputView;
        // Without hasTextRight, both right-side views are passed to setGone on every focus change,
        // whatever the focus state.
        if (!textInputView2.hasTextRight) {
            View vVTILineRight = textInputView2.findViewCached(ViewIds.vVTILineRight);
            AppUtilsKt.setGone(vVTILineRight);
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.textInputView.findViewCached(ViewIds.vVTITextRight);
            AppUtilsKt.setGone(appCompatTextView);
        } else {
            EditText editText4 = textInputView2.getEditText();
            // This checks the edit text's own focus at call time, not the focused argument.
            if (!editText4.isFocused()) {
                View vVTILineRight2 = this.textInputView.findViewCached(ViewIds.vVTILineRight);
                AppUtilsKt.setGone(vVTILineRight2);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.textInputView.findViewCached(ViewIds.vVTITextRight);
                AppUtilsKt.setGone(appCompatTextView2);
            } else {
                View vVTILineRight3 = this.textInputView.findViewCached(ViewIds.vVTILineRight);
                AppUtilsKt.setVisible(vVTILineRight3);
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.textInputView.findViewCached(ViewIds.vVTITextRight);
                AppUtilsKt.setVisible(appCompatTextView3);
            }
        }
        Function1<? super Boolean, Unit> callback = this.textInputView.onFocusChanged;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(focused));
        }
    }

    public TextInputViewFocusListener(TextInputView textInputView, Context context) {
        this.textInputView = textInputView;
        this.context = context;
    }
}
