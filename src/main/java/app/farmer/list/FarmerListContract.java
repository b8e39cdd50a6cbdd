/*
 * Presenter contract for loading one page of farmers.
 */
package app.farmer.list;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.PagingParam;

public interface FarmerListContract extends Presenter<FarmerListView> {
    void loadFarmers(PagingParam pagingParam);
}
