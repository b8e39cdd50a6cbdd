/*
 * Runs after each edit of a TextInputViewV3. It first clears readOnly once the field is enabled.
 * It then sets the clear button from whether etVTIContent has focus, and finally passes the new
 * text as a String to the optional onTextChanged callback.
 */
package app.text.anim;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;

public final class TextInputViewV3Watcher implements TextWatcher {
    public final TextInputViewV3 textInputView;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This only ever turns readOnly off. A disabled field keeps the flag through any number of
        // edits, and the first edit seen while enabled clears it for good.
        if (this.textInputView.readOnly) {
            EditText editText = this.textInputView.getEditText();
            if (editText.isEnabled()) {
                this.textInputView.readOnly = false;
            }
        }
        TextInputViewV3 textInputViewV3 = this.textInputView;
        AppCompatEditText appCompatEditText = (AppCompatEditText) textInputViewV3.findCachedView(ViewIds.etVTIContent);
        // The clear button depends on the content field's focus, so programmatic changes to an
        // unfocused field keep it hidden.
        textInputViewV3.setVisibleButtonClear(appCompatEditText.isFocused());
        // The callback runs last, so a listener that reads readOnly or the clear button sees the
        // updated state.
        Function1<? super String, Unit> callback = this.textInputView.onTextChanged;
        if (callback != null) {
            callback.invoke(String.valueOf(editable));
        }
    }

    public TextInputViewV3Watcher(TextInputViewV3 textInputViewV3) {
        this.textInputView = textInputViewV3;
    }
}
