package app.enums;

/**
 * Confirmation status of a debt reconciliation period (DebtDetailResponse.statusId holds
 * {@link #code}); {@link #colorHex} colours the status text.
 */
public enum SendStatus {
    WAITING_CONFIRM(1, "#F5A623"),
    CONFIRMED(2, "#27AE60"),
    REJECTED(3, "#EB5757"),
    CANCELLED(4, "#828282");

    public final int code;
    public final String colorHex;

    SendStatus(int code, String colorHex) {
        this.code = code;
        this.colorHex = colorHex;
    }

    public final int getCode() {
        return code;
    }

    public final String getColorHex() {
        return colorHex;
    }
}
