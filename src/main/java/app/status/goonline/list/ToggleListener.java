/*
 * Click handler for the two section headers of GoOnlineFragment. $t selects the list: 0 for the
 * go-online list and 1 for the other-task list. Each click flips that RecyclerView between shown
 * and gone and rotates the matching arrow.
 */
package app.status.goonline.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Typed as Object but cast to GoOnlineFragment on every click, so any other receiver fails
     * with ClassCastException only when the header is tapped.
     */
    public final Object $receiver;
    public final int $t;

    public ToggleListener(int i, Object obj) {
        super(1);
        this.$t = i;
        this.$receiver = obj;
    }

    // A collapsed list is expanded with its arrow reset; an expanded one is collapsed with the arrow turned.
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        boolean z = false;
        // i starts as 8, View.GONE, and becomes 0, View.VISIBLE, only when the list is currently
        // gone.
        int i = 8;
        if (this.$t != 0) {
            if (this.$t == 1) {
                RecyclerView recyclerView = (RecyclerView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.rvDataOtherTask);
                RecyclerView recyclerView2 = (RecyclerView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.rvDataOtherTask);
                // Only GONE counts as collapsed; a list that is INVISIBLE is treated as expanded
                // and gets set to GONE.
                if (recyclerView2.getVisibility() == 8) {
                    z = true;
                }
                if (z) {
                    i = 0;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.ivArrowOtherTask);
                    AppUtilsKt.rotateView(appCompatImageView, 0.0f);
                } else {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.ivArrowOtherTask);
                    AppUtilsKt.rotateView(appCompatImageView2, 180.0f);
                }
                recyclerView.setVisibility(i);
                return Unit.INSTANCE;
            }
            // Any $t other than 0 or 1 reaches throw null, which raises a NullPointerException.
            throw null;
        }
        RecyclerView recyclerView3 = (RecyclerView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.rvDataGoOnline);
        RecyclerView recyclerView4 = (RecyclerView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.rvDataGoOnline);
        // For example, a visible go-online list leaves z false and i at 8, so its arrow turns to
        // 180 and the list is hidden.
        if (recyclerView4.getVisibility() == 8) {
            z = true;
        }
        if (z) {
            i = 0;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.ivArrowGoOnline);
            AppUtilsKt.rotateView(appCompatImageView3, 0.0f);
        } else {
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ((GoOnlineFragment) this.$receiver)._$_findCachedViewById(ViewIds.ivArrowGoOnline);
            AppUtilsKt.rotateView(appCompatImageView4, 180.0f);
        }
        recyclerView3.setVisibility(i);
        return Unit.INSTANCE;
    }
}
