/*
 * Each instance toggles one area of a SupportInfoFragment screen. Branches 0 to 4 pick the general
 * info, content, processing, result and rating areas. A click reads the area's current visibility
 * through the owner's cached views, then either shows it and turns its arrow to 0 degrees, or
 * hides it and turns the arrow to 180 degrees. Nothing is stored in the listener, so the toggle
 * stays correct even if other code shows or hides an area between clicks.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtilsKt;
import app.ViewIds;
import app.request.ui.SupportInfoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Expands or collapses a section of the support info screen and turns its title arrow.
 */
public final class SectionToggleListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Chooses the area; each value pairs one content view with one arrow view from ViewIds.
     */
    public final int branch;
    /**
     * Cast to SupportInfoFragment in every case, so any other owner type fails with
     * ClassCastException on click.
     */
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        // Set to GONE (8) only in the closing path; otherwise it stays 0 (VISIBLE), which opens
        // the area.
        int visibility = 0;
        // Starts true and is cleared once the area turns out not to be GONE.
        boolean wasHidden = true;
        switch (this.branch) {
            case 0: {
                // Throws if the clicked view is null, although the view is not used afterwards.
                Intrinsics.checkNotNullParameter(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnGeneralInfo);
                // Fails with a NullPointerException naming lnGeneralInfo if the cached lookup
                // returns null, before anything changes.
                Intrinsics.checkNotNullExpressionValue(section, "lnGeneralInfo");
                // A second lookup of the same id; the visibility test reads this reference while
                // the update goes to section, and both name the same view.
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnGeneralInfo);
                Intrinsics.checkNotNullExpressionValue(current, "lnGeneralInfo");
                // Example: a shown area (0) clears wasHidden and gets closed; a GONE area (8)
                // keeps it true and gets opened. INVISIBLE (4) counts as shown.
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleGeneralInfo);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleGeneralInfo");
                    // Opening path: the arrow goes back to 0 degrees, and visibility keeps its
                    // starting value 0.
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleGeneralInfo);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleGeneralInfo");
                    // Closing path: the arrow turns to 180 degrees and the area will become GONE.
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                // Runs after the arrow update, so a failed arrow lookup leaves the area unchanged.
                section.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            // Same toggle for the content area, paired with the ivTitleContent arrow.
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnContentInfo);
                Intrinsics.checkNotNullExpressionValue(section, "lnContentInfo");
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnContentInfo);
                Intrinsics.checkNotNullExpressionValue(current, "lnContentInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleContent);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleContent");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleContent);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleContent");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            // Same toggle for the processing area and its arrow.
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnProcessing);
                Intrinsics.checkNotNullExpressionValue(section, "lnProcessing");
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnProcessing);
                Intrinsics.checkNotNullExpressionValue(current, "lnProcessing");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleProcessing);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleProcessing");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleProcessing);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleProcessing");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            // The result area is a text view toggled directly, not a LinearLayout container as in
            // the other cases.
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                AppCompatTextView result = (AppCompatTextView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.tvResult);
                Intrinsics.checkNotNullExpressionValue(result, "tvResult");
                AppCompatTextView current = (AppCompatTextView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.tvResult);
                Intrinsics.checkNotNullExpressionValue(current, "tvResult");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleResult);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleResult");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleResult);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleResult");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                // Hides or shows the result text itself, so its text content stays intact across
                // toggles.
                result.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            // Same toggle for the rating area, paired with the ivTitleRate arrow.
            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnRateInfo);
                Intrinsics.checkNotNullExpressionValue(section, "lnRateInfo");
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnRateInfo);
                Intrinsics.checkNotNullExpressionValue(current, "lnRateInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleRate);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleRate");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleRate);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleRate");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            default:
                // A branch code outside 0 to 4 throws NullPointerException on click.
                throw null;
        }
    }

    public SectionToggleListener(int branch, Object owner) {
        // Arity one matches the single View argument each click passes in.
        super(1);
        this.branch = branch;
        this.owner = owner;
    }
}
