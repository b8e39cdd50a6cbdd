package app.enums;

/**
 * What a tap on a chat message asks for. The chat screen handles it by ordinal (0 previews the
 * image, 2 opens the file), so the declaration order must stay as it is.
 */
public enum FileAction {
    VIEW_IMAGE,
    VIEW_TEXT,
    VIEW_FILE
}
