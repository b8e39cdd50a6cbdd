/*
 * Relays the outcome of a request for one dictionary id to a SelectView; success passes the result
 * list to showItems, messages are shown before a null update, and errors and loading changes go to
 * app helpers.
 */
package app.dictionary.select;

import android.text.TextUtils;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DictionaryResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class SingleDictionaryCallback implements ResultCallback {

	public final SelectView owner;

	@Override
	public void onStart() {
		// intentionally empty
	}

	@Override
	public void onSuccess(Object data) {
		// The payload must be a list even for a single id, or this cast fails.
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
		if (!TextUtils.isEmpty(message)) AppUtilsKt.showMessage(owner, message, 0, 2, null);
		owner.showItems(null);
	}

	public SingleDictionaryCallback(SelectView owner) {
		this.owner = owner;
	}
}
