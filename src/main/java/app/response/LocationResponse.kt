package app.response

import app.base.data.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * A province, district or ward: its id, its name (text) and its level (kind, the level of an
 * AdminLevel). The pickers mark the chosen entry with isNew.
 */
data class LocationResponse(
    @JvmField
    @SerializedName("ID")
    var id: Int? = null,
    @JvmField
    @SerializedName("Text")
    var text: String? = null,
) : BaseEntity() {
    @SerializedName("Kind")
    var kind: Int? = null

    /**
     * The form the Java callers use: id first and text fifth, the places between and after them
     * unused; bit 1 of mask drops the id and bit 16 the text.
     */
    constructor(id: Int?, p1: Any?, p2: Any?, p3: Any?, text: String?, p5: Any?, p6: Any?, mask: Int) :
        this(if (mask and 1 != 0) null else id, if (mask and 16 != 0) null else text)
}
