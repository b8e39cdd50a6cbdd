/*
 * Opens a single-select dropdown when the menu view is clicked, filling it with the item list
 * fixed at construction. The dropdown is anchored to the fragment's cached ivMenu image view. A
 * new ActionHandler, holding this handler to reach the fragment, receives the chosen item.
 */
package app.plan.goonline;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.select.dialog.SingleSelectPopup;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final DetailGoOnlineFragment owner;
    public final ArrayList items;

    @Override
    public Unit invoke(View view) {
        // The clicked view is only null-checked; the popup anchors to ivMenu, not to it.
        Intrinsics.checkNotNullParameter(view, "it");
        SingleSelectPopup singleSelectPopup = new SingleSelectPopup(this.owner.requireBaseActivity());
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNullParameter(arrayList, "items");
        singleSelectPopup.items = arrayList;
        // A fresh ActionHandler is built on each click.
        singleSelectPopup.onSelect = new ActionHandler(this);
        singleSelectPopup.showAsDropDown((AppCompatImageView) this.owner.findCachedView(ViewIds.ivMenu));
        return Unit.INSTANCE;
    }

    public MenuClickHandler(DetailGoOnlineFragment detailGoOnlineFragment, ArrayList arrayList) {
        super(1);
        this.owner = detailGoOnlineFragment;
        this.items = arrayList;
    }
}
