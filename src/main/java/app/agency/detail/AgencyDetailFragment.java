/*
 * Shows the details of one agency, received as a JSON string through the fragment result API
 * rather than loaded by the presenter. onViewCreated makes two section headers collapsible through
 * SectionToggleListener. It then registers a result listener that parses the JSON into the agency
 * field and fills the avatar, the status badge and every text field from it. Views are looked up
 * through findCachedView, which memoizes findViewById results in a map. onDestroyView empties that
 * map so that a recreated layout is never served views from the destroyed one.
 */
package app.agency.detail;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentKt;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.enums.AgentStatus;
import app.response.AgencyResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Màn hình chi tiết thông tin đại lý
 */
public final class AgencyDetailFragment
        extends MvpFragment
        implements ExtendedMvpView {
    /**
     * Map from view id to View, created on first lookup and emptied by clearCachedViews; an id
     * whose lookup found nothing is stored with a null value.
     */
    public HashMap _$_findViewCache;

    @Override
    public View findCachedView(int id) {
        // The map is created lazily, so nothing is allocated until the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View cached = (View) _$_findViewCache.get(id);
        // A miss, including an id stored earlier with null, triggers a fresh findViewById; a
        // failed lookup is therefore retried on every call rather than remembered.
        if (cached == null) {
            View root = getView();
            // Before the view is created or after it is destroyed getView is null, so the method
            // returns null without caching anything and callers that cast and dereference the
            // result would fail.
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            _$_findViewCache.put(id, cached);
        }
        return cached;
    }

    @NotNull
    @Override
    public Presenter createPresenter() {
        // A new presenter instance is returned on each call.
        return new AgencyDetailPresenter();
    }

    @Override
    public int getPosition() {
        // The base fragment inflates the layout whose resource id is returned here.
        return R.layout.fragment_agency_detail;
    }

    /**
     * The last agency parsed from a fragment result; it stays null until a result arrives, and
     * becomes null when the JSON is absent, empty or fails to parse.
     */
    @Nullable
    public AgencyResponse agency;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayout lnTitleAgencyInfo = (LinearLayout) findCachedView(ViewIds.lnTitleAgencyInfo);
        // Index 0 selects the agency info section and 1 the extended info section; these values
        // must match the switch cases in SectionToggleListener.
        AppUtilsKt.setOnClick(lnTitleAgencyInfo, new SectionToggleListener(0, this));

        LinearLayout lnTitleExtendInfo = (LinearLayout) findCachedView(ViewIds.lnTitleExtendInfo);
        AppUtilsKt.setOnClick(lnTitleExtendInfo, new SectionToggleListener(1, this));

        // The request key is the fully qualified class name, so whoever sends the result must use
        // this exact key and put the JSON under "KEY_AGENCY".
        String className = AgencyDetailFragment.class.getName();
        FragmentKt.setFragmentResultListener(this, className, (requestKey, result) -> {
            // Đọc thông tin đại lý (JSON) từ kết quả fragment
            String json = result.getString("KEY_AGENCY");
            // Three paths produce null here: a missing bundle entry, an empty string, or a parse
            // exception.
            AgencyResponse parsedAgency;
            if (json != null) {
                Object parsed;
                // An empty string skips parsing entirely instead of handing Gson empty input.
                if (json.length() != 0) {
                    try {
                        Excluder excluder = Excluder.DEFAULT;
                        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                        ArrayList hierarchyFactories = new ArrayList<>();
                        int size = factories.size();
                        int capacity = hierarchyFactories.size() + size + 3;
                        ArrayList allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchy);
                        allFactories.addAll(reversedHierarchy);
                        // Complex map key serialization only affects writing, so this call is a
                        // plain parse; any exception is caught and leaves the agency null instead
                        // of crashing the screen.
                        parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                                .fromJson(json, AgencyResponse.class);
                    } catch (Exception e) {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                parsedAgency = (AgencyResponse) parsed;
            } else {
                parsedAgency = null;
            }
            // The field is assigned before the UI update, so every view below reads the new value,
            // and a later result replaces it.
            agency = parsedAgency;

            // The button height in pixels becomes a square crop size; at 120 px the photo URL gets
            // "&mode=crop&width=120&height=120" appended, joined with '&' to whatever query the
            // URL already carries.
            int iconSize = getResources().getDimensionPixelSize(R.dimen.button_height);
            AvatarView avAvatar = (AvatarView) findCachedView(ViewIds.avAvatar);
            // The sales name drives the avatar's text, and null is passed when no agency was
            // parsed.
            AvatarView.setAvatarText$default(avAvatar, agency != null ? agency.salesName : null, false, 2);
            String photo = agency != null ? agency.photo : null;
            // A null photo passes null to loadImage, not a URL built from the string "null".
            avAvatar.loadImage(photo != null
                    ? photo + "&mode=crop&width=" + iconSize + "&height=" + iconSize : null);

            // The badge is only touched when both the agency and its lazily resolved status are
            // non-null; otherwise it keeps whatever it showed before.
            if (agency != null) {
                AgentStatus agentStatus = (AgentStatus) agency.userActiveEnumLazy
                        .getValue(AgencyResponse.delegatedProperties[0]);
                if (agentStatus != null) {
                    AppCompatTextView tvStatus = (AppCompatTextView) findCachedView(ViewIds.tvStatus);
                    tvStatus.setText(getString(agentStatus.textRes));
                    ((AppCompatTextView) findCachedView(ViewIds.tvStatus))
                            .setTextColor(AppUtilsKt.getColorAt(requireContext(), agentStatus.colorRes));
                    Drawable background = AppUtilsKt.getDrawableAt(requireContext(),
                            R.drawable.bg_background_radius_8);
                    if (background != null) {
                        // SRC_ATOP tints only the drawable's own pixels, so the rounded shape
                        // keeps its outline while taking the status background colour.
                        background.setColorFilter(AppUtilsKt.getColorAt(requireContext(), agentStatus.bgColorRes),
                                PorterDuff.Mode.SRC_ATOP);
                        AppCompatTextView tvStatusBackground = (AppCompatTextView) findCachedView(ViewIds.tvStatus);
                        tvStatusBackground.setBackground(background);
                    }
                }
            }

            // Thông tin chung
            AppCompatTextView tvName = (AppCompatTextView) findCachedView(ViewIds.tvName);
            // Every field below follows the same pattern: it receives null or a null-based
            // formatted value when the agency is missing, so an unparseable result blanks the
            // screen rather than leaving stale data.
            tvName.setText(agency != null ? agency.salesName : null);
            AppCompatTextView tvLevel = (AppCompatTextView) findCachedView(ViewIds.tvLevel);
            // The numeric type id is formatted and then substituted into a string template; the
            // same text is reused for the agency type field further down.
            tvLevel.setText(getString(R.string.template_agenty_type_list,
                    FormatUtilsKt.formatNumber$default(agency != null ? agency.typeSaleId : null, null, null, null,
                            false, false, 31)));
            AppCompatTextView tvPhoneNumber = (AppCompatTextView) findCachedView(ViewIds.tvPhoneNumber);
            tvPhoneNumber.setText(agency != null ? agency.phoneNumber : null);

            // Thông tin đại lý
            ((EditTextWithTitle) findCachedView(ViewIds.ttEnterpriseName))
                    .setText(agency != null ? agency.salesName : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttAgencyType))
                    .setText(getString(R.string.template_agenty_type_list,
                            FormatUtilsKt.formatNumber$default(agency != null ? agency.typeSaleId : null, null, null,
                                    null, false, false, 31)));
            ((EditTextWithTitle) findCachedView(ViewIds.ttTaxCode))
                    .setText(agency != null ? agency.taxCode : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttEmail))
                    .setText(agency != null ? agency.emailAddress : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttPhone))
                    .setText(agency != null ? agency.phoneNumber : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttFoundingDate))
                    .setText(FormatUtilsKt.toDisplayDateTime$default(
                            FormatUtilsKt.toDate(agency != null ? agency.founding : null), null, 1));
            ((EditTextWithTitle) findCachedView(ViewIds.ttProvince))
                    .setText(agency != null ? agency.provinceIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttDistrict))
                    .setText(agency != null ? agency.districtIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttWard))
                    .setText(agency != null ? agency.wardIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttAddress))
                    .setText(agency != null ? agency.address : null);

            // Chi tiết đại lý
            ((EditTextWithTitle) findCachedView(ViewIds.ttRepresentativeName))
                    .setText(agency != null ? agency.representativeIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttDateOfBirth))
                    .setText(FormatUtilsKt.toDisplayDateTime$default(
                            FormatUtilsKt.toDate(agency != null ? agency.birthRepresentative : null), null, 1));
            ((EditTextWithTitle) findCachedView(ViewIds.ttGender))
                    .setText(agency != null ? agency.genderRepresentativeIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttEthnic))
                    .setText(agency != null ? agency.nationIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttID))
                    .setText(agency != null ? agency.identifyCodeRepresentative : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttRepresentativePhone))
                    .setText(agency != null ? agency.phoneNumberRepresentative : null);

            // Thông tin mở rộng
            ((EditTextWithTitle) findCachedView(ViewIds.ttAgentParent))
                    .setText(agency != null ? agency.parentIdText : null);
            ((EditTextWithTitle) findCachedView(ViewIds.ttProductBusiness))
                    .setText(agency != null ? agency.productSale : null);
            // Warehouse text is the formatted capacity, a space, then the unit text; with a
            // capacity formatted as "1,000" and unit text "U" this yields "1,000 U".
            EditTextWithTitle ttWareHouse = (EditTextWithTitle) findCachedView(ViewIds.ttWareHouse);
            StringBuilder wareHouseText = new StringBuilder()
                    .append(FormatUtilsKt.formatNumber$default(agency != null ? agency.wareHouse : null,
                            null, null, null, false, false, 31))
                    .append(' ');
            String capacityUnit;
            // The assignment inside the condition reads the unit text only when an agency exists;
            // a missing agency or a null unit both fall back to an empty string, which leaves a
            // trailing space after the number.
            if (agency == null || (capacityUnit = agency.wareHouseUnitIdText) == null) {
                capacityUnit = "";
            }
            ttWareHouse.setText(wareHouseText.append(capacityUnit).toString());
            ((EditTextWithTitle) findCachedView(ViewIds.ttRevenue))
                    .setText(getString(R.string.template_format_short_vnd,
                            FormatUtilsKt.formatNumber$default(agency != null ? agency.subscriptionSales : null, null,
                                    null, null, false, false, 31)));
            ((EditTextWithTitle) findCachedView(ViewIds.ttDebtLimit))
                    .setText(getString(R.string.template_format_short_vnd,
                            FormatUtilsKt.formatNumber$default(agency != null ? agency.debtLimit : null, null, null,
                                    null, false, false, 31)));
            // The listener is a Kotlin function type and must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearCachedViews() {
        // The null check is needed because the map only exists after the first lookup.
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed forces fresh lookups against the next inflated
        // layout; without it, cached references would point at detached views.
        this.clearCachedViews();
    }
}
