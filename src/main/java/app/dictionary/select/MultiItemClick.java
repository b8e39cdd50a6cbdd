package app.dictionary.select;

import app.response.DictionaryResponse;

import x1.k;
import x1.p.b.l;

/**
 * Tap handler for list rows. With multiSelect a tap toggles the row's isNew flag; otherwise the
 * tapped item alone goes to onSelected, and then T1 is called.
 */
public final class MultiItemClick extends x1.p.c.h implements l<DictionaryResponse, k> {

	/**
	 * Khoản mục đã được chọn
	 */
	@Override
	public k e(DictionaryResponse item) {
		if (owner.multiSelect) {
			if (item != null) item.isNew = !item.isNew;
			owner.adapter.removeElement(item);
		} else {
			DictionaryResponse[] items = new DictionaryResponse[] { item };
			var e = owner.onSelected;
			if (e != null) e.e(u1.l.a.b.e.q.f.f(items));
			owner.T1();
		}
		return k.a;
	}

	public MultiItemClick(MultiSelectFragment owner) {
		super(1);
		this.owner = owner;
	}

	public final MultiSelectFragment owner;
}
