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
