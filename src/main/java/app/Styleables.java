package app;

import vn.com.cyretro.binhdien.staff.R;

/**
 * The attribute sets of the custom views, under the name their callers use (R.styleable).
 */
public final class Styleables {
    public static final int[] AvatarView = R.styleable.AvatarView;
    public static final int[] EditTextWithTitle = R.styleable.EditTextWithTitle;
    public static final int[] ExtEditText = R.styleable.ExtEditText;
    public static final int[] SearchView = R.styleable.SearchView;
    public static final int[] TextInputView = R.styleable.TextInputView;
}
