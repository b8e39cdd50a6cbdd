/*
 * Debounces typing in a SearchView. Each edit cancels the delivery pending in
 * searchView.disposable and schedules a new one one second later. queryListener therefore hears
 * only the text present once typing pauses. SearchEditorActionListener shares the same disposable
 * field and disposes it to send a query at once.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.CallbackConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Disposable disposable = this.searchView.disposable;
        if (disposable != null) {
            // Disposing first means at most one delivery is ever pending. Example: edits at 0 ms
            // and 400 ms give a single call at about 1400 ms.
            disposable.dispose();
        }
        SearchView searchView = this.searchView;
        // the query is delivered on the main thread one second after the last change
        searchView.disposable = Observable.just("")
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer<>(new DebouncedSearchAction(editable)));
    }

    /**
     * Holds the Editable from the edit that scheduled it. The text is turned into a String only
     * when the delay ends.
     */
    private final class DebouncedSearchAction extends Lambda<Unit> implements Function0<Unit> {
        private final Editable editable;

        DebouncedSearchAction(Editable editable) {
            super(0);
            this.editable = editable;
        }

        @Override
        public Unit invoke() {
            // searchView is read through the enclosing watcher when the timer fires, so a listener
            // replaced during the delay is the one called.
            Function1<? super String, Unit> listener = searchView.queryListener;
            if (listener != null) {
                listener.invoke(String.valueOf(editable));
            }
            return Unit.INSTANCE;
        }
    }

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }
}
