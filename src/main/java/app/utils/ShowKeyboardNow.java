/*
 * Does what ShowKeyboardDelayed does without its extra post: focus, keyboard and cursor-to-end all
 * happen the moment this Runnable runs.
 */
package app.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardNow implements Runnable {
    public final EditText editText;
    public final Context context;

    public ShowKeyboardNow(EditText text, Context context) {
        this.editText = text;
        this.context = context;
    }

    @Override
    public final void run() {
        this.editText.requestFocus();
        Object systemService = this.context.getSystemService("input_method");
        // A service that isn't an InputMethodManager counts as absent, leaving the field focused
        // with no keyboard and no cursor move.
        if (!(systemService instanceof InputMethodManager)) {
            systemService = null;
        }
        InputMethodManager inputMM = (InputMethodManager) systemService;
        if (inputMM != null) {
            inputMM.showSoftInput(this.editText, 1);
            EditText textView = this.editText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            textView.post(new MoveCursorToEnd(textView));
        }
    }

}
