/*
 * Handles the keyboard action key in a SearchView. For search, done or Enter, it cancels any
 * pending debounced query, hides the keyboard and sends the current text straight to
 * queryListener. The delayed delivery scheduled by SearchTextWatcher is thus replaced by this
 * immediate one.
 */
package app.ui.search;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import app.ViewIds;
import app.utils.AppUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.customview.texts.ExtEditText;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Context context;
    public final SearchView searchView;

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE, and 66 is
        // KeyEvent.KEYCODE_ENTER. Anything else returns false so the default handling continues.
        if (i != 3 && i != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
            return false;
        }
        // A hardware Enter arrives as a down event and then an up event. Only ACTION_DOWN goes on;
        // the others are consumed with true, so one press sends the query once.
        if (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // Disposing the debounce keeps SearchTextWatcher's timer from sending the same query a
        // second time a moment later.
        Disposable disposable = this.searchView.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AppUtils.hideKeyboard(this.context);
        Function1<? super String, Unit> listener = this.searchView.queryListener;
        if (listener != null) {
            // The text is read from the extSearchView field at the moment the key is pressed.
            listener.invoke(((ExtEditText) this.searchView.findCachedView(ViewIds.extSearchView)).getText());
        }
        return true;
    }

    public SearchEditorActionListener(SearchView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
    }
}
