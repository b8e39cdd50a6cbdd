/*
 * Bottom sheet that records a voice clip and hands the file back through onFileSelected.
 * onViewCreated disables and dims the send button and attaches RecordAudioClickListener instances
 * to the record, send and cancel views. Those listeners and RecordAmplitudeTask read and write the
 * public recording, recorder, timer, startTime and outputFile fields. stopRecording re-enables
 * send only when the recorder stopped cleanly. onDestroyView stops any recording still running
 * before clearing the view cache.
 */
package app.chat.conversation;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseBottomSheetFragment;
import app.util.AppUtilsKt;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class RecordAudioDialog extends BaseBottomSheetFragment {
    /**
     * True between a successful start and stopRecording; the record button toggles on it.
     */
    public boolean recording;
    public Timer timer;
    public MediaRecorder recorder;
    public long startTime;
    public File outputFile;
    @Nullable
    public HashMap cachedViews;

    @Override
    public View findCachedView(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View cachedView = (View) cachedViews.get(id);
        if (cachedView == null) {
            View findViewById = getView();
            // Before the view exists, or after it is destroyed, lookups return null and nothing is
            // cached.
            if (findViewById == null) {
                return null;
            }
            cachedView = findViewById.findViewById(id);
            // A missing id is stored as null, which the next call treats as a miss and looks up
            // again.
            cachedViews.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public void clearViewCache() {
        HashMap map = cachedViews;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Errors while stopping are ignored, so destruction always reaches
            // super.onDestroyView.
            if (recording) {
                stopRecording();
            }
        } catch (Exception e) {
        }
        super.onDestroyView();
        // Clearing after super drops references to views of the destroyed hierarchy, so a
        // recreated view is looked up afresh.
        clearViewCache();
    }

    @Nullable
    public Function1<? super File, Unit> onFileSelected;

    public final void stopRecording() {
        boolean stopped = true;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when no audio was captured, for example right after start.
                stopped = false;
            } finally {
                recorder.release();
            }
        }
        if (timer != null) {
            timer.cancel();
        }
        // Send stays disabled when stop failed, so a clip with no captured audio cannot be sent.
        // For example, starting and then stopping at once leaves send dimmed at alpha 0.5.
        if (stopped && findCachedView(ViewIds.tvSend) != null) {
            AppCompatTextView tvSend = (AppCompatTextView) findCachedView(ViewIds.tvSend);
            Intrinsics.checkNotNullExpressionValue(tvSend, "tvSend");
            tvSend.setEnabled(true);
            AppCompatTextView tvSend2 = (AppCompatTextView) findCachedView(ViewIds.tvSend);
            Intrinsics.checkNotNullExpressionValue(tvSend2, "tvSend");
            tvSend2.setAlpha(1.0f);
        }
        // The flag is cleared even after a failed stop, so the next record click starts a fresh
        // recorder.
        recording = false;
        if (findCachedView(ViewIds.ivRecord) != null) {
            AppCompatImageView ivRecord = (AppCompatImageView) findCachedView(ViewIds.ivRecord);
            ivRecord.setImageResource(R.drawable.ic_record_audio_white);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_record_audio_bottom_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatTextView tvSend = (AppCompatTextView) findCachedView(ViewIds.tvSend);
        Intrinsics.checkNotNullExpressionValue(tvSend, "tvSend");
        tvSend.setEnabled(false);
        AppCompatTextView tvSend2 = (AppCompatTextView) findCachedView(ViewIds.tvSend);
        Intrinsics.checkNotNullExpressionValue(tvSend2, "tvSend");
        tvSend2.setAlpha(0.5f);

        AppCompatImageView ivRecord = (AppCompatImageView) findCachedView(ViewIds.ivRecord);
        Intrinsics.checkNotNullExpressionValue(ivRecord, "ivRecord");
        AppUtilsKt.setOnClick(ivRecord, new RecordAudioClickListener(0, this));
        AppCompatTextView tvSend3 = (AppCompatTextView) findCachedView(ViewIds.tvSend);
        Intrinsics.checkNotNullExpressionValue(tvSend3, "tvSend");
        AppUtilsKt.setOnClick(tvSend3, new RecordAudioClickListener(1, this));
        AppCompatTextView tvCancel = (AppCompatTextView) findCachedView(ViewIds.tvCancel);
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        AppUtilsKt.setOnClick(tvCancel, new RecordAudioClickListener(2, this));
    }
}
