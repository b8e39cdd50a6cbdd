/*
 * Places an EditText's cursor after its last character when run: for "abc" the selection becomes
 * 3. Empty text is left untouched.
 */
package app.utils;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class MoveCursorToEnd implements Runnable {
    public final EditText editText;

    public MoveCursorToEnd(EditText text) {
        this.editText = text;
    }

    @Override
    public final void run() {
        EditText textView = this.editText;
        Intrinsics.checkNotNullParameter(textView, "textView");
        String text = textView.getText().toString();
        boolean hasText = text.length() > 0;
        if (hasText) {
            textView.setSelection(text.length());
        }
    }

}
