package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtilsKt;
import app.mobile.sales.core.ViewIds;
import app.agency.form.AgencyEditScreen;

/**
 * Toolbar actions and section toggles of the agency edit screen.
 */
public final class ExtendInfoToggleListener extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
    /**
     * Selects the action: 0 back, 1 right toolbar icon, 2 agency info section, 3 extended info
     * section. Other values throw a NullPointerException.
     */
    public final int branch;
    /**
     * Must be the AgencyEditScreen, because every branch casts it.
     */
    public final Object owner;

    @Override
    public final x1.k e(View it) {
        int visibility = 0;
        // Cleared unless the section is GONE, so an INVISIBLE section counts as shown and a click
        // hides it.
        boolean wasHidden = true;
        switch (this.branch) {
            // Back goes through the hosting activity's onBackPressed.
            case 0:
                x1.p.c.g.e(it, "it");
                ((AgencyEditScreen) this.owner).requireBaseActivity().onBackPressed();
                return x1.k.a;
            case 1:
                x1.p.c.g.e(it, "it");
                ((AgencyEditScreen) this.owner).onRightIconClick();
                return x1.k.a;
            case 2: {
                x1.p.c.g.e(it, "it");
                LinearLayout section = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnAgencyInfo);
                x1.p.c.g.d(section, "lnAgencyInfo");
                LinearLayout current = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnAgencyInfo);
                x1.p.c.g.d(current, "lnAgencyInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                // If the section was hidden, show it and set the arrow to 0 degrees. Otherwise
                // hide it with GONE (8) and set the arrow to 180.
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleAgencyInfo);
                    x1.p.c.g.d(arrow, "ivTitleAgencyInfo");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleAgencyInfo);
                    x1.p.c.g.d(arrow, "ivTitleAgencyInfo");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return x1.k.a;
            }
            case 3: {
                x1.p.c.g.e(it, "it");
                LinearLayout section = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnExtendInfo);
                x1.p.c.g.d(section, "lnExtendInfo");
                LinearLayout current = (LinearLayout) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.lnExtendInfo);
                x1.p.c.g.d(current, "lnExtendInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleExtendInfo);
                    x1.p.c.g.d(arrow, "ivTitleExtendInfo");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((AgencyEditScreen) this.owner).findCachedView(ViewIds.ivTitleExtendInfo);
                    x1.p.c.g.d(arrow, "ivTitleExtendInfo");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return x1.k.a;
            }
            default:
                throw null;
        }
    }

    public ExtendInfoToggleListener(int branch, Object owner) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }
}
