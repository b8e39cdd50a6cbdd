/*
 * Holds a location filter whose fields Gson maps to JSON keys: address text, numeric IDs with
 * display names for area, country, district, nation, province and ward, and a user type. Province,
 * district and ward are also offered as LocationResponse objects through transient LazyDelegate
 * properties. Each of those is built from a handler and a supplier that hold an index and this
 * filter. equals, hashCode and toString cover only the fourteen serialized fields, never the
 * delegates.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.AddressSelectedHandler;
import unnamed.RegionSupplier;

public final class FilterGoOnline extends BaseEntity {
    /**
     * These are the property references handed to the delegates by index: 0 province, 1 district,
     * 2 ward. getProvince reads index 0, so this order must match the accessors.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FilterGoOnline.class, "province",
                    "getProvince()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FilterGoOnline.class, "district",
                    "getDistrict()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FilterGoOnline.class, "ward",
                    "getWard()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0))};
    @SerializedName("Address")
    public String address = null;
    /**
     * Each numeric ID has a matching Text field with its display name. All of them start null.
     */
    @SerializedName("AreaID")
    public Integer areaID = null;
    @SerializedName("AreaIDText")
    public String areaIDText = null;
    @SerializedName("CountryID")
    public Integer countryID = null;
    @SerializedName("CountryIDText")
    public String countryIDText = null;
    @SerializedName("DistrictID")
    public Integer districtID = null;
    @SerializedName("DistrictIDText")
    public String districtIDText = null;
    @SerializedName("NationID")
    public Integer nationID = null;
    @SerializedName("NationIDText")
    public String nationIDText = null;
    @SerializedName("ProvinceID")
    public Integer provinceID = null;
    @SerializedName("ProvinceIDText")
    public String provinceIDText = null;
    @SerializedName("WardID")
    public Integer wardID = null;
    @SerializedName("WardIDText")
    public String wardIDText = null;
    /**
     * userTypeRequest is the only field without a Text partner.
     */
    @SerializedName("UserTypeRequest")
    public Integer userTypeRequest = null;
    /**
     * Province passes index 1 to both its handler and its supplier, district 0 and ward 2. These
     * differ from the delegatedProperties order, and their meaning is decided inside
     * AddressSelectedHandler and RegionSupplier.
     */
    public final transient LazyDelegate province = new LazyDelegate<>(new AddressSelectedHandler(1, this),
            new RegionSupplier(1, this));
    public final transient LazyDelegate district = new LazyDelegate<>(new AddressSelectedHandler(0, this),
            new RegionSupplier(0, this));
    public final transient LazyDelegate ward = new LazyDelegate<>(new AddressSelectedHandler(2, this),
            new RegionSupplier(2, this));

    // The arguments are not used: every field starts out empty.
    public FilterGoOnline(String address, Integer areaID, String areaIDText, Integer countryID, String countryIDText,
            Integer districtID, String districtIDText, Integer nationID, String nationIDText, Integer provinceID,
            String provinceIDText, Integer wardID, String wardIDText, Integer userTypeRequest, int mask) {
        // Every base-entity field starts null or false, and the mask 127 goes to the base
        // constructor unchanged.
        super(null, null, null, null, null, null, false, 127);
    }

    public FilterGoOnline() {
        // 16383 has its low 14 bits set, one for each field argument. Because the mask is never
        // read here, any value gives the same empty filter.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
    }

    public final LocationResponse getProvince() {
        // The cast fails with ClassCastException if the province delegate yields anything other
        // than a LocationResponse or null.
        return (LocationResponse) province.getValue(delegatedProperties[0]);
    }

    @Override
    public boolean equals(Object other) {
        // Compares by identity first, then by type, then field by field with null-safe areEqual,
        // so two fresh filters are equal.
        if (this != other) {
            if (other instanceof FilterGoOnline) {
                FilterGoOnline filter = (FilterGoOnline) other;
                if (Intrinsics.areEqual(address, filter.address) && Intrinsics.areEqual(areaID, filter.areaID)
                        && Intrinsics.areEqual(areaIDText, filter.areaIDText)
                        && Intrinsics.areEqual(countryID, filter.countryID)
                        && Intrinsics.areEqual(countryIDText, filter.countryIDText)
                        && Intrinsics.areEqual(districtID, filter.districtID)
                        && Intrinsics.areEqual(districtIDText, filter.districtIDText)
                        && Intrinsics.areEqual(nationID, filter.nationID)
                        && Intrinsics.areEqual(nationIDText, filter.nationIDText)
                        && Intrinsics.areEqual(provinceID, filter.provinceID)
                        && Intrinsics.areEqual(provinceIDText, filter.provinceIDText)
                        && Intrinsics.areEqual(wardID, filter.wardID)
                        && Intrinsics.areEqual(wardIDText, filter.wardIDText)
                        && Intrinsics.areEqual(userTypeRequest, filter.userTypeRequest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields as equals with multiplier 31, counting null as 0, so
        // equal filters hash alike. The fields are public and mutable, so changing one after using
        // the filter as a map key or set element changes its hash.
        int result = address != null ? address.hashCode() : 0;
        result = result * 31 + (areaID != null ? areaID.hashCode() : 0);
        result = result * 31 + (areaIDText != null ? areaIDText.hashCode() : 0);
        result = result * 31 + (countryID != null ? countryID.hashCode() : 0);
        result = result * 31 + (countryIDText != null ? countryIDText.hashCode() : 0);
        result = result * 31 + (districtID != null ? districtID.hashCode() : 0);
        result = result * 31 + (districtIDText != null ? districtIDText.hashCode() : 0);
        result = result * 31 + (nationID != null ? nationID.hashCode() : 0);
        result = result * 31 + (nationIDText != null ? nationIDText.hashCode() : 0);
        result = result * 31 + (provinceID != null ? provinceID.hashCode() : 0);
        result = result * 31 + (provinceIDText != null ? provinceIDText.hashCode() : 0);
        result = result * 31 + (wardID != null ? wardID.hashCode() : 0);
        result = result * 31 + (wardIDText != null ? wardIDText.hashCode() : 0);
        return result * 31 + (userTypeRequest != null ? userTypeRequest.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the serialized fields in declaration order, without the delegates.
        return new StringBuilder("FilterGoOnline(address=").append(address).append(", areaID=").append(areaID)
                .append(", areaIDText=").append(areaIDText).append(", countryID=").append(countryID)
                .append(", countryIDText=").append(countryIDText).append(", districtID=").append(districtID)
                .append(", districtIDText=").append(districtIDText).append(", nationID=").append(nationID)
                .append(", nationIDText=").append(nationIDText).append(", provinceID=").append(provinceID)
                .append(", provinceIDText=").append(provinceIDText).append(", wardID=").append(wardID)
                .append(", wardIDText=").append(wardIDText).append(", userTypeRequest=").append(userTypeRequest)
                .append(")").toString();
    }
}
