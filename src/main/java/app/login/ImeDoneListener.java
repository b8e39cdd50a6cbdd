/*
 * Starts login validation from the keyboard when the editor reports a next or done action.
 */
package app.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Starts the login when the keyboard's next or done action is pressed
 */
public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled;
        // Other actions return false so the text view's default handling still runs; NEXT and DONE
        // are consumed.
        if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
            handled = false;
        } else {
            LoginFragment.validateAndLogin(fragment, false);
            handled = true;
        }
        return handled;
    }

    public ImeDoneListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
