package app.indicator;

import android.graphics.drawable.GradientDrawable;

/**
 * Only forwards to GradientDrawable. DotsPageListener casts dot backgrounds to this type.
 */
public class DotDrawable extends GradientDrawable {
  @Override public void setColor(int color) {
    super.setColor(color);
  }
}
