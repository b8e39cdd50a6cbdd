package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

/**
 * The description property is sent under the JSON key RejectReason, not Description.
 */
data class UpdateSaleOrderStatusParam(
    @SerializedName("SaleOrderNo")
    var saleOrderNo: String? = null,
    @SerializedName("SaleOrderID")
    var saleOrderID: Long? = null,
    @SerializedName("StatusID")
    var statusID: Int? = null,
    @SerializedName("RejectReason")
    var description: String? = null,
) : BaseParam()
{
    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means
     * parameter i takes its default value.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(saleOrderNo: String?, saleOrderID: Long?, statusID: Int?, description: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else saleOrderNo,
        if (mask and 2 != 0) null else saleOrderID,
        if (mask and 4 != 0) null else statusID,
        if (mask and 8 != 0) null else description,
    )
}
