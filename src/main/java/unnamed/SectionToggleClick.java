/*
 * Handles clicks for an OrderDetailFragment, with the action chosen by id. Ids 0 and 1 expand or
 * collapse a section (delivery info for 0, staff info for 1) and rotate that section's title arrow
 * to match. Id 2 opens a PromotionFragment in view mode for the fragment's current order. The
 * toggles read the panel's visibility after changing it, so the arrow angle follows the new state.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.response.SaleOrderResponse;
import app.ui.helpers.FormatUtilsKt;
import app.order.detail.OrderDetailFragment;
import order.promotion.PromotionFragment;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionToggleClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public SectionToggleClick(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View obj) {
        // Arrow angle for an open section. It is set to 0 below when the section ends up hidden.
        float f = 180.0f;
        int i = this.$id;
        if (i == 0) {
            View view9 = (View) obj;
            Intrinsics.checkNotNullParameter(view9, "it");
            OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.$this;
            // The panel is looked up more than once with the same view id: once to change its
            // visibility and again to read it.
            LinearLayout findCachedView = (LinearLayout) orderDetailFragment.findCachedView(ViewIds.lnOrderDeliverInfo);
            Intrinsics.checkNotNullExpressionValue(findCachedView, "lnOrderDeliverInfo");
            View findCachedView2 = (LinearLayout) ((OrderDetailFragment) this.$this).findCachedView(ViewIds.lnOrderDeliverInfo);
            Intrinsics.checkNotNullExpressionValue(findCachedView2, "lnOrderDeliverInfo");
            // GONE (8) becomes VISIBLE (0). Any other state, VISIBLE or INVISIBLE, becomes GONE,
            // so a click on an open panel closes it.
            findCachedView.setVisibility(findCachedView2.getVisibility() == 8 ? 0 : 8);
            View findCachedView3 = (AppCompatImageView) ((OrderDetailFragment) this.$this).findCachedView(ViewIds.ivTitleDeliver);
            Intrinsics.checkNotNullExpressionValue(findCachedView3, "ivTitleDeliver");
            View findCachedView4 = (LinearLayout) ((OrderDetailFragment) this.$this).findCachedView(ViewIds.lnOrderDeliverInfo);
            Intrinsics.checkNotNullExpressionValue(findCachedView4, "lnOrderDeliverInfo");
            // Checked after the change: a panel that was just opened is VISIBLE and gives 180
            // degrees, and a panel that was just closed gives 0.
            if (!(findCachedView4.getVisibility() == 0)) {
                f = 0.0f;
            }
            Intrinsics.checkNotNullParameter(findCachedView3, "view");
            // Animates over 200 ms to an absolute angle. Repeated clicks therefore swing the arrow
            // between 0 and 180 degrees instead of adding more turns.
            findCachedView3.animate().setDuration(200).rotation(f);
            return Unit.INSTANCE;
        } else if (i == 1) {
            View view10 = (View) obj;
            Intrinsics.checkNotNullParameter(view10, "it");
            OrderDetailFragment orderDetailFragment2 = (OrderDetailFragment) this.$this;
            LinearLayout findCachedView5 = (LinearLayout) orderDetailFragment2.findCachedView(ViewIds.lnOrderStaffInfo);
            Intrinsics.checkNotNullExpressionValue(findCachedView5, "lnOrderStaffInfo");
            View findCachedView6 = (LinearLayout) ((OrderDetailFragment) this.$this).findCachedView(ViewIds.lnOrderStaffInfo);
            Intrinsics.checkNotNullExpressionValue(findCachedView6, "lnOrderStaffInfo");
            // Same toggle as branch 0, applied to the staff info panel and its arrow.
            findCachedView5.setVisibility(findCachedView6.getVisibility() == 8 ? 0 : 8);
            View findCachedView7 = (AppCompatImageView) ((OrderDetailFragment) this.$this).findCachedView(ViewIds.ivTitleStaff);
            Intrinsics.checkNotNullExpressionValue(findCachedView7, "ivTitleStaff");
            View findCachedView8 = (LinearLayout) ((OrderDetailFragment) this.$this).findCachedView(ViewIds.lnOrderStaffInfo);
            Intrinsics.checkNotNullExpressionValue(findCachedView8, "lnOrderStaffInfo");
            if (!(findCachedView8.getVisibility() == 0)) {
                f = 0.0f;
            }
            Intrinsics.checkNotNullParameter(findCachedView7, "view");
            findCachedView7.animate().setDuration(200).rotation(f);
            return Unit.INSTANCE;
        } else if (i == 2) {
            View view11 = (View) obj;
            Intrinsics.checkNotNullParameter(view11, "it");
            BaseActivity requireBaseActivity = ((OrderDetailFragment) this.$this).requireBaseActivity();
            // The order is read at click time, so the current order is passed even if it changed
            // after this handler was built.
            SaleOrderResponse saleOrderResponse = ((OrderDetailFragment) this.$this).order;
            Fragment fragment = new PromotionFragment();
            Pair[] pairs = new Pair[3];
            // Passes the order as JSON under KEY_DATA. KEY_PROMOTIONS gets the JSON form of null,
            // and KEY_IS_VIEW_PROMOTION is set to true.
            pairs[0] = new Pair("KEY_DATA", FormatUtilsKt.toJson(saleOrderResponse));
            pairs[1] = new Pair("KEY_PROMOTIONS", FormatUtilsKt.toJson(null));
            pairs[2] = new Pair("KEY_IS_VIEW_PROMOTION", Boolean.TRUE);
            // Arguments are set before the fragment is added, so they are present when it starts.
            fragment.setArguments(BundleKt.bundleOf(pairs));
            BaseActivity.addFragment(requireBaseActivity, fragment, false, 0, null, 14, null);
            return Unit.INSTANCE;
        } else {
            // Ids above 2 throw.
            throw null;
        }
    }
}
