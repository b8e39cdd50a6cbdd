// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: a plain pie chart.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. The plain PieChart draws no legend, so only the on/off choice is kept.
 */
public class Legend extends ComponentBase {
}
