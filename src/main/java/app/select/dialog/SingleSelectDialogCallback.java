/*
 * Click callback for SingleSelectBottomSheetDialog: it forwards the chosen item to the dialog's
 * onSelect, if set, then dismisses the dialog.
 */
package app.select.dialog;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleSelectDialogCallback extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public SingleSelectDialogCallback(SingleSelectBottomSheetDialog singleSelectBottomSheetDialog) {
        super(1);
        this.owner = singleSelectBottomSheetDialog;
    }

    @Override
    public Unit invoke(SelectItem<?, String> selectItem) {
        Function1<? super SelectItem<?, String>, Unit> callback = owner.onSelect;
        if (callback != null) {
            callback.invoke(selectItem);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    public final SingleSelectBottomSheetDialog owner;
}
