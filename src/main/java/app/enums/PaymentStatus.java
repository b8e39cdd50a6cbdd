package app.enums;

/**
 * Payout state of a lucky-dial program or a gift exchange ({@link #code} is the status the server
 * sends). Ordinal 0 (WAIT) hides the result counts on the dial detail screen, so the order must
 * stay.
 */
public enum PaymentStatus {
    WAIT(1),
    PAYMENT(2);

    public final int code;

    PaymentStatus(int code) {
        this.code = code;
    }
}
