/*
 * Holds the filters for an agency list request, serialized with Gson and paged through
 * PagingParam. Only the sales level and the province, district and ward ids are serialized; the
 * display texts and the three location properties are transient, so they stay on the client. Each
 * location property reads and writes its own id and text pair, so choosing a place fills the
 * request fields, and choosing a higher level clears the levels below it.
 */
package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName
import app.property.LazyDelegate
import app.enums.AdminLevel
import app.response.LocationResponse
import kotlin.jvm.Transient

data class ListAgencyParam(
    @SerializedName("SalesLevel")
    var salesLevel: Int? = null,

    @SerializedName("Province")
    var provinceID: Int? = null,

    @Transient
    var provinceIDText: String? = null,

    @SerializedName("District")
    var districtID: Int? = null,

    @Transient
    var districtIDText: String? = null,

    @SerializedName("Ward")
    var wardID: Int? = null,

    @Transient
    var wardIDText: String? = null,
) : PagingParam() {

    @delegate:Transient
    var province: LocationResponse? by LazyDelegate(
        {
            // The first block runs on assignment: it stores the new location's id and text, and
            // assigning null clears both.
            provinceID = it?.id
            provinceIDText = it?.text
            // Clearing district also clears ward through district's own block, so assigning
            // province 5 leaves districtID and wardID null and no stale lower level is sent.
            district = null
        },
        {
            // The second block rebuilds the value from the stored id and text, so a text without
            // an id still gives null.
            if (provinceID != null) {
                LocationResponse(
                    id = provinceID,
                    text = provinceIDText
                ).apply {
                    kind = AdminLevel.PROVINCE.level
                }
            } else {
                null
            }
        }
    )

    @delegate:Transient
    var district: LocationResponse? by LazyDelegate(
        {
            districtID = it?.id
            districtIDText = it?.text
            // Changing the district drops the ward chosen under the old district.
            ward = null
        },
        {
            if (districtID != null) {
                LocationResponse(
                    id = districtID,
                    text = districtIDText
                ).apply {
                    kind = AdminLevel.DISTRICT.level
                }
            } else {
                null
            }
        }
    )

    @delegate:Transient
    var ward: LocationResponse? by LazyDelegate(
        {
            wardID = it?.id
            wardIDText = it?.text
        },
        {
            if (wardID != null) {
                LocationResponse(
                    id = wardID,
                    text = wardIDText
                ).apply {
                    kind = AdminLevel.WARD.level
                }
            } else {
                null
            }
        }
    )

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means
     * parameter i takes its default value.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        salesLevel: Int?, provinceID: Int?, provinceIDText: String?, districtID: Int?,
        districtIDText: String?, wardID: Int?, wardIDText: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else salesLevel,
        if (mask and 2 != 0) null else provinceID,
        if (mask and 4 != 0) null else provinceIDText,
        if (mask and 8 != 0) null else districtID,
        if (mask and 16 != 0) null else districtIDText,
        if (mask and 32 != 0) null else wardID,
        if (mask and 64 != 0) null else wardIDText,
    )
}
