/*
 * Builds a footer tab in code. The constructor stacks an ImageView above a centred TextView, fills
 * them from the fivIcon and fivTitle XML attributes, then calls setChecked so the tab starts
 * unchecked in grey. setChecked keeps the checked flag, the view's selected state and the tint of
 * both children in step, and setChecked$default lets callers leave out animate.
 */
package vn.com.cyretro.binhdien.customview.footeritems;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.binhdien.staff.R;

/**
 * One tab of the main screen's footer: an icon over a title, tinted with the accent colour while
 * the tab is checked.
 */
public final class FooterItemView extends LinearLayout {
    public final ImageView icon;
    public final TextView title;
    public boolean checked;

    public FooterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(icon);
        addView(title);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FooterItemView);
        icon.setImageDrawable(ta.getDrawable(R.styleable.FooterItemView_fivIcon));
        title.setText(ta.getString(R.styleable.FooterItemView_fivTitle));
        ta.recycle();
        // Animate is false so that construction only sets the colours and starts no icon
        // animation.
        setChecked(false, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        setSelected(checked);
        int color = ContextCompat.getColor(getContext(), checked ? R.color.colorAccent : R.color.textGray);
        icon.setColorFilter(color);
        title.setTextColor(color);
        if (animate) {
            // The scale targets are absolute, 1.1 when checked and 1 when not, so repeated calls
            // with the same state do not compound the growth.
            icon.animate().scaleX(checked ? 1.1f : 1f).scaleY(checked ? 1.1f : 1f).start();
        }
    }

    /** Bit 2 of mask stands for animate's default, true. */
    public static void setChecked$default(FooterItemView view, boolean checked, boolean animate, int mask) {
        if ((mask & 2) != 0) {
            animate = true;
        }
        view.setChecked(checked, animate);
    }
}
