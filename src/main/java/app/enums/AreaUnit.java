package app.enums;

/**
 * Unit of a farm or warehouse area. {@link #code} is the unit id and {@link #unitName} the text
 * stored beside it (unitVastNessIDText, wareHouseUnitIdText) and shown next to the value.
 */
public enum AreaUnit {
    M2(1, "m²"),
    HA(2, "ha");

    public final int code;
    public final String unitName;

    AreaUnit(int code, String unitName) {
        this.code = code;
        this.unitName = unitName;
    }

    public final String getUnitName() {
        return unitName;
    }
}
