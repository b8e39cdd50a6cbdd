package app;

import vn.com.cyretro.binhdien.staff.R;

/**
 * View ids that some callers reach under this name (R.id).
 */
public final class LayoutIds {
    public static final int edContent = R.id.edContent;
}
