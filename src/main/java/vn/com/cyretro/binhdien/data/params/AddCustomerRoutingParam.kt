/*
 * Holds one customer to add to a routing, as a Gson-mapped parameter object whose JSON keys match
 * the property names exactly; every field is nullable and defaults to null.
 */
package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

/**
 * Instances are gathered in ListAddCustomerRoutingParam, so these keys appear inside each element
 * of its listCustomerRouting array.
 */
data class AddCustomerRoutingParam (
    @SerializedName("TargetObjectID")
    var TargetObjectID: Long? = null,                       // ID khach hang
    @SerializedName("TargetObjectName")
    var TargetObjectName: String? = null,                   //Ten khach hang
    @SerializedName("TargetObjectTypeID")
    var TargetObjectTypeID: Int? = null,                    //Loai khach hang
    @SerializedName("Address")
    var Address: String? = null,
    @SerializedName("City")
    var City: String? = null,
    @SerializedName("District")
    var District: String? = null,
    @SerializedName("CustomID")
    var CustomID: Long? = null                              // Ma khach hang
): BaseParam()
