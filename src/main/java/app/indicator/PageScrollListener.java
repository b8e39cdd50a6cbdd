/*
 * Turns ViewPager scroll callbacks into the dot to shrink, the dot to grow and the fraction
 * between them, and hands these to updateDots. currentPosition follows the selected page:
 * onPageSelected sets it and onPageScrolled adjusts it. lastPosition keeps the position from the
 * previous scroll callback.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class PageScrollListener implements ViewPager.OnPageChangeListener {
  public int currentPosition;
  public int lastPosition;

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    int leftPosition = currentPosition;
    // Shrink the previous dot once the page settled elsewhere or moved forward.
    if ((position != leftPosition && positionOffset == 0f) || currentPosition < position) {
      // These casts, and the one in the swipe test below, run on every scroll, so any subclass
      // that is not a DotsPageListener fails with ClassCastException.
      DotsPageListener listener = (DotsPageListener) this;
      DotsIndicator indicator = listener.indicator;
      indicator.setWidth(listener.dots().get(leftPosition), (int) listener.dotsSize());
      currentPosition = position;
      leftPosition = position;
    }

    // A jump of more than one page resets the left dot to its plain size and falls back to the
    // previous callback's position.
    if (Math.abs(currentPosition - position) > 1) {
      DotsPageListener listener = (DotsPageListener) this;
      DotsIndicator indicator = listener.indicator;
      indicator.setWidth(listener.dots().get(leftPosition), (int) listener.dotsSize());
      currentPosition = lastPosition;
    }

    // Defines which is the next dot.
    int nextPosition = -1;
    // Left to right Swipe.
    if (currentPosition == position && currentPosition + 1 < ((DotsPageListener) this).dots().size()) {
      nextPosition = currentPosition + 1;
      // Right to Left Swipe.
    } else if (currentPosition > position) {
      // Example: currentPosition 2, position 1 and offset 0.3 give updateDots(1, 2, 0.3).
      nextPosition = leftPosition;
      leftPosition = currentPosition - 1;
    }

    updateDots(leftPosition, nextPosition, positionOffset);

    // Save last Position.
    lastPosition = position;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }

  @Override
  public final void onPageSelected(int position) {
    currentPosition = position;
  }

  public abstract void updateDots(int currentDot, int nextDot, float offset);
}
