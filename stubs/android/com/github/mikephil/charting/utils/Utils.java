// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: a plain pie chart.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Unit conversion for the chart classes.
 */
public final class Utils {
    private Utils() {
    }

    /** Converts density-independent pixels to pixels of this device's screen. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
