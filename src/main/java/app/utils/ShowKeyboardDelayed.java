/*
 * Focuses an EditText, shows the soft keyboard for it and moves its cursor to the end. All of this
 * runs one message-queue turn later, through a post on the field itself, so it comes after any
 * layout already queued. If the context yields no InputMethodManager, only the focus change
 * happens.
 */
package app.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardDelayed implements Runnable {
    public final EditText editText;
    public final Context context;

    public ShowKeyboardDelayed(EditText text, Context context) {
        this.editText = text;
        this.context = context;
    }

    @Override
    public final void run() {
        this.editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                Object systemService = context.getSystemService("input_method");
                if (!(systemService instanceof InputMethodManager)) {
                    systemService = null;
                }
                InputMethodManager inputMM = (InputMethodManager) systemService;
                if (inputMM != null) {
                    // Flag 1 is SHOW_IMPLICIT; the cursor move is posted once more so it runs
                    // after the keyboard request.
                    inputMM.showSoftInput(editText, 1);
                    EditText textView = editText;
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    textView.post(new MoveCursorToEnd(textView));
                }
            }
        });
    }

}
