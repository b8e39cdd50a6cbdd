/*
 * Shows one agency's details once its data arrives as a fragment result, and wires taps on each
 * section row. onViewCreated attaches a click listener to eight rows, then registers a result
 * listener under this class's name. When a bundle comes in, its "KEY_AGENCY" JSON is parsed into
 * the agency field. The avatar, status badge, name, level and phone are filled from it, and the
 * agent type decides which hidden sections become visible. Every view is reached through
 * findCachedView, whose id-to-view cache is emptied in onDestroyView.
 */
package app.agency.detail2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentKt;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.enums.AgentStatus;
import app.enums.AgentLevel;
import app.response.AgencyResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import com.google.gson.GsonBuilder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionClickListener;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

public final class AgencyDetailFragment extends MvpFragment implements ExtendedMvpView {
    /**
     * Maps a view id to its view. findCachedView creates it on first use and clearCachedViews
     * empties it.
     */
    public HashMap viewCache6;
    /**
     * Set only by the fragment result listener. It stays null until a result arrives, and becomes
     * null when the JSON is missing, empty or unparseable.
     */
    public AgencyResponse agency;

    @Override
    public int getPosition() {
        // The base fragment gets this layout resource id from this override.
        return R.layout.fragment_agency_detail_tools;
    }

    @Override
    public void clearCachedViews() {
        HashMap viewCache6 = this.viewCache6;
        if (viewCache6 != null) {
            viewCache6.clear();
        }

    }

