/*
 * Click callback for SingleSelectSheet: it hands the chosen item to the sheet's onSelect, when
 * set, then dismisses the sheet.
 */
package app.select.dialog;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleSelectSheetCallback extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public SingleSelectSheetCallback(SingleSelectSheet singleSelectSheet) {
        super(1);
        this.owner = singleSelectSheet;
    }

    /**
     * onSelect is looked up on each call, so it may be assigned after the adapter exists; a null
     * handler skips only the forwarding, not the dismissal.
     */
    @Override
    public Unit invoke(SelectItem<?, String> selectItem) {
        Function1<? super SelectItem<?, String>, Unit> callback = owner.onSelect;
        if (callback != null) {
            callback.invoke(selectItem);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    public final SingleSelectSheet owner;
}
