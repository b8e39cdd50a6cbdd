/*
 * Tap handler for SingleSelectFragment rows, matching MultiItemClick: multi mode flips the row's
 * isNew flag; otherwise the tapped item goes to onSelected as a one-element list and the sheet
 * closes.
 */
package app.dictionary.select;

import app.response.DictionaryResponse;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleItemClick extends Lambda<Unit> implements Function1<DictionaryResponse, Unit> {

	/**
	 * Khoản mục được chọn
	 */
	@Override
	public Unit invoke(DictionaryResponse item) {
		if (owner.multiSelect) {
			// A null item is left as is but still passed to the adapter.
			if (item != null) item.isNew = !item.isNew;
			owner.adapter.removeElement(item);
		} else {
			DictionaryResponse[] items = new DictionaryResponse[] { item };
			var e = owner.onSelected;
			if (e != null) e.invoke(CollectionsKt.arrayListOf(items));
			owner.dismiss();
		}
		return Unit.INSTANCE;
	}

	public SingleItemClick(SingleSelectFragment owner) {
		super(1);
		this.owner = owner;
	}

	public final SingleSelectFragment owner;
}
