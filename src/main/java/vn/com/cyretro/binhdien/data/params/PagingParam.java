/*
 * Base for paged request parameters: page index, page size, and optional parent id, sale id and
 * search text, serialized by Gson under the annotated keys. Callers set the page directly or
 * through setSkip, which turns an item offset into a 1-based page number. Most param classes here
 * extend it and inherit its defaults through the no-arg constructor.
 */
package vn.com.cyretro.binhdien.data.params;

import app.task.param.BaseParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PagingParam extends BaseParam {

    /**
     * Because it is transient, Gson skips it; it only records the last offset passed to setSkip.
     */
    private transient int skip;
    @SerializedName("PageIndex")
    public Integer pageIndex;

    @SerializedName("ParentID")
    public Long parentID;

    @SerializedName("SearchText")
    public String searchText;

    @SerializedName("SaleID")
    public Long saleID;

    @SerializedName("PageSize")
    public Integer pageSize;

    /**
     * Mask 31 sets all five bits, so every filter and the page index become null and the page size
     * becomes 20.
     */
    public PagingParam() {
        this(null, null, null, null, null, 31, null);
    }

    public PagingParam(Integer pageIndex, Long parentID, String searchText, Long saleID,
                       Integer pageSize) {
        super();
        this.pageIndex = pageIndex;
        this.parentID = parentID;
        this.searchText = searchText;
        this.saleID = saleID;
        this.pageSize = pageSize;
    }

    // Each set bit in mask replaces the matching argument with its default value (page size defaults to 20).
    public PagingParam(Integer pageIndex, Long parentID, String searchText, Long saleID,
                       Integer pageSize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : pageIndex, (mask & 2) != 0 ? null : parentID, (mask & 4) != 0 ? null : searchText,
                (mask & 8) != 0 ? null : saleID, (mask & 0x10) != 0 ? Integer.valueOf(20) : pageSize);
    }

    public final Integer getPageIndex() {
        return pageIndex;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

    public final Long getParentID() {
        return parentID;
    }

    public final Long getSaleID() {
        return saleID;
    }

    public final String getSearchText() {
        return searchText;
    }

    public final int getSkip() {
        return skip;
    }

    public final void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setParentID(Long parentID) {
        this.parentID = parentID;
    }

    public final void setSaleID(Long saleID) {
        this.saleID = saleID;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * The page number assumes 20 items per page, whatever pageSize holds. For example, skip 0
     * gives page 1, while skip 45 gives 45 / 20 = 2 and then page 3.
     */
    public final void setSkip(int skip) {
        this.skip = skip;
        pageIndex = skip / 20 + 1;
    }
}
