package vn.com.cyretro.binhdien.data.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Status of a routing task as a whole, derived from its steps when the step list is sent
 * (UpdateTaskListParam): {@link #code} becomes StatusID and the text of {@link #textRes}
 * StatusIDText.
 */
public enum RoutingStatusTypeEnum {
    WAITING(1, R.string.routing_status_waiting),
    PENDING(2, R.string.routing_status_pending),
    DONE(3, R.string.routing_status_done);

    public final int code;
    public final int textRes;

    RoutingStatusTypeEnum(int code, int textRes) {
        this.code = code;
        this.textRes = textRes;
    }
}
