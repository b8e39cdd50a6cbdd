/*
 * Paged request parameters for a gift exchange history query, with four optional filters (id,
 * category, phone number, type) on top of the PagingParam fields. Each filter is a nullable
 * wrapper, so a null filter carries no value, and with Gson's default settings its key is left out
 * of the JSON.
 */
package vn.com.cyretro.binhdien.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExchangeGiftHistoryParam extends PagingParam {

    /**
     * Serialized as "ID", unlike the "Id" key in InvoiceParam.
     */
    @SerializedName("ID")
    public Long id;
    @SerializedName("Category")
    public Integer category;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("Type")
    public Integer type;

    /**
     * All four filters start null, and the paging fields get their defaults from the PagingParam
     * no-arg constructor, giving a page size of 20.
     */
    public ExchangeGiftHistoryParam() {
        this(null, null, null, null);
    }

    public ExchangeGiftHistoryParam(Long id, Integer category, String phoneNumber, Integer type) {
        super();
        this.id = id;
        this.category = category;
        this.phoneNumber = phoneNumber;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExchangeGiftHistoryParam(Long id, Integer category, String phoneNumber, Integer type, int mask,
            DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to id, category, phoneNumber and type in that order; for example,
        // mask 5 drops id and phoneNumber but keeps category and type.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : phoneNumber,
                (mask & 8) != 0 ? null : type);
    }

    public final Integer getCategory() {
        return this.category;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setCategory(Integer category) {
        this.category = category;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
