/*
 * Presenter over AgencyListView whose three methods each receive the current ListAgencyParam to
 * show a sales level, type or ward filter.
 */
package app.agency;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public interface AgencyListFilterView extends Presenter<AgencyListView> {

    public abstract void showSalesLevelFilter(ListAgencyParam listAgencyParam);
    public abstract void showTypeFilter(ListAgencyParam listAgencyParam);
    public abstract void showWardFilter(ListAgencyParam listAgencyParam);
}
