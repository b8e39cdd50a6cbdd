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
{
    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means
     * parameter i takes its default value (take: 20).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(researchText: String?, saleOrderStatus: String?, skip: Int?, take: Int?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else researchText,
        if (mask and 2 != 0) null else saleOrderStatus,
        if (mask and 4 != 0) null else skip,
        if (mask and 8 != 0) 20 else take,
    )
}
