package app.enums;

/**
 * Where an attachment for a support request or chat comes from, as offered in the attach sheet.
 */
public enum MediaSource {
    CAPTURE_IMAGE,
    CAPTURE_VIDEO,
    PICK_IMAGE,
    RECORD,
    OTHER_TYPE
}
