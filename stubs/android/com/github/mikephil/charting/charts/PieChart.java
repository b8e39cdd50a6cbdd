// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: a plain pie chart.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie chart drawn plainly: one slice per entry, sized by the entry's share of the total, the
 * first at the top and the rest clockwise, with the value text in each slice and an optional
 * hole in the middle. With no data it shows the no-data text. It cannot be rotated by touch and
 * draws no legend, description or entry labels.
 */
public class PieChart extends View {
    private static final float START_ANGLE = 270f;
    private static final float HOLE_RADIUS_PERCENT = 0.5f;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private float[] sliceAngles = new float[0];
    private String noDataText;
    private boolean drawHole = true;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    // Share of each slice angle drawn, from 0 to 1; animateY runs it up to 1.
    private float phase = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Kept for the caller; this chart never rotates by touch. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    /** Kept for the caller; this chart draws no entry labels. */
    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /** The text shown while the chart has no data. */
    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setData(PieData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Removes the data; the chart then shows the no-data text. */
    public void clear() {
        data = null;
        sliceAngles = new float[0];
        invalidate();
    }

    /** Recomputes the slice angles from the current data. */
    public void notifyDataSetChanged() {
        PieDataSet dataSet = data == null ? null : data.getDataSet();
        int count = dataSet == null ? 0 : dataSet.getEntryCount();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            total += Math.abs(dataSet.getEntryForIndex(i).getY());
        }
        sliceAngles = new float[count];
        for (int i = 0; i < count; i++) {
            sliceAngles[i] = total == 0f ? 0f : Math.abs(dataSet.getEntryForIndex(i).getY()) / total * 360f;
        }
    }

    /** Grows the slices from nothing to their full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        if (data == null) {
            if (noDataText != null && noDataText.length() > 0) {
                canvas.drawText(noDataText, centerX, centerY - (noDataPaint.descent() + noDataPaint.ascent()) / 2f, noDataPaint);
            }
            return;
        }
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0f) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int visibleSlices = 0;
        for (float angle : sliceAngles) {
            if (angle > 0f) {
                visibleSlices++;
            }
        }
        // The gap is cut from both sides of each slice, measured along the outer edge.
        float gapAngle = visibleSlices > 1 ? (float) Math.toDegrees(dataSet.getSliceSpace() / radius) : 0f;
        float angle = START_ANGLE;
        for (int i = 0; i < sliceAngles.length; i++) {
            float sweep = sliceAngles[i] * phase;
            if (sweep > gapAngle) {
                slicePaint.setColor(dataSet.getColor(i));
                canvas.drawArc(oval, angle + gapAngle / 2f, sweep - gapAngle, true, slicePaint);
            }
            angle += sweep;
        }

        float holeRadius = drawHole ? radius * HOLE_RADIUS_PERCENT : 0f;
        if (drawHole) {
            canvas.drawCircle(centerX, centerY, holeRadius, holePaint);
        }

        if (!dataSet.isDrawValuesEnabled()) {
            return;
        }
        valuePaint.setColor(dataSet.getValueTextColor());
        valuePaint.setTextSize(dataSet.getValueTextSize());
        valuePaint.setTypeface(dataSet.getValueTypeface());
        // Values sit half way between the hole (or the centre) and the outer edge.
        float textRadius = holeRadius + (radius - holeRadius) / 2f;
        float baselineShift = -(valuePaint.descent() + valuePaint.ascent()) / 2f;
        angle = START_ANGLE;
        for (int i = 0; i < sliceAngles.length; i++) {
            float sweep = sliceAngles[i] * phase;
            if (sweep > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                String text = dataSet.getValueFormatter().getFormattedValue(dataSet.getEntryForIndex(i).getY());
                canvas.drawText(text, centerX + (float) (textRadius * Math.cos(middle)),
                        centerY + (float) (textRadius * Math.sin(middle)) + baselineShift, valuePaint);
            }
            angle += sweep;
        }
    }
}
