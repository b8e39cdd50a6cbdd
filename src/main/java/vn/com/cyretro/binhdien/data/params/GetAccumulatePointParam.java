/*
 * Request parameters for fetching accumulated points for one custom id and type. It extends
 * BaseParam directly instead of inheriting paging fields, and carries a list of PagingParam
 * objects under "listPagingRequest", so several page requests travel in one body. The default list
 * holds two entries.
 */
package vn.com.cyretro.binhdien.data.params;

import app.task.param.BaseParam;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class GetAccumulatePointParam extends BaseParam {

    @SerializedName("CustomId")
    public Long customId;
    @SerializedName("TypeCustom")
    public Integer typeCustom;
    /**
     * The setter stores the list reference it is given, so any later change to that list object
     * shows up when this param is serialized.
     */
    @SerializedName("listPagingRequest")
    public ArrayList<PagingParam> listPagingRequest;

    /**
     * Mask 7 sets all three bits, so customId and typeCustom become null and the list gets the two
     * default entries, each with null filters and a page size of 20.
     */
    public GetAccumulatePointParam() {
        this(null, null, null, 7, null);
    }

    public GetAccumulatePointParam(Long customId, Integer typeCustom, ArrayList<PagingParam> listPagingRequest) {
        super();
        this.customId = customId;
        this.typeCustom = typeCustom;
        this.listPagingRequest = listPagingRequest;
    }

    // Each set bit in mask replaces the matching argument with its default value;
    // the default paging list holds two default paging requests.
    public GetAccumulatePointParam(Long customId, Integer typeCustom, ArrayList listPagingRequest, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : customId, (mask & 2) != 0 ? null : typeCustom, (mask & 4) != 0 ? CollectionsKt.arrayListOf(new PagingParam[]{new PagingParam(null, null, null, null, null, 31, null), new PagingParam(null, null, null, null, null, 31, null)}) : listPagingRequest);
    }

    public final Long getCustomId() {
        return this.customId;
    }

    public final ArrayList<PagingParam> getListPagingRequest() {
        return this.listPagingRequest;
    }

    public final Integer getTypeCustom() {
        return this.typeCustom;
    }

    public final void setCustomId(Long customId) {
        this.customId = customId;
    }

    public final void setListPagingRequest(ArrayList<PagingParam> listPagingRequest) {
        this.listPagingRequest = listPagingRequest;
    }

    public final void setTypeCustom(Integer typeCustom) {
        this.typeCustom = typeCustom;
    }
}
