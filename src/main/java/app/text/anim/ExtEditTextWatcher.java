/*
 * Reacts only once each edit is complete; the before and during hooks are empty. It passes the
 * whole new text as a String to the ExtEditText's optional onTextChanged callback, then sets the
 * clear button from whether the inner field has focus.
 */
package app.text.anim;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.ExtEditText;

public final class ExtEditTextWatcher implements TextWatcher {
    public final ExtEditText textView;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1<? super String, Unit> callback = this.textView.onTextChanged;
        if (callback != null) {
            // String.valueOf turns a null Editable into the text "null" instead of throwing.
            callback.invoke(String.valueOf(editable));
        }
        ExtEditText extEditText = this.textView;
        AppCompatEditText appCompatEditText = (AppCompatEditText) extEditText.findCachedView(ViewIds.etExtEditText);
        // Visibility follows focus, not text length, so text set while the field is unfocused
        // leaves the clear button hidden.
        extEditText.setVisibleButtonClear(appCompatEditText.isFocused());
    }

    public ExtEditTextWatcher(ExtEditText extEditText) {
        this.textView = extEditText;
    }
}
