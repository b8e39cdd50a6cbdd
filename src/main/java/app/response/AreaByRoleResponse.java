/*
 * Gson model for the area-by-role reply. Gson fills two lists from the ListArea and ListProvince
 * keys, both null until set, and both share the AreaItem type. equals, hashCode and toString look
 * only at these two lists, not at any BaseEntity state.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The areas, or else the provinces, the signed-in user may plan business in. The add-plan screen
 * offers the provinces when there are any, else the areas.
 */
public final class AreaByRoleResponse extends BaseEntity {
    @SerializedName("ListArea")
    public ArrayList<AreaItem> listArea = null;
    @SerializedName("ListProvince")
    public ArrayList<AreaItem> listProvince = null;

    public AreaByRoleResponse() {
        // Every BaseEntity value is passed as null or false, so only the two lists carry data.
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AreaByRoleResponse)) return false;
        AreaByRoleResponse that = (AreaByRoleResponse) other;
        // areEqual treats two null lists as equal and compares non-null lists element by element,
        // in order, with AreaItem.equals.
        return Intrinsics.areEqual(this.listArea, that.listArea) && Intrinsics.areEqual(this.listProvince, that.listProvince);
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes with factor 31, counting a null list as 0, which keeps it
        // consistent with equals.
        return (listArea != null ? listArea.hashCode() : 0) * 31 + (listProvince != null ? listProvince.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, not the field names.
        return "AreaByRoleResponse(ListArea=" + listArea + ", ListProvince=" + listProvince + ")";
    }

    /**
     * One entry of either list: an area (areaId, areaName) or a province (provinceId,
     * provinceName).
     */
    public static final class AreaItem {
        @SerializedName("AreaID")
        public Long areaId = null;
        @SerializedName("AreaName")
        public String areaName = null;
        @SerializedName("ProvinceID")
        public Long provinceId = null;
        @SerializedName("ProvinceName")
        public String provinceName = null;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AreaItem)) return false;
            AreaItem that = (AreaItem) other;
            // Items are equal only when all four fields match, with null equal to null.
            return Intrinsics.areEqual(this.areaId, that.areaId) && Intrinsics.areEqual(this.areaName, that.areaName)
                    && Intrinsics.areEqual(this.provinceId, that.provinceId) && Intrinsics.areEqual(this.provinceName, that.provinceName);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme over the four fields in declaration order, with 0
            // for null. For example, with only areaId 5 set the result is 5*31*31*31 = 148955.
            int result = areaId != null ? areaId.hashCode() : 0;
            result = result * 31 + (areaName != null ? areaName.hashCode() : 0);
            result = result * 31 + (provinceId != null ? provinceId.hashCode() : 0);
            return result * 31 + (provinceName != null ? provinceName.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AreaItem(AreaID=" + areaId + ", AreaName=" + areaName + ", ProvinceID=" + provinceId + ", ProvinceName="
                    + provinceName + ")";
        }
    }
}
