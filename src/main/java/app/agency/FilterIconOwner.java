package app.agency;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

/**
 * Click on the agency list's filter icon: opens the filter sheet on a copy of the list's filter.
 * The applied filter comes back through FilterIconUpdater, which also switches the icon.
 */
public final class FilterIconOwner extends Lambda<Unit> implements Function1<View, Unit> {
    public final AgencyListFragment fragment;

    @Override
    public Unit invoke(View view) {
        ListAgencyParam current = fragment.filter;
        AgencyFilterSheet sheet = new AgencyFilterSheet();
        // The sheet edits the copy; the list's filter is replaced only when the sheet reports one.
        sheet.filterParam = current.copy(current.getSalesLevel(), current.getProvinceID(), current.getProvinceIDText(),
                current.getDistrictID(), current.getDistrictIDText(), current.getWardID(), current.getWardIDText());
        sheet.onFilterChanged = new FilterIconUpdater(this);
        sheet.showDialog(fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }

    public FilterIconOwner(AgencyListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