    @Override
    public Presenter createPresenter() {
        // A new presenter is built on each call; AgencyDetailPresenter adds no behaviour of its
        // own.
        return new AgencyDetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each row gets an ActionClickListener with its own index, 0 to 7, in the order the rows
        // are wired here, so the listener can tell the rows apart.
        LinearLayout layout = (LinearLayout) findCachedView(ViewIds.lnOrder);
        Intrinsics.checkNotNullExpressionValue(layout, "lnOrder");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(0, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnPoint);
        Intrinsics.checkNotNullExpressionValue(layout, "lnPoint");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(1, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnDebt);
        Intrinsics.checkNotNullExpressionValue(layout, "lnDebt");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(2, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnSubSystem);
        Intrinsics.checkNotNullExpressionValue(layout, "lnSubSystem");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(3, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnPromotion);
        Intrinsics.checkNotNullExpressionValue(layout, "lnPromotion");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(4, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnGiftExchange);
        Intrinsics.checkNotNullExpressionValue(layout, "lnGiftExchange");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(5, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnSupport);
        Intrinsics.checkNotNullExpressionValue(layout, "lnSupport");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(6, this));
        layout = (LinearLayout) findCachedView(ViewIds.lnFarmDiary);
        Intrinsics.checkNotNullExpressionValue(layout, "lnFarmDiary");
        AppUtilsKt.setOnClick(layout, new ActionClickListener(7, this));
        // Results are matched by this class's fully qualified name, so a sender must use the same
        // key to reach this listener.
        String key = AgencyDetailFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(key, "this::class.java.name");
        FragmentKt.setFragmentResultListener(this, key, new Function2<String, Bundle, Unit>() {
            @Override
            public Unit invoke(String requestKey, Bundle bundle) {
                AgencyDetailFragment fragment;
                Object obj;
                AgencyResponse parsed;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                fragment = AgencyDetailFragment.this;
                // A null or empty string skips parsing, and any Gson exception is swallowed. In
                // all three cases agency becomes null.
                String json = bundle.getString("KEY_AGENCY");
                if (json != null) {
                    if (json.length() != 0) {
                        try {
                            obj = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, AgencyResponse.class);
                        } catch (Exception e) {
                            obj = null;
                        }
                    } else {
                        obj = null;
                    }
                    parsed = (AgencyResponse) obj;
                } else {
                    parsed = null;
                }
                fragment.agency = parsed;

                // The button height is used for both sides of the requested crop. For example, 48
                // px appends "&mode=crop&width=48&height=48".
                int avatarSize = fragment.getResources().getDimensionPixelSize(R.dimen.button_height);
                AvatarView avatarView = (AvatarView) fragment.findCachedView(ViewIds.avAvatar);
                AvatarView.setAvatarText$default(avatarView, fragment.agency != null ? fragment.agency.salesName : null, false, 2);
                // The parameters start with "&", so avatarUrl must already carry a query string.
                // With no agency or URL, no image is requested.
                avatarView.loadImage(fragment.agency != null && fragment.agency.photo != null ? Intrinsics.stringPlus(fragment.agency.photo,
                        "&mode=crop&width=" + avatarSize + "&height=" + avatarSize) : null);

                AgencyResponse current = fragment.agency;
                if (current != null) {
                    // The status is read through a lazy delegate on the response. A null status
                    // leaves the badge untouched.
                    AgentStatus status = (AgentStatus) current.userActiveEnumLazy.getValue(AgencyResponse.delegatedProperties[0]);
                    if (status != null) {
                        TextView statusView = (AppCompatTextView) fragment.findCachedView(ViewIds.tvStatus);
                        Intrinsics.checkNotNullExpressionValue(statusView, "tvStatus");
                        statusView.setText(fragment.getString(status.textRes));
                        ((AppCompatTextView) fragment.findCachedView(ViewIds.tvStatus)).setTextColor(AppUtilsKt.getColorAt(fragment.requireBaseActivity(), status.colorRes));
                        Drawable background = AppUtilsKt.getDrawableAt(fragment.requireBaseActivity(), R.drawable.bg_background_radius_8);
                        if (background != null) {
                            // SRC_ATOP tints only the drawable's opaque pixels, so the rounded
                            // shape stays and takes the status background colour.
                            background.setColorFilter(AppUtilsKt.getColorAt(fragment.requireBaseActivity(), status.bgColorRes), PorterDuff.Mode.SRC_ATOP);
                            TextView statusBackgroundView = (AppCompatTextView) fragment.findCachedView(ViewIds.tvStatus);
                            Intrinsics.checkNotNullExpressionValue(statusBackgroundView, "tvStatus");
                            statusBackgroundView.setBackground(background);
                        }
                    }
                }

                TextView nameView = (AppCompatTextView) fragment.findCachedView(ViewIds.tvName);
                Intrinsics.checkNotNullExpressionValue(nameView, "tvName");
                // With no agency, the name and phone fields are set to null, and the level is
                // formatted from null.
                nameView.setText(fragment.agency != null ? fragment.agency.salesName : null);
                TextView levelView = (AppCompatTextView) fragment.findCachedView(ViewIds.tvLevel);
                Intrinsics.checkNotNullExpressionValue(levelView, "tvLevel");
                Object[] levelArgs = new Object[1];
                // typeSaleId goes through the shared number formatter before it fills the level
                // template.
                levelArgs[0] = FormatUtilsKt.formatCurrency$default(fragment.agency != null ? fragment.agency.typeSaleId : null, null, null, null, false, false, 31);
                levelView.setText(fragment.getString(R.string.template_agenty_type_list, levelArgs));
                TextView phoneView = (AppCompatTextView) fragment.findCachedView(ViewIds.tvPhoneNumber);
                Intrinsics.checkNotNullExpressionValue(phoneView, "tvPhoneNumber");
                phoneView.setText(fragment.agency != null ? fragment.agency.phoneNumber : null);

                // A null agency or a null type shows no extra sections.
                AgentLevel type = fragment.agency != null ? fragment.agency.getTypeSaleEnum() : null;
                // Show the sections that the agent's type has access to
                if (type != null) {
                    int ordinal = type.ordinal();
                    View line;
                    String lineName;
                    // Ordinal 0 shows order, debt, sub-system and promotion. Ordinal 1 shows
                    // sub-system and point. Ordinal 2 shows point only. Any other ordinal shows
                    // nothing.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Returning early here skips the shared divider step below.
                                return Unit.INSTANCE;
                            }
                        } else {
                            LinearLayout subSystem = (LinearLayout) fragment.findCachedView(ViewIds.lnSubSystem);
                            Intrinsics.checkNotNullExpressionValue(subSystem, "lnSubSystem");
                            AppUtilsKt.setVisible(subSystem);
                            View subLine = fragment.findCachedView(ViewIds.vLineSub);
                            Intrinsics.checkNotNullExpressionValue(subLine, "vLineSub");
                            AppUtilsKt.setVisible(subLine);
                        }
                        // Ordinals 1 and 2 both reach this point, so both show the point row and
                        // its divider.
                        LinearLayout point = (LinearLayout) fragment.findCachedView(ViewIds.lnPoint);
                        Intrinsics.checkNotNullExpressionValue(point, "lnPoint");
                        AppUtilsKt.setVisible(point);
                        line = fragment.findCachedView(ViewIds.vLinePoint);
                        lineName = "vLinePoint";
                    } else {
                        LinearLayout order = (LinearLayout) fragment.findCachedView(ViewIds.lnOrder);
                        Intrinsics.checkNotNullExpressionValue(order, "lnOrder");
                        AppUtilsKt.setVisible(order);
                        View orderLine = fragment.findCachedView(ViewIds.vLineOrder);
                        Intrinsics.checkNotNullExpressionValue(orderLine, "vLineOrder");
                        AppUtilsKt.setVisible(orderLine);
                        LinearLayout debt = (LinearLayout) fragment.findCachedView(ViewIds.lnDebt);
                        Intrinsics.checkNotNullExpressionValue(debt, "lnDebt");
                        AppUtilsKt.setVisible(debt);
                        View debtLine = fragment.findCachedView(ViewIds.vLineDebt);
                        Intrinsics.checkNotNullExpressionValue(debtLine, "vLineDebt");
                        AppUtilsKt.setVisible(debtLine);
                        LinearLayout subSystem = (LinearLayout) fragment.findCachedView(ViewIds.lnSubSystem);
                        Intrinsics.checkNotNullExpressionValue(subSystem, "lnSubSystem");
                        AppUtilsKt.setVisible(subSystem);
                        View subLine = fragment.findCachedView(ViewIds.vLineSub);
                        Intrinsics.checkNotNullExpressionValue(subLine, "vLineSub");
                        AppUtilsKt.setVisible(subLine);
                        LinearLayout promotion = (LinearLayout) fragment.findCachedView(ViewIds.lnPromotion);
                        Intrinsics.checkNotNullExpressionValue(promotion, "lnPromotion");
                        AppUtilsKt.setVisible(promotion);
                        line = fragment.findCachedView(ViewIds.vLinePromotion);
                        lineName = "vLinePromotion";
                    }
                    // Only the last divider chosen above, point or promotion, is shown here.
                    Intrinsics.checkNotNullExpressionValue(line, lineName);
                    AppUtilsKt.setVisible(line);
                }

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View findCachedView(int id) {
        // The map is created on first lookup, so the field may be null before then.
        if (this.viewCache6 == null) {
            this.viewCache6 = new HashMap();
        }

        View view = (View) this.viewCache6.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, null is returned and nothing is
            // cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null from findViewById is stored too, but it reads back as null, so the next call
            // looks the id up again.
            this.viewCache6.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is destroyed, so a recreated view hierarchy is
        // looked up afresh and not served old views.
        clearCachedViews();
    }
}
