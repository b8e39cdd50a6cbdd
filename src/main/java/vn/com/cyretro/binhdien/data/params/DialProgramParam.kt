package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

/**
 * All members are optional. The key "CustomID" matches the one used in AddCustomerRoutingParam.
 */
data class DialProgramParam(
    @SerializedName("DialProgramID")
    var dialProgramID: Long? = null,
    @SerializedName("CustomID")
    var customID: Long? = null,
    @SerializedName("TypeCustom")
    var typeCustom: Int? = null,
    @SerializedName("SaleID")
    var saleID: Long? = null
    ) : BaseParam()
{
    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means
     * parameter i takes its default value.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(dialProgramID: Long?, customID: Long?, typeCustom: Int?, saleID: Long?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else dialProgramID,
        if (mask and 2 != 0) null else customID,
        if (mask and 4 != 0) null else typeCustom,
        if (mask and 8 != 0) null else saleID,
    )
}
