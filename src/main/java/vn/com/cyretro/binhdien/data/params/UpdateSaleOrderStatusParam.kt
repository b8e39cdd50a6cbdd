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
