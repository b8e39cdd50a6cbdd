package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Kind of requester a support request is made for, offered in the request form; {@link #code} is
 * the requestTypeId sent to the server.
 */
public enum AgencyRole {
    AGENCY(1, R.string.agency_role_agency),
    FARMER(2, R.string.agency_role_farmer);

    public final int code;
    public final int textRes;

    AgencyRole(int code, int textRes) {
        this.code = code;
        this.textRes = textRes;
    }
}
