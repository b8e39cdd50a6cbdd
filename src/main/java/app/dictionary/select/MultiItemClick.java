/*
 * Handles a tap on one row of a MultiSelectFragment list: in multi-select mode it flips the row's
 * selection flag, otherwise it reports that single item and closes the sheet.
 */
package app.dictionary.select;

import app.response.DictionaryResponse;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiItemClick extends Lambda<Unit> implements Function1<DictionaryResponse, Unit> {

	/**
	 * Khoản mục đã được chọn
	 */
	@Override
	public Unit invoke(DictionaryResponse item) {
		if (owner.multiSelect) {
			// isNew doubles as the selection flag that Done reads; a null item is passed on
			// untoggled.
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

	public MultiItemClick(MultiSelectFragment owner) {
		super(1);
		this.owner = owner;
	}

	public final MultiSelectFragment owner;
}
