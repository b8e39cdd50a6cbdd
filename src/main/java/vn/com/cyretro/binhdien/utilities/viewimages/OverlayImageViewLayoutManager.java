package vn.com.cyretro.binhdien.utilities.viewimages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Layout manager of the thumbnail strip over the image viewer. When the strip stops scrolling (and
 * after each layout) the item nearest the middle becomes the selected one: selectListener gets
 * the previously selected view with a null index, then the new view with its adapter position.
 */
public final class OverlayImageViewLayoutManager extends LinearLayoutManager {
    public Function2<? super View, ? super Integer, Unit> selectListener;
    public View selectedView;

    public OverlayImageViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectCenterItem();
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        selectCenterItem();
    }

    public final void selectCenterItem() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float middle = horizontal ? getWidth() / 2f : getHeight() / 2f;
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMiddle = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float distance = Math.abs(childMiddle - middle);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        if (nearest == null || nearest == selectedView) {
            return;
        }
        Function2<? super View, ? super Integer, Unit> listener = this.selectListener;
        if (listener != null && selectedView != null) {
            listener.invoke(selectedView, null);
        }
        selectedView = nearest;
        if (listener != null) {
            listener.invoke(nearest, getPosition(nearest));
        }
    }
}
