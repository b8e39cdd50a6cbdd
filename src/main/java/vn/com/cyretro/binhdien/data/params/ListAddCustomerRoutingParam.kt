/*
 * Wraps many AddCustomerRoutingParam entries under the JSON key listCustomerRouting so they travel
 * in one object.
 */
package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

data class ListAddCustomerRoutingParam (
    @SerializedName("listCustomerRouting")
    var listCustomerRouting: ArrayList<AddCustomerRoutingParam>? = null
): BaseParam()
