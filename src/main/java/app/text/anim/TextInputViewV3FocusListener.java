/*
 * Updates a TextInputViewV3 when its field's focus changes. The layout state is refreshed, the
 * clear button follows focus, the right-side line and text are adjusted, and the optional
 * onFocusChanged callback runs last. The right-side views are shown only when hasRightText is set
 * and the edit text is focused. They are hidden only when the content is empty; otherwise they
 * keep their current visibility.
 */
package app.text.anim;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;

public final class TextInputViewV3FocusListener implements View.OnFocusChangeListener {
    public final TextInputViewV3 textInputView;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (focused) {
            EditText editText = this.textInputView.getEditText();
            if (editText.isEnabled()) {
                // An enabled field that gains focus passes true even when empty. A disabled one,
                // and every loss of focus, passes whether the field has text. Example: after blur,
                // "abc" gives true and an empty field gives false.
                TextInputViewV3.updateTextInputLayout(this.textInputView, true);
            } else {
                TextInputViewV3 textInputViewV3 = this.textInputView;
                TextInputViewV3.updateTextInputLayout(textInputViewV3, textInputViewV3.getEditText().length() != 0);
            }
        } else {
            TextInputViewV3 textInputViewV3 = this.textInputView;
            TextInputViewV3.updateTextInputLayout(textInputViewV3, textInputViewV3.getEditText().length() != 0);
        }
        this.textInputView.setVisibleButtonClear(focused);
        TextInputViewV3 textInputViewV32 = this.textInputView;
        if (!textInputViewV32.hasRightText) {
            // Hiding also needs empty content, so with hasRightText off but text present, the
            // right-side views are left as they are.
            if (textInputViewV32.getContent().length() == 0) {
                View vVTILineRight = this.textInputView.findCachedView(ViewIds.vVTILineRight);
                AppUtilsKt.setGone(vVTILineRight);
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.textInputView.findCachedView(ViewIds.vVTITextRight);
                AppUtilsKt.setGone(appCompatTextView);
            }
        } else {
            EditText editText4 = textInputViewV32.getEditText();
            // The edit text's own focus is read here instead of the focused argument.
            if (!editText4.isFocused()) {
                // An unfocused field with content keeps the right-side views visible if they were
                // shown before.
                if (this.textInputView.getContent().length() == 0) {
                    View vVTILineRight2 = this.textInputView.findCachedView(ViewIds.vVTILineRight);
                    AppUtilsKt.setGone(vVTILineRight2);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.textInputView.findCachedView(ViewIds.vVTITextRight);
                    AppUtilsKt.setGone(appCompatTextView2);
                }
            } else {
                View vVTILineRight3 = this.textInputView.findCachedView(ViewIds.vVTILineRight);
                AppUtilsKt.setVisible(vVTILineRight3);
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.textInputView.findCachedView(ViewIds.vVTITextRight);
                AppUtilsKt.setVisible(appCompatTextView3);
            }
        }
        Function1<? super Boolean, Unit> callback = this.textInputView.onFocusChanged;
        if (callback != null) {
            callback.invoke(focused);
        }
    }

    public TextInputViewV3FocusListener(TextInputViewV3 textInputViewV3) {
        this.textInputView = textInputViewV3;
    }
}
