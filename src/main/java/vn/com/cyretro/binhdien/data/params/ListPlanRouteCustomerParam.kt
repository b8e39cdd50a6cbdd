/*
 * Filters for a paged plan-route customer list, sent by Gson; TargetObjectType starts at 0 and the
 * other filters start at null.
 */
package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName

data class ListPlanRouteCustomerParam (
    @SerializedName("TargetObjectType")
    var TargetObjectType : Int? = 0,

    @SerializedName("Province")
    var Province : Int? = null,

    @SerializedName("District")
    var District : Int? = null,

    @SerializedName("CustomID")
    var CustomID : Long? = null,

    ) : PagingParam()
