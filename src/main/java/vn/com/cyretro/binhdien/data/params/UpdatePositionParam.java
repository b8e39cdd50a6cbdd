/*
 * Request parameters that carry a geographic position, with longitude and latitude as nullable
 * doubles, plus a type, a custom id and a record id, each under its Gson key. The public field
 * names match the JSON keys in case. The getters and setters only read and write these fields and
 * do no range checks on the coordinates.
 */
package vn.com.cyretro.binhdien.data.params;

import app.task.param.BaseParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class UpdatePositionParam extends BaseParam {

    @SerializedName("Longitude")
    public Double Longitude;

    @SerializedName("Latitude")
    public Double Latitude;

    @SerializedName("Type")
    public Integer Type;

    @SerializedName("CustomID")
    public Long CustomID;

    @SerializedName("ID")
    public Long ID;

    /**
     * Every field starts null; unlike RegisterDeviceParam, no defaults are filled in here.
     */
    public UpdatePositionParam() {
        this(null, null, null, null, null);
    }

    public UpdatePositionParam(Double longitude, Double latitude, Integer type, Long customID, Long id) {
        super();
        Longitude = longitude;
        Latitude = latitude;
        Type = type;
        CustomID = customID;
        ID = id;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UpdatePositionParam(Double longitude, Double latitude, Integer type, Long customID, Long id, int mask,
            DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to longitude, latitude, type, customID and id, so mask 3
        // clears both coordinates and keeps the rest.
        this((mask & 1) != 0 ? null : longitude, (mask & 2) != 0 ? null : latitude, (mask & 4) != 0 ? null : type,
                (mask & 8) != 0 ? null : customID, (mask & 0x10) != 0 ? null : id);
    }

    public final Long getCustomID() {
        return CustomID;
    }

    public final Long getID() {
        return ID;
    }

    public final Double getLatitude() {
        return Latitude;
    }

    public final Double getLongitude() {
        return Longitude;
    }

    public final Integer getType() {
        return Type;
    }

    public final void setCustomID(Long customID) {
        CustomID = customID;
    }

    public final void setID(Long id) {
        ID = id;
    }

    public final void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public final void setType(Integer type) {
        Type = type;
    }
}
