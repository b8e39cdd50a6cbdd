package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Processing status of a support request ({@link #code} is its state on the server), with the
 * label text and colours of its status badge; unknown states are shown as PENDING. The list tabs pass the constant by name().
 */
public enum SupportRequestStatus {
    PENDING(1, R.string.support_request_status_pending, R.color.support_request_pending,
            R.color.support_request_pending_background),
    PROCESSING(2, R.string.support_request_status_processing, R.color.support_request_processing,
            R.color.support_request_processing_background),
    IN_REVIEW(3, R.string.support_request_status_in_review, R.color.color_wait,
            R.color.color_wait_background),
    DONE(4, R.string.support_request_status_done, R.color.support_request_done,
            R.color.support_request_done_background),
    WAITING_RATER(5, R.string.support_request_status_waiting_rater, R.color.colorPrimary,
            R.color.color_wait_background);

    public final int code;
    public final int textRes;
    public final int colorRes;
    /** Background of the status label, a colour resource. */
    public final int bgRes;

    SupportRequestStatus(int code, int textRes, int colorRes, int bgRes) {
        this.code = code;
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.bgRes = bgRes;
    }

    public final int getCode() {
        return code;
    }

    public final int getTextRes() {
        return textRes;
    }
}
