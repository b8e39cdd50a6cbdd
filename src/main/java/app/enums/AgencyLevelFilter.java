package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Target object type of a routing task and of the go-online filter. {@link #code} is the
 * userTypeRequest / targetObjectTypeId the server uses. Callers branch on ordinals (1 to 3 agency
 * levels, 4 farmer), so the declaration order must stay as it is.
 */
public enum AgencyLevelFilter {
    ALL(0, R.string.all),
    Agency_Level1(1, R.string.agency_level1),
    Agency_Level2(2, R.string.agency_level2),
    Agency_Level3(3, R.string.agency_level3),
    Farmer(4, R.string.farmer);

    public final int code;
    public final int labelRes;

    AgencyLevelFilter(int code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
