/*
 * Text-change callback that writes each new string into the item's valueStr, so the EditableItem
 * keeps the latest typed text. A null string fails the check before the write. Only the item is
 * kept from the constructor.
 */
package app.cost.adapter;

import app.base.adapter.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditableItem item;

    @Override
    public Unit invoke(String obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        item.valueStr = it;
        return Unit.INSTANCE;
    }

    public TextChangeListener(EditableItem item, BaseViewHolder holder) {
        super(1);
        this.item = item;
    }
}
