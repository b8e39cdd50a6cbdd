/*
 * Handles clicks in the add/edit farmer fragment in receiver. Ids 0 and 1 set the farmer's area
 * unit to hectares or square metres and then recolour the unit buttons. Ids 2 and 3 expand or
 * collapse the farmer-info and extended-info sections and turn their title arrows. Each toggle
 * reads the section's current visibility and flips it, so repeated clicks alternate.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import vn.com.cyretro.binhdien.staff.R;
import app.enums.AreaUnit;
import app.farmer.addedit.AddEditFarmerFragment;
import app.response.FarmerResponse;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoSectionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which click action this instance performs
    public final int id;
    /**
     * Must be an AddEditFarmerFragment; it is cast on every click.
     */
    public final Object receiver;

    public InfoSectionClickListener(int id, Object receiver) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        switch (this.id) {
            case 0: {
                FarmerResponse farmer = ((AddEditFarmerFragment) this.receiver).farmer;
                if (farmer != null) {
                    // The unit is written through the farmer's property delegate rather than a
                    // plain field. With no farmer loaded nothing is stored, but the colours below
                    // are still refreshed.
                    farmer.unitVastNessDelegate.setValue(FarmerResponse.properties4[1], AreaUnit.HA);
                }
                ((AddEditFarmerFragment) this.receiver).updateAreaUnitColors();
                return Unit.INSTANCE;
            }
            case 1: {
                FarmerResponse farmer = ((AddEditFarmerFragment) this.receiver).farmer;
                if (farmer != null) {
                    farmer.unitVastNessDelegate.setValue(FarmerResponse.properties4[1], AreaUnit.M2);
                }
                ((AddEditFarmerFragment) this.receiver).updateAreaUnitColors();
                return Unit.INSTANCE;
            }
            case 2: {
                // 8 is View.GONE, the collapsed state; it changes to 0 (View.VISIBLE) only when
                // the section is gone now.
                int visibility = 8;
                LinearLayout farmerInfo = (LinearLayout) ((AddEditFarmerFragment) this.receiver).findCachedView(R.id.lnFarmerInfo);
                View farmerInfoView = (LinearLayout) ((AddEditFarmerFragment) this.receiver).findCachedView(R.id.lnFarmerInfo);
                // Only GONE counts as hidden. A section that is INVISIBLE is treated as shown and
                // collapses to GONE on click.
                boolean hidden = farmerInfoView.getVisibility() == 8;
                AddEditFarmerFragment fragment = (AddEditFarmerFragment) this.receiver;
                if (hidden) {
                    AppCompatImageView arrow = (AppCompatImageView) fragment.findCachedView(R.id.ivTitleFarmerInfo);
                    // Expanding sets the arrow to 0 degrees and collapsing sets it to 180, so the
                    // arrow angle follows the section state.
                    AppUtilsKt.rotateView(arrow, 0.0f);
                    visibility = 0;
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) fragment.findCachedView(R.id.ivTitleFarmerInfo);
                    AppUtilsKt.rotateView(arrow, 180.0f);
                }
                // Example: the section is gone, so the arrow goes to 0 and visibility becomes 0.
                // The next click sets the arrow to 180 and visibility stays 8.
                farmerInfo.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            case 3: {
                // Same toggle as id 2, applied to the extended-info section and its own arrow.
                int visibility = 8;
                LinearLayout extendInfo = (LinearLayout) ((AddEditFarmerFragment) this.receiver).findCachedView(R.id.lnExtendInfo);
                View extendInfoView = (LinearLayout) ((AddEditFarmerFragment) this.receiver).findCachedView(R.id.lnExtendInfo);
                boolean hidden = extendInfoView.getVisibility() == 8;
                AddEditFarmerFragment fragment = (AddEditFarmerFragment) this.receiver;
                if (hidden) {
                    AppCompatImageView arrow = (AppCompatImageView) fragment.findCachedView(R.id.ivTitleExtendInfo);
                    AppUtilsKt.rotateView(arrow, 0.0f);
                    visibility = 0;
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) fragment.findCachedView(R.id.ivTitleExtendInfo);
                    AppUtilsKt.rotateView(arrow, 180.0f);
                }
                extendInfo.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            default:
                // Ids above 3 throw NullPointerException.
                throw null;
        }
    }
}
