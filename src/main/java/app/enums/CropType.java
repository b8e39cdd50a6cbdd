package app.enums;

/**
 * Crop (tree) of a farming session, looked up from DataSessionResponse.treeId by {@link #code}.
 * No code names a crop yet, so there are no constants and {@link #from} finds none.
 */
public enum CropType {
    ;

    public final int code;

    CropType(int code) {
        this.code = code;
    }

    /** The crop whose code equals the given one, or null. */
    public static CropType from(int code) {
        for (CropType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
