package vn.com.cyretro.binhdien.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Waveform of the recording in progress: one vertical bar per sampled amplitude, added from the
 * left; once the bars fill the width they scroll left so the newest stays at the right edge.
 * RecordAmplitudeTask feeds it from its timer thread, so the bar list is guarded.
 */
public final class AudioRecordView extends View {
    /**
     * The largest value MediaRecorder.getMaxAmplitude returns.
     */
    public static final int MAX_AMPLITUDE = 32767;

    /**
     * Width taken by the bars so far, gaps included.
     */
    public float drawnWidth;
    public final ArrayList<RectF> bars = new ArrayList<>();
    public final ArrayList<Integer> amplitudes = new ArrayList<>();
    public long lastUpdateTime;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float barWidth;
    public final float barGap;

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.barWidth = 2f * density;
        this.barGap = 1f * density;
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Adds a bar for one amplitude sample, its height in proportion to the view's height (never
     * shorter than a bar is wide), centred vertically.
     */
    public final void addAmplitude(int amplitude) {
        float height = getHeight();
        float barHeight = Math.max(barWidth, height * Math.min(Math.max(amplitude, 0), MAX_AMPLITUDE) / MAX_AMPLITUDE);
        synchronized (bars) {
            amplitudes.add(amplitude);
            float step = barWidth + barGap;
            if (drawnWidth + step > getWidth()) {
                // Full: every bar moves one step left and the leftmost one goes.
                for (RectF bar : bars) {
                    bar.offset(-step, 0f);
                }
                if (!bars.isEmpty()) {
                    bars.remove(0);
                }
                drawnWidth -= step;
            }
            float top = (height - barHeight) / 2f;
            bars.add(new RectF(drawnWidth, top, drawnWidth + barWidth, top + barHeight));
            drawnWidth += step;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = barWidth / 2f;
        synchronized (bars) {
            for (RectF bar : bars) {
                canvas.drawRoundRect(bar, radius, radius, paint);
            }
        }
    }
}
