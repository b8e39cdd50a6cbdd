package vn.com.cyretro.binhdien.data.params

import app.property.LazyDelegate
import app.task.param.IntToStringMapper
import com.google.gson.annotations.SerializedName

data class RequestSupportParam(
    @SerializedName("ListRequestType")
    var listRequestType: String? = null,
    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("Status")
    var status: String? = null
) : PagingParam() {
    // Backed by listRequestType, stored as comma-separated ids
    var types: ArrayList<Int>? by LazyDelegate({
        listRequestType = it?.joinToString(prefix = "", postfix = "", separator = ",", transform = IntToStringMapper.INSTANCE)
    }) {
        // Pieces that are not integers are dropped, so "1,x,3" gives [1, 3]. A null
        // listRequestType gives null types.
        listRequestType?.split(",")?.mapNotNull { it.toIntOrNull() }?.toMutableList() as? ArrayList<Int>
    }

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means
     * parameter i takes its default value.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(listRequestType: String?, phoneNumber: String?, status: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else listRequestType,
        if (mask and 2 != 0) null else phoneNumber,
        if (mask and 4 != 0) null else status,
    )
}
