/*
 * A single click callback class serves the three buttons of RecordAudioDialog, picking its
 * behaviour by the index the dialog passes in. Record toggles: it creates a timestamped .mp4 file,
 * configures and starts a MediaRecorder, resets the waveform view and runs a RecordAmplitudeTask
 * on a new Timer. Pressed again, it calls stopRecording. Send stops any recording, passes the
 * output file to onFileSelected and dismisses. Cancel only dismisses.
 */
package app.chat.conversation;

import android.media.MediaRecorder;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.ui.helpers.FormatUtilsKt;
import app.utils.AppUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;
import vn.com.cyretro.binhdien.utilities.AudioRecordView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordAudioClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    // 0: record/stop, 1: send, 2: cancel
    public final int index;
    /**
     * In the shown code this is always a RecordAudioDialog. It is stored as Object and cast in
     * each branch.
     */
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        try {
            int i = this.index;
            switch (i) {
                case 0: {
                    Intrinsics.checkNotNullParameter(it, "it");
                    RecordAudioDialog dialog = (RecordAudioDialog) owner;
                    if (dialog.recording) {
                        dialog.stopRecording();
                    } else {
                        // The file name comes from the current time in yyMMdd_HHmmss form, so two
                        // recordings started within the same second get the same name.
                        dialog.outputFile = AppUtils.createFileIn(
                                MisaApplication.Companion.getInstance(),
                                "AUDIO_" + FormatUtilsKt.formatDate(Calendar.getInstance(), "yyMMdd_HHmmss") + ".mp4"
                        );
                        // If the file cannot be created, the click does nothing and the recording
                        // flag stays false.
                        if (dialog.outputFile == null) {
                            return Unit.INSTANCE;
                        }

                        // API 31 and later use the constructor that takes a Context; older
                        // releases only have the no-argument one.
                        MediaRecorder recorder = (Build.VERSION.SDK_INT >= 31) ? new MediaRecorder(dialog.getActivityOrThrow()) : new MediaRecorder();
                        dialog.recorder = recorder;
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        recorder.setAudioChannels(1);
                        recorder.setAudioSamplingRate(44100);
                        recorder.setAudioEncodingBitRate(96000);
                        recorder.setOutputFile(dialog.outputFile != null ? dialog.outputFile.getAbsolutePath() : null);
                        // 3599000 ms is 59 min 59 s, so capture ends one second short of an hour.
                        recorder.setMaxDuration(3599000);
                        try {
                            recorder.prepare();
                            recorder.start();
                        } catch (Throwable t) {
                            // A recorder that fails to prepare or start is released and the error
                            // is rethrown. This leaves recording false and no timer running.
                            recorder.release();
                            throw t;
                        }
                        dialog.startTime = System.currentTimeMillis();

                        AudioRecordView audioRecordView = (AudioRecordView) dialog.findCachedView(ViewIds.audioRecordView);
                        // Resetting the waveform's width, bars and amplitudes makes each new
                        // recording start drawing on an empty view.
                        audioRecordView.drawnWidth = 0.0F;
                        audioRecordView.bars.clear();
                        audioRecordView.amplitudes.clear();
                        audioRecordView.invalidate();

                        dialog.timer = new Timer();
                        TimerTask timerTask = new RecordAmplitudeTask(dialog);
                        dialog.timer.schedule(timerTask, 0L, 100L);

                        // The flag is set only after start succeeded, so the next click on the
                        // same button stops this recorder.
                        dialog.recording = true;

                        if (dialog.findCachedView(ViewIds.ivRecord) != null) {
                            AppCompatImageView ivRecord = (AppCompatImageView) dialog.findCachedView(ViewIds.ivRecord);
                            ivRecord.setImageResource(R.drawable.ic_stop_record);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (((RecordAudioDialog) owner).recording) {
                        ((RecordAudioDialog) owner).stopRecording();
                    }
                    File file = ((RecordAudioDialog) owner).outputFile;
                    // If nothing was ever recorded, outputFile is null, so the callback is skipped
                    // and the dialog just closes.
                    if (file != null && ((RecordAudioDialog) owner).onFileSelected != null) {
                        Unit result = (Unit) ((RecordAudioDialog) owner).onFileSelected.invoke(file);
                    }
                    ((RecordAudioDialog) owner).dismiss();
                    return Unit.INSTANCE;
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ((RecordAudioDialog) owner).dismiss();
                    return Unit.INSTANCE;
                }
                default:
                    throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    public RecordAudioClickListener(int index, Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    // Rethrows checked exceptions such as the one from MediaRecorder.prepare() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
