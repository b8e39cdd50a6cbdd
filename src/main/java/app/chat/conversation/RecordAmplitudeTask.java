/*
 * Timer task that RecordAudioDialog's record button schedules every 100 ms while recording. Each
 * run samples the recorder's peak amplitude since the previous call and feeds it to the waveform
 * view from the timer thread. It then posts to the UI thread to show the elapsed time as minutes
 * and seconds.
 */
package app.chat.conversation;

import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import java.util.Arrays;
import java.util.TimerTask;

import vn.com.cyretro.binhdien.utilities.AudioRecordView;

import kotlin.jvm.internal.Intrinsics;

public final class RecordAmplitudeTask extends TimerTask {
    @NonNull
    public final RecordAudioDialog owner;

    @Override
    public void run() {
        MediaRecorder recorder = this.owner.recorder;
        Integer amplitude = recorder != null ? recorder.getMaxAmplitude() : null;
        AudioRecordView audioRecordView = (AudioRecordView) this.owner.findCachedView(ViewIds.audioRecordView);
        // With no recorder, the bar is drawn as 0 rather than skipped.
        int value = amplitude != null ? amplitude.intValue() : 0;
        // Only draw once the view has been laid out
        if (audioRecordView.getHeight() != 0) {
            try {
                audioRecordView.addAmplitude(value);
                audioRecordView.postInvalidate();
                // Exceptions while adding the bar are swallowed so that a drawing failure does not
                // escape run and end the Timer's thread.
                audioRecordView.lastUpdateTime = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
        this.owner.getActivityOrThrow().runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                if (owner.findCachedView(ViewIds.tvTime) != null) {
                    long time = System.currentTimeMillis();
                    // Worked example: 125000 ms since the start gives 125 s, which the minute and
                    // second split below shows as 02:05.
                    long timeSeconds = (time - owner.startTime) / 1000L;
                    AppCompatTextView tvTime = (AppCompatTextView) owner.findCachedView(ViewIds.tvTime);
                    Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
                    String textTime = String.format("%02d:%02d", Arrays.copyOf(new Object[]{
                            timeSeconds / 60L,
                            timeSeconds % 60L
                    }, 2));
                    Intrinsics.checkNotNullExpressionValue(textTime, "java.lang.String.format(format, *args)");
                    tvTime.setText(textTime);
                }
            }
        });
    }

    public RecordAmplitudeTask(@NonNull RecordAudioDialog owner) {
        super();
        this.owner = owner;
    }
}
