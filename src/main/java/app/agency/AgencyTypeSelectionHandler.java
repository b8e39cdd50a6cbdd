package app.agency;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

/**
 * Agency level picked in the agency filter sheet: stores the item's key as the sales level and
 * refreshes the field titles.
 */
public final class AgencyTypeSelectionHandler extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public final AgencyFilterSheet.AgencyTypeAction owner;

    @Override
    public Unit invoke(SelectItem<?, String> item) {
        ListAgencyParam param = owner.sheet.filterParam;
        if (param != null) {
            Object key = item != null ? item.key : null;
            // The "All" item has a null key, which clears the sales level.
            param.setSalesLevel((Integer) (key instanceof Integer ? key : null));
        }
        owner.sheet.updateFilterTitles();
        return Unit.INSTANCE;
    }

    public AgencyTypeSelectionHandler(AgencyFilterSheet.AgencyTypeAction owner) {
        super(1);
        this.owner = owner;
    }
}
