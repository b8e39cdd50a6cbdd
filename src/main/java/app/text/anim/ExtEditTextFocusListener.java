/*
 * Keeps an ExtEditText in step with its focus. On gaining focus the caret moves to the end of the
 * text. The clear button is then shown only while focused, and the optional onFocusChanged
 * callback gets the new state last.
 */
package app.text.anim;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.texts.ExtEditText;

public final class ExtEditTextFocusListener implements View.OnFocusChangeListener {
    public final ExtEditText textView;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Selecting at length() puts the caret after the last character, so typing continues at
        // the end of the text.
        if (focused) {
            ((AppCompatEditText) this.textView.findCachedView(ViewIds.etExtEditText)).setSelection(((AppCompatEditText) this.textView.findCachedView(ViewIds.etExtEditText)).length());
        }
        this.textView.setVisibleButtonClear(focused);
        Function1<? super Boolean, Unit> callback = this.textView.onFocusChanged;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(focused));
        }
    }

    public ExtEditTextFocusListener(ExtEditText extEditText) {
        this.textView = extEditText;
    }
}
