/*
 * Runs after each edit of a TextInputView. If hasBorderLine is set and the field is enabled, it
 * turns the flag off and switches the container to the primary border. It then sets the clear
 * button from the focus of etVTIContent and passes the new text as a String to the optional
 * onTextChanged callback. Because the flag is cleared, the background switch happens at most once
 * until something sets hasBorderLine again.
 */
package app.text.anim;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.staff.R;

public final class TextInputViewWatcher implements TextWatcher {
    public final TextInputView textInputView;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A disabled field keeps hasBorderLine and its background however its text changes.
        if (this.textInputView.hasBorderLine) {
            EditText editText = this.textInputView.getEditText();
            if (editText.isEnabled()) {
                TextInputView textInputView2 = this.textInputView;
                // Clearing the flag also changes TextInputViewFocusListener. From now on its
                // focused, enabled branch applies the primary border instead of leaving the
                // background alone.
                textInputView2.hasBorderLine = false;
                RelativeLayout relativeLayout = (RelativeLayout) textInputView2.findViewCached(ViewIds.clVTIViewTextInput);
                relativeLayout.setBackground(ContextCompat.getDrawable(this.textInputView.getContext(), R.drawable.bg_null_border_primary_r8));
            }
        }
        TextInputView textInputView3 = this.textInputView;
        AppCompatEditText appCompatEditText = (AppCompatEditText) textInputView3.findViewCached(ViewIds.etVTIContent);
        // The clear button tracks focus, not content, so an unfocused field stays without it after
        // text is set.
        textInputView3.setVisibleButtonClear(appCompatEditText.isFocused());
        Function1<? super String, Unit> callback = this.textInputView.onTextChanged;
        if (callback != null) {
            callback.invoke(String.valueOf(editable));
        }
    }

    public TextInputViewWatcher(TextInputView textInputView) {
        this.textInputView = textInputView;
    }
}
