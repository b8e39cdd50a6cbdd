package app.indicator;

import android.animation.ArgbEvaluator;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tbuonomo.viewpagerdotsindicator.DotsGradientDrawable;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.R;

import java.util.ArrayList;


public class DotsPageListener extends PageScrollListener {
  public final DotsIndicator indicator;
  /**
   * DotsIndicator 4.2 keeps its argbEvaluator, dotsWidthFactor and progressMode private, with no
   * getter. This listener holds its own, with the values 4.2 starts from (the app's layout sets
   * neither attribute): a plain ArgbEvaluator, DEFAULT_WIDTH_FACTOR and no progress mode.
   */
  public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
  public final float dotsWidthFactor = DotsIndicator.DEFAULT_WIDTH_FACTOR;
  public final boolean progressMode = false;

  public DotsPageListener(DotsIndicator indicator) {
    this.indicator = indicator;
  }

  /**
   * A dot index of -1 means there is no dot. When currentDot is -1, nothing is resized, recolored
   * or invalidated.
   */
  @Override public void updateDots(int currentDot, int nextDot, float offset) {
    if (currentDot == -1) return;

    final ImageView currentDotImageView = dots().get(currentDot);
    final float tinyDotSizePx = dotsSize();
    int currentDotWidthPx = (int) ((1.0F - offset) * ((dotsWidthFactor - 1.0F) * tinyDotSizePx) + tinyDotSizePx);
    indicator.setWidth(currentDotImageView, currentDotWidthPx);

    if (nextDot == -1) return;

    final ImageView nextDotImageView = dots().get(nextDot);
    if (nextDotImageView != null) {
      final float nextTinyDotSizePx = dotsSize();
      // The next dot grows from o to r*o as offset goes from 0 to 1. For example, o=10, r=3 and
      // offset=0.5 gives 10 + 20*0.5 = 20 px.
      int nextDotWidthPx = (int) ((dotsWidthFactor - 1.0F) * nextTinyDotSizePx * offset + nextTinyDotSizePx);
      ViewGroup.LayoutParams layoutParams = nextDotImageView.getLayoutParams();
      layoutParams.width = nextDotWidthPx;
      nextDotImageView.setLayoutParams(layoutParams);

      // Animate Color
      DotsGradientDrawable currenBackground = (DotsGradientDrawable) currentDotImageView.getBackground();
      // Both backgrounds must be DotDrawable, or these casts throw.
      DotsGradientDrawable nextBackground = (DotsGradientDrawable) nextDotImageView.getBackground();

      // When both colors are equal, no blending is needed.
      if (indicator.getSelectedDotColor() != indicator.getDotsColor()) {
        int currentDotColor = (int) argbEvaluator.evaluate(offset,
            indicator.getSelectedDotColor(),
            indicator.getDotsColor());
        nextBackground.setColor((Integer) argbEvaluator.evaluate(offset,
            indicator.getDotsColor(),
            indicator.getSelectedDotColor()));
        // With u set, a dot at or before the pager's current item keeps color t.
        if (progressMode && currentDot <= indicator.getPager().getCurrentItem()) {
          currenBackground.setColor(indicator.getSelectedDotColor());
        } else {
          currenBackground.setColor(currentDotColor);
        }
      }
    }

    // Redraw once, after all width and color changes.
    indicator.invalidate();
  }

  /**
   * The indicator's dots (its list is protected in 4.2). 4.2 puts each dot's layout into the
   * indicator's one row and keeps the image of R.id.dot from it, in the same order.
   */
  public ArrayList<ImageView> dots() {
    ViewGroup row = (ViewGroup) indicator.getChildAt(0);
    ArrayList<ImageView> dots = new ArrayList<>();
    for (int i = 0; i < row.getChildCount(); i++) {
      dots.add((ImageView) row.getChildAt(i).findViewById(R.id.dot));
    }
    return dots;
  }

  /**
   * The indicator's dotsSize (protected in 4.2): addDot gives every dot image that height.
   */
  public float dotsSize() {
    return dots().get(0).getLayoutParams().height;
  }
}
