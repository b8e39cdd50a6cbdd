package app.enums;

/**
 * Local send state of a support chat message. The message holders pick the status icon by ordinal
 * (0 sending, 1 sent, 2 failed); NONE, a message that came from the server, shows no icon.
 */
public enum SendState {
    SENDING,
    SENT,
    FAILURE,
    NONE
}
