/*
 * Click callback for MultiSelectDialog rows that toggles the clicked item and keeps a special
 * entry, the dialog's selectedItem, in step with the other items. Clicking that entry selects or
 * clears every item in dialog.selectedItems. Clicking another item does one of three things: it
 * marks the special entry selected once all others are selected, clears the special entry when the
 * item is deselected, or hands the item to the adapter's removeElement.
 */
package app.select.dialog;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public final MultiSelectDialog dialog;

    public ItemClickHandler(MultiSelectDialog dialog) {
        // Arity 1 for the Kotlin lambda base.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(SelectItem<?, String> item) {
        if (item != null) {
            item.selected = !item.selected;
        }
        SelectItem<?, ?> currentItem = dialog.selectedItem;
        // Items are matched by key, not identity. When the clicked item and selectedItem are both
        // null, the keys are equal and only a refresh follows.
        if (!Intrinsics.areEqual(currentItem != null ? currentItem.key : null, item != null ? item.key : null)) {
            // This branch runs when there is no special entry or when the click selected an item.
            // The else branch below handles a deselect while a special entry exists.
            if (dialog.selectedItem == null || item != null && item.selected) {
                if (dialog.selectedItem != null) {
                    // true when every item is either the dialog's selected item or already selected
                    boolean isOutAll = true;
                    for (SelectItem<?, ?> element : MultiSelectDialog.getAdapter(dialog).items) {
                        Object elementKey = element != null ? element.key : null;
                        SelectItem<?, ?> selectedItem = dialog.selectedItem;
                        if (!Intrinsics.areEqual(elementKey, selectedItem != null ? selectedItem.key : null)
                                && (element == null || !element.selected)) {
                            isOutAll = false;
                            break;
                        }
                    }
                    // Example: with rows S (the special entry) and A already selected, the user
                    // clicks B to select it. S is skipped by key, and A and B are both selected,
                    // so isOutAll stays true and all three rows, S included, are set selected.
                    if (isOutAll) {
                        for (SelectItem<?, ?> element : MultiSelectDialog.getAdapter(dialog).items) {
                            if (element != null) {
                                element.selected = true;
                            }
                        }
                        MultiSelectDialog.getAdapter(dialog).notifyDataSetChanged();
                    } else {
                        MultiSelectDialog.getAdapter(dialog).removeElement(item);
                    }
                } else {
                    MultiSelectDialog.getAdapter(dialog).removeElement(item);
                }
            } else {
                SelectItem<?, ?> itemSuccess = null;
                for (SelectItem<?, ?> element : MultiSelectDialog.getAdapter(dialog).items) {
                    Object elementKey = element != null ? element.key : null;
                    SelectItem<?, ?> selectedItem = dialog.selectedItem;
                    if (Intrinsics.areEqual(elementKey, selectedItem != null ? selectedItem.key : null)) {
                        itemSuccess = element;
                        break;
                    }
                }
                if (itemSuccess != null) {
                    // Deselecting any ordinary item clears the special entry found in the adapter.
                    // If no adapter item has its key, only the refresh happens.
                    itemSuccess.selected = false;
                }
                MultiSelectDialog.getAdapter(dialog).notifyDataSetChanged();
            }
        } else {
            if (item != null && item.selected) {
                for (SelectItem<?, ?> element : dialog.selectedItems) {
                    if (element != null) {
                        element.selected = true;
                    }
                }
            } else if (dialog.selectedItem != null) {
                for (SelectItem<?, ?> element : dialog.selectedItems) {
                    if (element != null) {
                        element.selected = false;
                    }
                }
            }
            MultiSelectDialog.getAdapter(dialog).notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
