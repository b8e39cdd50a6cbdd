/*
 * Relays a dictionary-list request's outcome to a SelectView: success hands the list to showItems,
 * a message is shown before a null update, and errors and loading changes go to shared app
 * helpers.
 */
package app.dictionary.select;

import android.text.TextUtils;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DictionaryResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class MultiDictionaryCallback implements ResultCallback {

	public final SelectView owner;

	@Override
	public void onStart() {
		// intentionally empty
	}

	@Override
	public void onSuccess(Object data) {
		// The payload must be an ArrayList of DictionaryResponse; any other type fails this cast.
		var items = (ArrayList<DictionaryResponse>) data;
		owner.showItems(items);
	}

	@Override
	public void onCancel() {
		// intentionally empty
	}

	@Override
	public void onError(Throwable e, MvpView owner) {
		AppUtilsKt.handleRequestError(this, e, owner);
	}

	@Override
	public void onLoadingChanged(boolean isLoading, MvpView owner) {
		AppUtilsKt.showNetworkUnavailable(isLoading, owner);
	}

	@Override
	public void onProgress(int progress) {
		// intentionally empty
	}

	@Override
	public void onMessage(String message) {
		// Empty or null messages are not shown, but showItems(null) still runs, so no entries are
		// appended.
		if (!TextUtils.isEmpty(message)) AppUtilsKt.showMessage(owner, message, 0, 2, null);
		owner.showItems(null);
	}

	public MultiDictionaryCallback(SelectView owner) {
		this.owner = owner;
	}
}
