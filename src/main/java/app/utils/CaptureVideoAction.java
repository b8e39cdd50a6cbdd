/*
 * Starts a video recording app that writes into the given file, launched from the fragment so the
 * result comes back to its onActivityResult under request code 400.
 */
package app.utils;

import android.content.Intent;

import app.base.fragment.BaseFragment;

import java.io.File;

import androidx.fragment.app.Fragment;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CaptureVideoAction extends Lambda<Unit> implements Function0<Unit> {
  public final BaseFragment $fragment;
  public final File $outputFile;

  public Unit invoke() {
    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
    intent.putExtra("output", AppUtilsKt.getFileUri($fragment.requireBaseActivity(), $outputFile));
    // Quality 0 requests low quality, which gives a smaller file.
    intent.putExtra("android.intent.extra.videoQuality", 0);
    // Flag 2 grants the recording app write access to the output Uri.
    intent.addFlags(2);
    Fragment hostFragment = (Fragment) $fragment;
    hostFragment.startActivityForResult(intent, 400);
    return Unit.INSTANCE;
  }

  public CaptureVideoAction(BaseFragment baseFragment, File file) {
    super(0);
    $fragment = baseFragment;
    $outputFile = file;
  }
}
