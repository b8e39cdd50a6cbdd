package app.enums;

/**
 * Field of the farmer layout whose dictionary a picker loads; {@link #key} is the field name sent
 * with the layout request (the same names the farmer model serializes).
 */
public enum FilterKey {
    PLANTING_GROUP("PlantGroupID"),
    NATION_ID("NationID"),
    PAR_TIME("ParTimeID"),
    FAVORITE_CHANNEL("FavoriteChannelID"),
    FOLLOW("FolowID"),
    SUPPLIES("SuppliesID");

    public final String key;

    FilterKey(String key) {
        this.key = key;
    }
}
