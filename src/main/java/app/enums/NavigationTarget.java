package app.enums;

/**
 * Footer tabs of the main screen. MainActivity.selectTab switches on the ordinal (0 go online,
 * 1 support, 2 agency, 3 order, 4 more), so the order must stay.
 */
public enum NavigationTarget {
    GO_LINE,
    SUPPORT,
    AGENCY,
    ORDER,
    MORE
}
