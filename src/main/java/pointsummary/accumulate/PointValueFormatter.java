/*
 * Formats chart slice values as currency text and returns an empty string for zero, so zero-valued
 * slices carry no label.
 */
package pointsummary.accumulate;

import app.ui.helpers.FormatUtilsKt;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PointValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return value == 0f ? "" : FormatUtilsKt.formatCurrency(value, null, null, null, false, false, 31).toString();
    }
}
