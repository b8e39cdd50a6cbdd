// Stand-in for WheelPicker (cn.aigestudio.wheelpicker), which the registry does not serve: three NumberPickers.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker made of three wheels, year / month / day, each a NumberPicker. The day wheel
 * follows the length of the chosen month, and no wheel goes past the maximum date when one is
 * set. Every turn of a wheel reports the new date to the listener.
 */
public class WheelDatePicker extends LinearLayout {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    /** Told of the date each time a wheel stops on a new value. */
    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Paint indicatorPaint = new Paint();

    // The date shown; the wheels set its year, month and day, its time of day stays as given.
    private final Calendar current = Calendar.getInstance();
    private Calendar maxDate;
    private OnDateSelectedListener listener;

    private int visibleItemCount = 3;
    private int itemSpace;
    private int itemTextColor;
    private int selectedItemTextColor;
    private boolean indicator;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);
        itemTextColor = yearPicker.getTextColor();
        selectedItemTextColor = itemTextColor;
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        showDate();
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The indicator lines are drawn by this view across all three wheels.
        picker.setSelectionDividerHeight(0);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> onWheelChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows the given date; with a maximum date set, a later date is shown as the maximum. */
    public void setCurrentDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        if (maxDate != null && current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        showDate();
    }

    /** The latest date the wheels can reach; null for none. */
    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate == null ? null : (Calendar) maxDate.clone();
        if (this.maxDate != null && current.after(this.maxDate)) {
            current.setTimeInMillis(this.maxDate.getTimeInMillis());
        }
        showDate();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A NumberPicker always shows three rows; the wheels are made this many rows (text size plus
     * item space) high, so with 3 each row gets exactly the item space around its text.
     */
    public void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
        applyWheelHeight();
    }

    /** Space between two rows of a wheel, in pixels. */
    public void setItemSpace(int space) {
        this.itemSpace = space;
        applyWheelHeight();
    }

    /** Text size of the rows, in pixels. */
    public void setItemTextSize(int size) {
        for (NumberPicker picker : wheels()) {
            picker.setTextSize(size);
        }
        applyWheelHeight();
    }

    /** Colour of the rows above and below the selected one. */
    public void setItemTextColor(int color) {
        this.itemTextColor = color;
        applyTextColors();
    }

    /** Colour of the selected row. */
    public void setSelectedItemTextColor(int color) {
        this.selectedItemTextColor = color;
        applyTextColors();
    }

    /** Whether lines are drawn above and below the selected row. */
    public void setIndicator(boolean hasIndicator) {
        this.indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    private NumberPicker[] wheels() {
        return new NumberPicker[]{yearPicker, monthPicker, dayPicker};
    }

    private void applyTextColors() {
        for (NumberPicker picker : wheels()) {
            picker.setTextColor(itemTextColor);
            // The selected row is the picker's own text field.
            for (int i = 0; i < picker.getChildCount(); i++) {
                if (picker.getChildAt(i) instanceof EditText) {
                    ((EditText) picker.getChildAt(i)).setTextColor(selectedItemTextColor);
                }
            }
        }
        invalidate();
    }

    // A NumberPicker spreads its rows evenly over its height, so this height gives each row the
    // text size plus the item space.
    private void applyWheelHeight() {
        int height = Math.round(visibleItemCount * (yearPicker.getTextSize() + itemSpace));
        for (NumberPicker picker : wheels()) {
            LayoutParams params = (LayoutParams) picker.getLayoutParams();
            params.height = height;
            picker.setLayoutParams(params);
        }
    }

    private void onWheelChanged() {
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(Calendar.YEAR, yearPicker.getValue());
        current.set(Calendar.MONTH, monthPicker.getValue() - 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (maxDate != null && current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        showDate();
        if (listener != null) {
            listener.onDateSelected(this, current.getTime());
        }
    }

    // Sets each wheel's range for the current year and month, then its value.
    private void showDate() {
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        int lastYear = maxDate == null ? MAX_YEAR : maxDate.get(Calendar.YEAR);
        int lastMonth = maxDate != null && year == lastYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        int lastDay = maxDate != null && year == lastYear && month == lastMonth
                ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
        yearPicker.setMinValue(Math.min(MIN_YEAR, year));
        yearPicker.setMaxValue(lastYear);
        yearPicker.setValue(year);
        monthPicker.setMaxValue(lastMonth);
        monthPicker.setValue(month);
        dayPicker.setMaxValue(lastDay);
        dayPicker.setValue(current.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!indicator) {
            return;
        }
        // One line above and one below the middle row, across all three wheels.
        float row = getChildCount() == 0 ? 0f : getChildAt(0).getHeight() / 3f;
        float top = getHeight() / 2f - row / 2f;
        float bottom = getHeight() / 2f + row / 2f;
        float thickness = getResources().getDisplayMetrics().density;
        canvas.drawRect(0, top - thickness, getWidth(), top, indicatorPaint);
        canvas.drawRect(0, bottom, getWidth(), bottom + thickness, indicatorPaint);
    }
}
