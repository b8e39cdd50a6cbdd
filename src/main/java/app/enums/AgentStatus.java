package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Active state of an agency account (AgencyResponse.userActive holds {@link #code}), shown as a
 * coloured status label on the agency detail screens.
 */
public enum AgentStatus {
    ACTIVE(1, R.string.agent_status_active, R.color.color_agent, R.color.color_background_agent),
    INACTIVE(0, R.string.agent_status_inactive, R.color.textGray, R.color.color_f0f0f0);

    public final int code;
    public final int textRes;
    public final int colorRes;
    public final int bgColorRes;

    AgentStatus(int code, int textRes, int colorRes, int bgColorRes) {
        this.code = code;
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.bgColorRes = bgColorRes;
    }
}
