/*
 * Carries a plan's identity, area, province and expected date range as a Gson-mapped parameter
 * object; each camelCase property is written under the PascalCase key named in its annotation.
 */
package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

/**
 * Both dates are plain strings, so nothing here checks their format or that the start precedes the
 * end.
 */
data class AddPlanParam(
    @SerializedName("ID")
    var id: Long? = null,
    @SerializedName("AreaID")
    var areaID: String? = null,
    @SerializedName("AreaIDText")
    var areaIDText: String? = null,
    @SerializedName("ProvinceID")
    var provinceID: String? = null,
    @SerializedName("ProvinceIDText")
    var provinceIDText: String? = null,
    @SerializedName("ExpectEndDate")
    var expectEndDate: String? = null,
    @SerializedName("ExpectStartDate")
    var expectStartDate: String? = null,
    @SerializedName("PlanCode")
    var planCode: String? = null,
    @SerializedName("PlanName")
    var planName: String? = null
    ) : BaseParam()
