package app.enums;

/**
 * Row kinds of the support chat. {@link #code} is the RecyclerView view type MessageAdapter
 * creates its holders from; the values stay clear of the LoadState codes (0 to 2) that the base
 * adapter handles itself.
 */
public enum ChatItemType {
    TEXT(3),
    TEXT_IS_MINE(4),
    IMAGE(5),
    IMAGE_IS_MINE(6),
    FILE(7),
    FILE_IS_MINE(8),
    DATE_LABEL(9);

    public final int code;

    ChatItemType(int code) {
        this.code = code;
    }
}
