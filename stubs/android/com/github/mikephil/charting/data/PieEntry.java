// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: a plain pie chart.
package com.github.mikephil.charting.data;

/**
 * One slice of a pie: its value.
 */
public class PieEntry {
    private final float y;

    public PieEntry(float value) {
        this.y = value;
    }

    public float getY() {
        return y;
    }
}
