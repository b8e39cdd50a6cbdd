/*
 * Request parameters for a paged query keyed by a custom id and type: the PagingParam paging
 * fields plus "CustomId" and "TypeCustom", which Gson writes under those keys.
 */
package vn.com.cyretro.binhdien.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AccumulatePointParam extends PagingParam {

    @SerializedName("CustomId")
    public Long customId;
    @SerializedName("TypeCustom")
    public Integer typeCustom;

    /**
     * Both fields start null, and the paging fields come from the PagingParam no-arg constructor,
     * so the page size is 20.
     */
    public AccumulatePointParam() {
        this(null, null);
    }

    /**
     * Either argument may be null, and no value is checked here.
     */
    public AccumulatePointParam(Long customId, Integer typeCustom) {
        super();
        this.customId = customId;
        this.typeCustom = typeCustom;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccumulatePointParam(Long customId, Integer typeCustom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : customId, (mask & 2) != 0 ? null : typeCustom);
    }

    public final Long getCustomId() {
        return customId;
    }

    public final Integer getTypeCustom() {
        return typeCustom;
    }

    public final void setCustomId(Long customId) {
        this.customId = customId;
    }

    public final void setTypeCustom(Integer typeCustom) {
        this.typeCustom = typeCustom;
    }
}
