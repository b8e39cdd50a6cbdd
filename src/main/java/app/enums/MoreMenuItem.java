package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Rows of the "more" screen, listed in declaration order. MoreFragment runs a row by ordinal
 * (0 farmers, 1 agent introductions, 2 rate the app, 3 share, 4 log out) and VERSION is the last,
 * text-only row, so the order must stay.
 */
public enum MoreMenuItem {
    FARMER(R.drawable.ic_more_farmer, R.string.more_farmer),
    AGENT_INTRODUCTION(R.drawable.ic_more_agent_introduction, R.string.more_agent_introduction),
    RATE_APP(R.drawable.ic_more_rate_app, R.string.more_rate_app),
    SHARE_APP(R.drawable.ic_more_share_app, R.string.more_share_app),
    LOGOUT(R.drawable.ic_more_logout, R.string.more_logout),
    // The version row shows only the version text, so it has no icon or title of its own.
    VERSION(0, 0);

    public final int iconResId;
    public final int titleResId;

    MoreMenuItem(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }
}
