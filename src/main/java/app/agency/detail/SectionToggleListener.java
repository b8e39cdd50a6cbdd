/*
 * Click handler for the two collapsible sections of AgencyDetailFragment. It opens a section whose
 * panel is gone and closes one that is shown, rotating the header arrow to match. Section 0 drives
 * the agency info panel and arrow, section 1 the extended info panel and arrow.
 */
package app.agency.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionToggleListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Chosen by the fragment when it wires each header; only 0 and 1 are handled.
     */
    public final int section;
    /**
     * Held as Object and cast on every click, so it must be an AgencyDetailFragment whose view
     * still exists.
     */
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        int visibility;
        switch (this.section) {
            case 0:
                LinearLayout lnAgencyInfo = (LinearLayout) ((AgencyDetailFragment) this.owner).findCachedView(
                        ViewIds.lnAgencyInfo);
                LinearLayout agencyInfoState = (LinearLayout) ((AgencyDetailFragment) this.owner).findCachedView(
                        ViewIds.lnAgencyInfo);
                // The flag is 1 only when the panel is GONE (8); a VISIBLE or INVISIBLE panel
                // yields 0 and is closed.
                visibility = agencyInfoState.getVisibility() != 8 ? 0 : 1;
                if (visibility != 0) {// Mở
                    AppCompatImageView ivTitleAgencyInfo = (AppCompatImageView) ((AgencyDetailFragment) this.owner)
                            .findCachedView(ViewIds.ivTitleAgencyInfo);
                    // Opening resets the arrow to 0 degrees and sets visibility 0, which is
                    // View.VISIBLE.
                    AppUtilsKt.rotateView(ivTitleAgencyInfo, 0.0f);
                    visibility = 0;
                } else {// Đóng
                    AppCompatImageView ivTitleAgencyInfo = (AppCompatImageView) ((AgencyDetailFragment) this.owner)
                            .findCachedView(ViewIds.ivTitleAgencyInfo);
                    // Closing turns the arrow to 180 degrees and sets visibility 8, which is
                    // View.GONE, so the panel also stops taking layout space.
                    AppUtilsKt.rotateView(ivTitleAgencyInfo, 180.0f);
                    visibility = 8;
                }

                // Both lookups above return the same cached view, so this applies the new
                // visibility to the panel that was just tested.
                lnAgencyInfo.setVisibility(visibility);
                return Unit.INSTANCE;
            case 1:
                LinearLayout lnExtendInfo = (LinearLayout) ((AgencyDetailFragment) this.owner).findCachedView(
                        ViewIds.lnExtendInfo);
                LinearLayout extendInfoState = (LinearLayout) ((AgencyDetailFragment) this.owner).findCachedView(
                        ViewIds.lnExtendInfo);
                // Same open and close decision as section 0, applied to the extended info panel.
                visibility = extendInfoState.getVisibility() != 8 ? 0 : 1;
                if ((int) visibility != 0) {// Mở
                    AppCompatImageView ivTitleExtendInfo = (AppCompatImageView) ((AgencyDetailFragment) this.owner)
                            .findCachedView(ViewIds.ivTitleExtendInfo);
                    AppUtilsKt.rotateView(ivTitleExtendInfo, 0.0f);
                    visibility = 0;
                } else {// Đóng
                    AppCompatImageView ivTitleExtendInfo = (AppCompatImageView) ((AgencyDetailFragment) this.owner)
                            .findCachedView(ViewIds.ivTitleExtendInfo);
                    AppUtilsKt.rotateView(ivTitleExtendInfo, 180.0f);
                    visibility = 8;
                }

                lnExtendInfo.setVisibility(visibility);
                return Unit.INSTANCE;
            default:
                throw (RuntimeException) null;
        }
    }

    public SectionToggleListener(int section, Object owner) {
        // Arity 1 records that this function takes one argument, the clicked view.
        super(1);
        this.section = section;
        this.owner = owner;
    }
}
