package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Slices of the accumulated-points chart and its legend, in chart order: points still usable,
 * used, and removed.
 */
public enum PointStatus {
    USABLE(R.color.colorPrimary, R.string.point_status_usable),
    USED(R.color.textOrange, R.string.point_status_used),
    DELETE(R.color.textGray, R.string.point_status_deleted);

    public final int colorRes;
    public final int textRes;

    PointStatus(int colorRes, int textRes) {
        this.colorRes = colorRes;
        this.textRes = textRes;
    }
}
