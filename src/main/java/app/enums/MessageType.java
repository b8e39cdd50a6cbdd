package app.enums;

/**
 * Kind of a support chat message; {@link #value} is the message "Type". The chat picks its row
 * kind by ordinal (0 text, 1 attachment), so the order must stay.
 */
public enum MessageType {
    TEXT(1),
    FILE(2);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }
}
