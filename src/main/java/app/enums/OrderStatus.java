package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Status of a sale order. As the callers read them, {@link #textRes} is the order's StatusID on
 * the server (sent with a status update and the list filter, matched against statusID) and
 * {@link #code} is the string resource of its label; {@link #titleRes} is the tab title and the
 * two colours paint the status badge. The name() equals the server's status text upper-cased.
 * The order and list screens branch on ordinals (1 pending, 3 pending delivery, 4 rejected,
 * 5 cancel requested, 6 cancelled, 7 delivered), so the declaration order must stay.
 */
public enum OrderStatus {
    DRAFT(1, R.string.order_status_draft, R.color.textGray, R.color.color_f0f0f0),
    PENDING(2, R.string.order_status_pending, R.color.color_wait, R.color.color_background_wait),
    PENDING_CONFIRM(3, R.string.order_status_pending_confirm, R.color.color_wait, R.color.color_background_wait),
    PENDING_DELIVERY(4, R.string.order_status_pending_delivery, R.color.colorPrimary, R.color.color_wait_background),
    REJECT(5, R.string.order_status_reject, R.color.color_reject, R.color.color_background_reject),
    REQUEST_CANCEL(6, R.string.order_status_request_cancel, R.color.textOrange, R.color.color_background_wait),
    CANCEL(7, R.string.order_status_cancel, R.color.textRed, R.color.color_background_reject),
    DELIVERED(8, R.string.order_status_delivered, R.color.color_agent, R.color.color_background_agent);

    public final int textRes;
    public final int code;
    public final int titleRes;
    public final int textColor;
    public final int bgColor;

    OrderStatus(int statusId, int labelRes, int textColor, int bgColor) {
        this.textRes = statusId;
        this.code = labelRes;
        this.titleRes = labelRes;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public final int getTextRes() {
        return textRes;
    }

    public final int getCode() {
        return code;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getBgColor() {
        return bgColor;
    }
}
