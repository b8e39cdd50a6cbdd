/*
 * Paged plan-route list request whose only extra filter, IsMine, starts null.
 */
package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName

data class ListPlanRouteParam(
    @SerializedName("IsMine")
    var isMine: Boolean? = null
) : PagingParam()
