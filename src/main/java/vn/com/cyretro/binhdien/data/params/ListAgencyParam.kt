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

    /**
     * The delegate is kept out of Gson output, so only the ID fields are sent; the Text fields are
     * also transient and exist only to rebuild the location objects.
     */
    @delegate:Transient
    var province: LocationResponse? by LazyDelegate(
        {
            // Assigning a province copies its id and name into the plain fields; null clears both.
            provinceID = it?.id
            provinceIDText = it?.text
            // A new province clears district, and district's own block then clears ward, so no
            // stale lower level stays.
            district = null
        },
        {
            if (provinceID != null) {
                // Rebuilt from the stored ID and name, so it is null whenever provinceID is null.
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
            // A new district clears ward so it cannot belong to another district.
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
}
