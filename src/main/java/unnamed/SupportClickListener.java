/*
 * Turns taps in the farmer detail tools into navigation, using the farmer held by the owning
 * FarmerDetailToolsFragment at tap time. Each branch builds a record list, gift history, support
 * request or farm diary fragment from the farmer's id or phone number and adds it through the
 * owner's BaseActivity. A missing farmer passes nulls instead of failing. The support and farm
 * branches log an analytics event after adding the fragment.
 */
package unnamed;

import android.view.View;

import app.ui.base.BaseActivity;
import app.response.FarmerResponse;
import app.farmer.tools.FarmerDetailToolsFragment;
import app.gift.exchange.history.GiftExchangeHistoryFragment;
import app.farm.diary.FarmDiaryFragment;
import app.mobile.sales.core.ui.record.RecordListFragment;
import app.request.support.SupportRequestFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers of the farmer detail tools; {@link #branch} selects the action.
 */
public final class SupportClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int branch;
    /**
     * Cast to FarmerDetailToolsFragment in every case, so another owner type fails only when
     * clicked.
     */
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        switch (this.branch) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((FarmerDetailToolsFragment) this.owner).requireBaseActivity();
                FarmerResponse farmer = ((FarmerDetailToolsFragment) this.owner).farmer;
                // Passes a fixed 0 as the second argument, where the agency listener passes the
                // agency's sale type.
                BaseActivity.addFragment$default(activity, RecordListFragment.newInstance(farmer != null ? farmer.id : null, 0), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((FarmerDetailToolsFragment) this.owner).requireBaseActivity();
                FarmerResponse farmer = ((FarmerDetailToolsFragment) this.owner).farmer;
                Long farmerId = farmer != null ? farmer.id : null;
                FarmerResponse farmerForPhone = ((FarmerDetailToolsFragment) this.owner).farmer;
                // The third argument is always null here, where the agency listener passes a sale
                // type.
                BaseActivity.addFragment$default(activity, GiftExchangeHistoryFragment.newInstance(farmerId, farmerForPhone != null ? farmerForPhone.phoneNumber : null, null), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((FarmerDetailToolsFragment) this.owner).requireBaseActivity();
                FarmerResponse farmer = ((FarmerDetailToolsFragment) this.owner).farmer;
                // The event below is logged only after addFragment returns.
                BaseActivity.addFragment$default(activity, SupportRequestFragment.newInstance(farmer != null ? farmer.phoneNumber : null), false, 0, null, 14, null);
                ((FarmerDetailToolsFragment) this.owner).logFirebaseEvent("EVENT_ACCOUNT_MANAGER_VIEW_DETAIL_SUPPORT");
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity activity = ((FarmerDetailToolsFragment) this.owner).requireBaseActivity();
                FarmDiaryFragment.Companion companion = FarmDiaryFragment.companion;
                FarmerResponse farmer = ((FarmerDetailToolsFragment) this.owner).farmer;
                // Passes false as the second argument, unlike the agency listener, which passes
                // true to the same factory.
                BaseActivity.addFragment$default(activity, companion.newInstance(farmer != null ? farmer.id : null, false), false, 0, null, 14, null);
                ((FarmerDetailToolsFragment) this.owner).logFirebaseEvent("EVENT_ACCOUNT_MANAGER_VIEW_DETAIL_FARM");
                return Unit.INSTANCE;
            }
            default:
                // Branch codes outside 0 to 3 throw NullPointerException on click.
                throw null;
        }
    }

    public SupportClickListener(int branch, Object owner) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }
}
