package app.enums;

/**
 * Administrative level of a location. {@link #level} is the LocationResponse kind; the location
 * picker asks the server for kind + 1, so a null (country) location lists provinces.
 */
public enum AdminLevel {
    PROVINCE(1),
    DISTRICT(2),
    WARD(3);

    public final int level;

    AdminLevel(int level) {
        this.level = level;
    }
}
