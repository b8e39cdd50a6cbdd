package app.indicator;

import android.graphics.drawable.GradientDrawable;

/**
 * Only forwards to GradientDrawable. In dotsindicator 4.2 the dot backgrounds are DotsGradientDrawable.
 */
public class DotDrawable extends GradientDrawable {
  @Override public void setColor(int color) {
    super.setColor(color);
  }
}
