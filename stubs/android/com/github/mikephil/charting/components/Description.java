// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: a plain pie chart.
package com.github.mikephil.charting.components;

/**
 * The chart's description text. The plain PieChart draws no description, so only the on/off
 * choice is kept.
 */
public class Description extends ComponentBase {
}
