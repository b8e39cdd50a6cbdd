package app.enums;

/**
 * Channel of the two-factor login code. {@link #code} is the SendType of a resend request. The
 * two-factor screen branches on ordinals (0 phone, 1 email, 2 app), so the order must stay.
 */
public enum LoginMethod {
    PHONE(1),
    EMAIL(2),
    APP(3);

    public final int code;

    LoginMethod(int code) {
        this.code = code;
    }
}
