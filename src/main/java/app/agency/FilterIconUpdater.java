/*
 * Takes a new filter, stores it in the owner fragment's filter field and sets the filter icon to
 * match. The plain icon is used when salesLevel, provinceID, districtID and wardID are all null;
 * any one set value, for example only a provinceID, gives the filtered icon. It then calls
 * refreshList so the list is loaded with the new filter.
 */
package app.agency;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;
import vn.com.cyretro.binhdien.staff.R;

public final class FilterIconUpdater extends Lambda<Unit> implements Function1<ListAgencyParam, Unit> {
    public final FilterIconOwner owner;

    @Override
    public Unit invoke(ListAgencyParam newFilter) {
        Intrinsics.checkNotNullParameter(newFilter, "newFilter");
        // Assigned first, so the checks below read the same object through fragment.filter as
        // through newFilter.
        owner.fragment.filter = newFilter;
        AppCompatImageView view;
        int icon;
        if (newFilter.getSalesLevel() == null && owner.fragment.filter.getProvinceID() == null
                && owner.fragment.filter.getDistrictID() == null && owner.fragment.filter.getWardID() == null) {
            view = (AppCompatImageView) owner.fragment.findCachedView(ViewIds.ivFilter);
            icon = R.drawable.ic_product_filter;
        } else {
            view = (AppCompatImageView) owner.fragment.findCachedView(ViewIds.ivFilter);
            icon = R.drawable.ic_product_filtered;
        }
        view.setImageResource(icon);
        // The list is refreshed after the icon change, whether or not the filter actually changed.
        owner.fragment.refreshList();
        return Unit.INSTANCE;
    }

    public FilterIconUpdater(FilterIconOwner owner) {
        super(1);
        this.owner = owner;
    }
}
