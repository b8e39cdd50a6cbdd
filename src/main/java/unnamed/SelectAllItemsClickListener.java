/*
 * Handles clicks in the multi-select dialog in receiver. Id 0 confirms: it finds the adapter item
 * whose key equals the dialog's current selection. If that item is selected, only that item goes
 * to the confirm callback; otherwise every selected adapter item goes. The dialog is dismissed in
 * both cases. Id 1 dismisses without confirming, and id 2 performs a click on the Done text view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import vn.com.cyretro.binhdien.staff.R;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.item.SelectItem;
import app.select.dialog.MultiSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class SelectAllItemsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which click action this instance performs
    public final int id;
    public final Object receiver;

    public SelectAllItemsClickListener(int id, Object receiver) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        int i = this.id;
        if (i == 0) {
            MultiSelectDialog dialog = (MultiSelectDialog) this.receiver;
            // Items are read through the static getAdapter accessor here, while the fallback
            // branch reads the adapter field directly.
            Iterator iterator = MultiSelectDialog.getAdapter(dialog).items.iterator();
            // Find the adapter item matching the current selection's key
            SelectItem matched = null;
            while (iterator.hasNext()) {
                SelectItem item = (SelectItem) iterator.next();
                SelectItem selectedItem = dialog.selectedItem;
                // Null-safe key comparison: a null item or a null selection counts as key null,
                // and the first match stops the search.
                if (Intrinsics.areEqual(item != null ? item.key : null, selectedItem != null ? selectedItem.key : null)) {
                    matched = item;
                    break;
                }
            }
            // All three conditions are needed for the single-item result. A missing selection, no
            // matching key, or an unselected match falls through to collecting every selected
            // item.
            if (dialog.selectedItem != null && matched != null && matched.selected) {
                Function1 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    SelectItem[] selection = new SelectItem[1];
                    matched.selected = true;
                    selection[0] = matched;
                    // Example: items A and B are both selected and the current selection's key is
                    // B, so the callback gets [B]. If B were unselected, the callback would get
                    // [A].
                    onConfirm.invoke(CollectionsKt.arrayListOf(selection));
                }
            } else {
                Function1 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    BaseRecyclerAdapter adapter = dialog.adapter;
                    if (adapter == null) {
                        // Kotlin's lateinit check: this throws
                        // UninitializedPropertyAccessException when the adapter was never
                        // assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : adapter.items) {
                        SelectItem selectItem = (SelectItem) next;
                        // Null entries are skipped, and the list keeps the adapter's order; with
                        // nothing selected the callback receives an empty list.
                        if (selectItem != null && selectItem.selected) {
                            arrayList.add(next);
                        }
                    }
                    onConfirm.invoke(arrayList);
                }
            }
            // Dismissal happens whether or not a confirm callback is set.
            dialog.dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((MultiSelectDialog) this.receiver).dismiss();
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((AppCompatTextView) ((MultiSelectDialog) this.receiver).findCachedView(R.id.tvDone)).callOnClick();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
