/*
 * Handles clicks on the agency edit screen by branch code. Branch 0 sends the owner's activity
 * back, and branch 1 forwards to the owner's right-icon handler. Branches 2 and 3 collapse or
 * expand a section and turn its title arrow to match. Each toggle reads the section's current
 * visibility from the owner's cached views, so the view's own state is the only record of whether
 * a section is open.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtilsKt;
import app.ViewIds;
import app.agency.form.AgencyEditScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toolbar actions and section toggles of the agency edit screen.
 */
public final class ExtendInfoToggleListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int branch;
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        // Shared by both toggle cases: starts as VISIBLE (0) and becomes GONE (8) only when the
        // section is currently shown.
        int visibility = 0;
        // Assumed hidden until the visibility check proves otherwise.
        boolean wasHidden = true;
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                ((AgencyEditScreen) this.owner).requireBaseActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                ((AgencyEditScreen) this.owner).onRightIconClick();
                return Unit.INSTANCE;
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                LinearLayout section = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnAgencyInfo);
                // Throws a NullPointerException naming lnAgencyInfo if findCachedView returns
                // null, before any view is changed.
                Intrinsics.checkNotNullExpressionValue(section, "lnAgencyInfo");
                LinearLayout current = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnAgencyInfo);
                Intrinsics.checkNotNullExpressionValue(current, "lnAgencyInfo");
                // Only GONE (8) counts as hidden. An INVISIBLE section (4) is treated as open, so
                // this click makes it GONE.
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleAgencyInfo);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleAgencyInfo");
                    // Opening: the arrow turns to 0 degrees and visibility stays at 0, which shows
                    // the section.
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleAgencyInfo);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleAgencyInfo");
                    // Closing: the arrow turns to 180 degrees and the section is set to GONE, so
                    // the arrow angle always tracks the state being applied.
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                // Applied after the arrow turns; if an arrow lookup throws first, the section
                // keeps its old visibility.
                section.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Applies the branch 2 toggle to the extended-info section and its own arrow view.
                LinearLayout section = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnExtendInfo);
                Intrinsics.checkNotNullExpressionValue(section, "lnExtendInfo");
                LinearLayout current = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnExtendInfo);
                Intrinsics.checkNotNullExpressionValue(current, "lnExtendInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleExtendInfo);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleExtendInfo");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleExtendInfo);
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivTitleExtendInfo");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            default:
                // Any branch code other than 0 to 3 throws NullPointerException on click.
                throw null;
        }
    }

    public ExtendInfoToggleListener(int branch, Object owner) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }
}
