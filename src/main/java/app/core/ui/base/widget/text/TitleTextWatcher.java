package app.core.ui.base.widget.text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

/**
 * Watches the edit text of an EditTextWithTitle and hands each new text to the field's
 * textChangeListener, if one is set.
 */
public final class TitleTextWatcher implements TextWatcher {
    public final EditTextWithTitle textView;

    public TitleTextWatcher(EditTextWithTitle editTextWithTitle) {
        this.textView = editTextWithTitle;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1<? super String, Unit> callback = this.textView.textChangeListener;
        if (callback != null) {
            callback.invoke(String.valueOf(editable));
        }
    }
}
