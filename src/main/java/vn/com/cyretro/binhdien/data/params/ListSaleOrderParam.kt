package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName
import app.task.param.BaseParam

/**
 * This class pages with its own skip and take, with a page size of 20 by default, instead of
 * extending PagingParam.
 */
data class ListSaleOrderParam(
    @SerializedName("ResearchText")
    var researchText: String? = null,

    @SerializedName("SaleOrderStatus")
    var saleOrderStatus: String? = null,

    @SerializedName("skip")
    var skip: Int? = null,

    @SerializedName("take")
    var take: Int? = 20,

    ) : BaseParam()
