/*
 * Paged request parameters keyed by custom id and type, adding "CustomId" and "TypeCustom" to the
 * PagingParam fields. Unlike AccumulatePointParam, TypeCustom here is a Long, so the same JSON key
 * carries a wider numeric type.
 */
package vn.com.cyretro.binhdien.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class GetDataSessionPaging extends PagingParam {

    @SerializedName("CustomId")
    public Long customId;
    @SerializedName("TypeCustom")
    public Long typeCustom;

    /**
     * Both ids start null and the paging defaults apply, including a page size of 20.
     */
    public GetDataSessionPaging() {
        this(null, null);
    }

    public GetDataSessionPaging(Long customId, Long typeCustom) {
        super();
        this.customId = customId;
        this.typeCustom = typeCustom;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GetDataSessionPaging(Long customId, Long typeCustom, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps customId and nulls typeCustom.
        this((mask & 1) != 0 ? null : customId, (mask & 2) != 0 ? null : typeCustom);
    }

    public final Long getCustomId() {
        return customId;
    }

    public final Long getTypeCustom() {
        return typeCustom;
    }


    public final void setCustomId(Long customId) {
        this.customId = customId;
    }

    public final void setTypeCustom(Long typeCustom) {
        this.typeCustom = typeCustom;
    }
}
