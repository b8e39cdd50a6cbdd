package vn.com.cyretro.binhdien.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class InvoiceParam extends PagingParam {
    /**
     * Serialized as "Id", while ExchangeGiftHistoryParam sends "ID". The two spellings are
     * distinct JSON keys.
     */
    @SerializedName("Id")
    public Long id;

    public InvoiceParam() {
        this(null);
    }

    public InvoiceParam(Long id) {
        super();
        this.id = id;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public InvoiceParam(Long id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id);
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

}
