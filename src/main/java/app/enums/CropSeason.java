package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Crop season of a farming session (DataSessionResponse.typeSessionId holds {@link #code}).
 * DataSessionResponse builds the season label by ordinal: 2 (the season that runs into the next
 * year) shows the year range, 5 (other) uses the server's own text, so the order must stay.
 */
public enum CropSeason {
    SUMMER_AUTUMN(1, R.string.crop_season_summer_autumn),
    AUTUMN_WINTER(2, R.string.crop_season_autumn_winter),
    WINTER_SPRING(3, R.string.crop_season_winter_spring),
    MAIN_SEASON(4, R.string.crop_season_main),
    SPRING_SUMMER(5, R.string.crop_season_spring_summer),
    OTHER(6, R.string.crop_season_other);

    public final int code;
    public final int textRes;

    CropSeason(int code, int textRes) {
        this.code = code;
        this.textRes = textRes;
    }
}
