/*
 * Bottom sheet that lets the user edit a ListAgencyParam filter by province, district, ward and
 * agency type. onViewCreated makes sure filterParam is not null and fills the field titles. It
 * then wires each selector field to a nested action that opens a picker as a child dialog. The
 * province and district handlers write the pick back into filterParam in place and call
 * updateFilterTitles. District can only be picked after a province, and ward only after a
 * district; otherwise a warning names the missing field. The cancel and apply buttons use
 * AgencyFilterClickListener, which reports to onFilterChanged and dismisses the sheet.
 */
package app.agency;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.base.fragment.BaseBottomSheetFragment;
import app.base.item.SelectItem;
import app.invoice.list.LocationPickerFragment;
import app.enums.AgentLevel;
import app.select.dialog.SingleSelectBottomSheetDialog;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.data.params.ListAgencyParam;
import vn.com.cyretro.binhdien.staff.R;

public final class AgencyFilterSheet extends BaseBottomSheetFragment {
    /**
     * The caller may set this before the view is created; otherwise onViewCreated creates it. The
     * pickers read it and the handlers change it in place, so apply reports the edited object
     * itself.
     */
    public ListAgencyParam filterParam;
    /**
     * Receives the filter when cancel or apply is clicked; when it is null, those buttons only
     * dismiss the sheet.
     */
    public Function1<? super ListAgencyParam, Unit> onFilterChanged;
    /**
     * Maps view id to View. It is created on first lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Set once in the constructor and returned by getPosition.
     */
    public final int layoutResId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListAgencyParam param = filterParam;
        // The default is needed because the handlers only write into a non-null filterParam; with
        // null, picks would be ignored.
        filterParam = param == null ? new ListAgencyParam(null, null, null, null, null, null, null, 127, null) : param;
        // The titles are filled before any listener is wired, so the fields show the incoming
        // filter at once.
        updateFilterTitles();
        ((EditTextWithTitle) findCachedViewById(ViewIds.ttProvince)).setOnSelectorClickListener(new ProvinceAction(this));
        ((EditTextWithTitle) findCachedViewById(ViewIds.ttDistrict)).setOnSelectorClickListener(new DistrictAction(this));
        // Builds the agency-type choices once per view creation. AgencyTypeAction reuses this same
        // list on every open.
        AgentLevel[] levels = AgentLevel.values();
        ArrayList items = new ArrayList<>(levels.length);
        for (AgentLevel level : levels) {
            // Each item's value is the level's code, and its label is labelRes formatted with
            // codeText.
            items.add(new SelectItem(Integer.valueOf(level.code), getString(level.labelRes, level.codeText), false, null, null, null, 60));
        }
        // The "all" entry has a null value and goes first. With three levels, for example, the
        // list holds four items with "all" at index 0.
        items.add(0, new SelectItem(null, getString(R.string.all), false, null, null, null, 60));
        ((EditTextWithTitle) findCachedViewById(ViewIds.ttAgencyType)).setOnSelectorClickListener(new AgencyTypeAction(this, items));
        ((EditTextWithTitle) findCachedViewById(ViewIds.ttWard)).setOnSelectorClickListener(new WardAction(this));
        AppCompatTextView cancelView = (AppCompatTextView) findCachedViewById(ViewIds.tvCancelFilter);
        // The view lookup can return null, so this check fails fast if the layout lacks the
        // button.
        Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancelFilter");
        AppUtilsKt.setOnClick(cancelView, new AgencyFilterClickListener(0, this));
        AppCompatTextView filterView = (AppCompatTextView) findCachedViewById(ViewIds.tvFilter);
        Intrinsics.checkNotNullExpressionValue(filterView, "tvFilter");
        AppUtilsKt.setOnClick(filterView, new AgencyFilterClickListener(1, this));
    }

    /**
     * Opens the province picker with "all" available. The current province is preselected, and the
     * pick goes to ProvinceSelectionHandler.
     */
    static final class ProvinceAction extends Lambda<Unit> implements Function0<Unit> {
        final AgencyFilterSheet sheet;

        @Override
        public Unit invoke() {
            LocationPickerFragment picker = new LocationPickerFragment();
            picker.title = sheet.getString(R.string.province);
            ListAgencyParam param = sheet.filterParam;
            // The null check protects the picker even though onViewCreated normally sets
            // filterParam.
            picker.selectedLocation = param != null ? param.getProvince() : null;
            picker.showAllOption = true;
            picker.onLocationSelected = new ProvinceSelectionHandler(this);
            FragmentManager manager = sheet.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            // Shown through the child fragment manager, so the picker is tied to this sheet's
            // lifecycle.
            picker.showDialog(manager);
            return Unit.INSTANCE;
        }

        ProvinceAction(AgencyFilterSheet sheet) {
            super(0);
            this.sheet = sheet;
        }
    }

    /**
     * Opens the district picker limited to the chosen province through currentLocation. The pick
     * goes to DistrictSelectionHandler.
     */
    static final class DistrictAction extends Lambda<Unit> implements Function0<Unit> {
        final AgencyFilterSheet sheet;

        @Override
        public Unit invoke() {
            ListAgencyParam param = sheet.filterParam;
            // A district needs a province. Without one, no picker opens and the user is warned
            // instead.
            if ((param != null ? param.getProvince() : null) != null) {
                LocationPickerFragment picker = new LocationPickerFragment();
                picker.title = sheet.getString(R.string.district);
                ListAgencyParam param1 = sheet.filterParam;
                picker.selectedLocation = param1 != null ? param1.getDistrict() : null;
                ListAgencyParam param2 = sheet.filterParam;
                picker.currentLocation = param2 != null ? param2.getProvince() : null;
                picker.showAllOption = true;
                picker.onLocationSelected = new DistrictSelectionHandler(this);
                FragmentManager manager = sheet.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                picker.showDialog(manager);
            } else {
                // The warning is built from the province field's own hint, so it names whatever
                // that field is labelled.
                String message = sheet.getString(R.string.warn_choose_template,
                        ((EditTextWithTitle) sheet.findCachedViewById(ViewIds.ttProvince)).getHint());
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.warn_\u2026te, ttProvince.getHint())");
                AppUtilsKt.showWarningMessage$default(sheet, message, 0, 2, null);
            }
            return Unit.INSTANCE;
        }

        DistrictAction(AgencyFilterSheet sheet) {
            super(0);
            this.sheet = sheet;
        }
    }

    /**
     * Opens a single-choice dialog over the level list built in onViewCreated, with the result
     * going to AgencyTypeSelectionHandler.
     */
    static final class AgencyTypeAction extends Lambda<Unit> implements Function0<Unit> {
        final AgencyFilterSheet sheet;
        final ArrayList items;

        @Override
        public Unit invoke() {
            SingleSelectBottomSheetDialog dialog = new SingleSelectBottomSheetDialog();
            dialog.setItems(items);
            ListAgencyParam param = sheet.filterParam;
            // The preselected item carries only the current salesLevel as its value, with no
            // label.
            SelectItem selected = new SelectItem<>(param != null ? param.getSalesLevel() : null, null, false,
                    null, null, null, 62);
            dialog.selectedItem = selected;
            dialog.onSelect = new AgencyTypeSelectionHandler(this);
            FragmentManager manager = sheet.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            dialog.showDialog(manager);
            return Unit.INSTANCE;
        }

        AgencyTypeAction(AgencyFilterSheet sheet, ArrayList items) {
            super(0);
            this.sheet = sheet;
            this.items = items;
        }
    }

    /**
     * Opens the ward picker limited to the chosen district. Without a district, it shows the same
     * kind of warning using the district field's hint.
     */
    static final class WardAction extends Lambda<Unit> implements Function0<Unit> {
        final AgencyFilterSheet sheet;

        @Override
        public Unit invoke() {
            ListAgencyParam param = sheet.filterParam;
            // A ward needs a district, just as a district needs a province.
            if ((param != null ? param.getDistrict() : null) != null) {
                LocationPickerFragment picker = new LocationPickerFragment();
                picker.title = sheet.getString(R.string.ward);
                ListAgencyParam param1 = sheet.filterParam;
                picker.selectedLocation = param1 != null ? param1.getWard() : null;
                ListAgencyParam param2 = sheet.filterParam;
                picker.currentLocation = param2 != null ? param2.getDistrict() : null;
                picker.showAllOption = true;
                picker.onLocationSelected = new WardSelectionHandler(this);
                FragmentManager manager = sheet.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                picker.showDialog(manager);
            } else {
                String message = sheet.getString(R.string.warn_choose_template,
                        ((EditTextWithTitle) sheet.findCachedViewById(ViewIds.ttDistrict)).getHint());
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.warn_\u2026te, ttDistrict.getHint())");
                AppUtilsKt.showWarningMessage$default(sheet, message, 0, 2, null);
            }
            return Unit.INSTANCE;
        }

        WardAction(AgencyFilterSheet sheet) {
            super(0);
            this.sheet = sheet;
        }
    }

    /**
     * Looks the id up in viewCache and, on a miss, searches the root view and stores the result.
     * It returns null without caching when there is no root view, before the view is created or
     * after it is destroyed.
     */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too. Since get then returns null, the next
            // call searches the root again.
            viewCache.put(id, view);
        }
        return view;
    }

    public AgencyFilterSheet() {
        layoutResId = R.layout.agent_filter_bottom_sheet;
    }

    /**
     * Returns the layout resource id set in the constructor.
     */
    @Override
    public int getPosition() {
        return layoutResId;
    }

    /**
     * Empties the cache but keeps the map, so later lookups fill it again.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Cập nhật tiêu đề các ô bộ lọc
     */
    public final void updateFilterTitles() {
        // Each field shows the "all" text when its value is null. Otherwise agency type shows
        // salesLevel through agent_level2, and the location fields show the *IDText values.
        EditTextWithTitle agencyTypeView = (EditTextWithTitle) findCachedViewById(ViewIds.ttAgencyType);
        ListAgencyParam param = filterParam;
        String wardText = null;
        String agencyTypeText;
        if ((param != null ? param.getSalesLevel() : null) == null) {
            agencyTypeText = getString(R.string.all);
        } else {
            Object[] args = new Object[1];
            ListAgencyParam param1 = filterParam;
            Integer salesLevel;
            String levelText;
            // salesLevel is read again after the null check. For example, 2 becomes the argument
            // "2", and the empty-string fallback covers a value that vanished between the reads.
            if (param1 == null || (salesLevel = param1.getSalesLevel()) == null
                    || (levelText = String.valueOf(salesLevel.intValue())) == null) {
                levelText = "";
            }
            args[0] = levelText;
            agencyTypeText = getString(R.string.agent_level2, args);
        }
        agencyTypeView.setText(agencyTypeText);
        EditTextWithTitle provinceView = (EditTextWithTitle) findCachedViewById(ViewIds.ttProvince);
        ListAgencyParam param1 = filterParam;
        String provinceText;
        // Province, district and ward test the *IDText value itself for null, not the location
        // object.
        if ((param1 != null ? param1.getProvinceIDText() : null) == null) {
            provinceText = getString(R.string.all);
        } else {
            ListAgencyParam param2 = filterParam;
            provinceText = param2 != null ? param2.getProvinceIDText() : null;
        }
        provinceView.setText(provinceText);
        EditTextWithTitle districtView = (EditTextWithTitle) findCachedViewById(ViewIds.ttDistrict);
        ListAgencyParam param2 = filterParam;
        String districtText;
        if ((param2 != null ? param2.getDistrictIDText() : null) == null) {
            districtText = getString(R.string.all);
        } else {
            ListAgencyParam param3 = filterParam;
            districtText = param3 != null ? param3.getDistrictIDText() : null;
        }
        districtView.setText(districtText);
        EditTextWithTitle wardView = (EditTextWithTitle) findCachedViewById(ViewIds.ttWard);
        ListAgencyParam param3 = filterParam;
        if ((param3 != null ? param3.getWardIDText() : null) == null) {
            wardText = getString(R.string.all);
        } else {
            ListAgencyParam param4 = filterParam;
            if (param4 != null) {
                wardText = param4.getWardIDText();
            }
        }
        wardView.setText(wardText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed so a recreated view never gets views
        // from the old hierarchy.
        clearViewCache();
    }
}
