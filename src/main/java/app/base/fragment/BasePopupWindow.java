/*
 * Base for popups that inflate their own layout. The constructor sets the content view from
 * getLayoutId, makes the window focusable and closable by an outside touch, gives it elevation and
 * no background, then calls initViews. Both show overrides call onBeforeShow right before
 * displaying.
 */
package app.base.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePopupWindow extends PopupWindow {

    public Context context;
    public abstract void initViews();
    public abstract int getLayoutId();
    public abstract void onBeforeShow();

    public BasePopupWindow(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // getLayoutId and initViews run inside this constructor, before any subclass field
        // initializers, so they must not rely on subclass fields.
        setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null, false));
        setOutsideTouchable(true);
        setFocusable(true);
        setElevation(context.getResources().getDimensionPixelSize(R.dimen.padding_tiny));
        setBackgroundDrawable(null);
        initViews();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        onBeforeShow();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        onBeforeShow();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
