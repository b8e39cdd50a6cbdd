/*
 * Holds the parameters for querying one session's details, with paging fields inherited from
 * PagingParam.
 */
package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName

data class DetailSessionParam (
    @SerializedName("Id")
    var id:Long?=null,
    @SerializedName("SessionId")
    var sessionId:Long?=null,
    @SerializedName("DateEnd")
    var dateEnd:String?=null,
    @SerializedName("FilterTime")
    var filterTime:Int?=null
) : PagingParam()
