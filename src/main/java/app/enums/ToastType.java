package app.enums;

/**
 * Look of a CustomToast; each type has its own background.
 */
public enum ToastType {
    NORMAL,
    SUCCESS,
    WARNING,
    ERROR
}
