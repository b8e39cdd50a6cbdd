package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtilsKt;
import app.mobile.sales.core.ViewIds;
import app.request.ui.SupportInfoFragment;

/**
 * Expands or collapses a section of the support info screen and turns its title arrow.
 */
public final class SectionToggleListener extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
    /**
     * Selects the section: 0 general info, 1 content, 2 processing, 3 result text, 4 rate. Other
     * values throw a NullPointerException on click.
     */
    public final int branch;
    /**
     * Must be the SupportInfoFragment whose cached views hold these ids.
     */
    public final Object owner;

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. An arrow at 0 degrees marks an open section
     * and one at 180 marks a closed one.
     */
    @Override
    public final x1.k e(View it) {
        int visibility = 0;
        // Starts true and is cleared unless the section is GONE. An INVISIBLE section therefore
        // counts as shown, and a click hides it.
        boolean wasHidden = true;
        switch (this.branch) {
            case 0: {
                x1.p.c.g.e(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnGeneralInfo);
                x1.p.c.g.d(section, "lnGeneralInfo");
                // Looks up the same view as section. Its state before the click decides which way
                // the toggle goes.
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnGeneralInfo);
                x1.p.c.g.d(current, "lnGeneralInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                // If the section was hidden, show it and turn the arrow to 0. Otherwise hide it
                // and turn the arrow to 180.
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleGeneralInfo);
                    x1.p.c.g.d(arrow, "ivTitleGeneralInfo");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleGeneralInfo);
                    x1.p.c.g.d(arrow, "ivTitleGeneralInfo");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                // Visibility stays 0 unless the else branch set it to 8.
                section.setVisibility(visibility);
                return x1.k.a;
            }
            case 1: {
                x1.p.c.g.e(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnContentInfo);
                x1.p.c.g.d(section, "lnContentInfo");
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnContentInfo);
                x1.p.c.g.d(current, "lnContentInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleContent);
                    x1.p.c.g.d(arrow, "ivTitleContent");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleContent);
                    x1.p.c.g.d(arrow, "ivTitleContent");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return x1.k.a;
            }
            case 2: {
                x1.p.c.g.e(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnProcessing);
                x1.p.c.g.d(section, "lnProcessing");
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnProcessing);
                x1.p.c.g.d(current, "lnProcessing");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleProcessing);
                    x1.p.c.g.d(arrow, "ivTitleProcessing");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleProcessing);
                    x1.p.c.g.d(arrow, "ivTitleProcessing");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                section.setVisibility(visibility);
                return x1.k.a;
            }
            case 3: {
                x1.p.c.g.e(it, "it");
                // This section is a single text view rather than a layout, but it toggles the same
                // way.
                AppCompatTextView result = (AppCompatTextView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.tvResult);
                x1.p.c.g.d(result, "tvResult");
                AppCompatTextView current = (AppCompatTextView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.tvResult);
                x1.p.c.g.d(current, "tvResult");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleResult);
                    x1.p.c.g.d(arrow, "ivTitleResult");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleResult);
                    x1.p.c.g.d(arrow, "ivTitleResult");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                result.setVisibility(visibility);
                return x1.k.a;
            }
            case 4: {
                x1.p.c.g.e(it, "it");
                LinearLayout section = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnRateInfo);
                x1.p.c.g.d(section, "lnRateInfo");
                LinearLayout current = (LinearLayout) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.lnRateInfo);
                x1.p.c.g.d(current, "lnRateInfo");
                if (current.getVisibility() != 8) {
                    wasHidden = false;
                }
                if (wasHidden) {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleRate);
                    x1.p.c.g.d(arrow, "ivTitleRate");
                    AppUtilsKt.rotateView(arrow, 0.0f);
                } else {
                    AppCompatImageView arrow = (AppCompatImageView) ((SupportInfoFragment) this.owner).findCachedView(ViewIds.ivTitleRate);
                    x1.p.c.g.d(arrow, "ivTitleRate");
                    AppUtilsKt.rotateView(arrow, 180.0f);
                    visibility = 8;
                }
                // Applied after the arrow turns, as in the other sections.
                section.setVisibility(visibility);
                return x1.k.a;
            }
            default:
                throw null;
        }
    }

    public SectionToggleListener(int branch, Object owner) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }
}
