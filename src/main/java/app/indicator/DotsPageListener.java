package app.indicator;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;


public class DotsPageListener extends PageScrollListener {
  public final DotsIndicator indicator;

  public DotsPageListener(DotsIndicator indicator) {
    this.indicator = indicator;
  }

  /**
   * A dot index of -1 means there is no dot. When currentDot is -1, nothing is resized, recolored
   * or invalidated.
   */
  @Override public void updateDots(int currentDot, int nextDot, float offset) {
    if (currentDot == -1) return;

    final ImageView currentDotImageView = indicator.m.get(currentDot);
    final float tinyDotSizePx = indicator.o;
    int currentDotWidthPx = (int) ((1.0F - offset) * ((indicator.r - 1.0F) * tinyDotSizePx) + tinyDotSizePx);
    DotsIndicator.b(indicator, currentDotImageView, currentDotWidthPx);

    if (nextDot == -1) return;

    final ImageView nextDotImageView = indicator.m.get(nextDot);
    if (nextDotImageView != null) {
      final float nextTinyDotSizePx = indicator.o;
      // The next dot grows from o to r*o as offset goes from 0 to 1. For example, o=10, r=3 and
      // offset=0.5 gives 10 + 20*0.5 = 20 px.
      int nextDotWidthPx = (int) ((indicator.r - 1.0F) * nextTinyDotSizePx * offset + nextTinyDotSizePx);
      ViewGroup.LayoutParams layoutParams = nextDotImageView.getLayoutParams();
      layoutParams.width = nextDotWidthPx;
      nextDotImageView.setLayoutParams(layoutParams);

      // Animate Color
      DotDrawable currenBackground = (DotDrawable) currentDotImageView.getBackground();
      // Both backgrounds must be DotDrawable, or these casts throw.
      DotDrawable nextBackground = (DotDrawable) nextDotImageView.getBackground();

      // When both colors are equal, no blending is needed.
      if (indicator.t != indicator.s) {
        int currentDotColor = (int) indicator.w.evaluate(offset,
            indicator.t,
            indicator.s);
        nextBackground.setColor((Integer) indicator.w.evaluate(offset,
            indicator.s,
            indicator.t));
        // With u set, a dot at or before the pager's current item keeps color t.
        if (indicator.u && currentDot <= indicator.n.getCurrentItem()) {
          currenBackground.setColor(indicator.t);
        } else {
          currenBackground.setColor(currentDotColor);
        }
      }
    }

    // Redraw once, after all width and color changes.
    indicator.invalidate();
  }
}
