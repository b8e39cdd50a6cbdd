/*
 * Starts the camera app to take a photo into the given file, launched from the fragment so the
 * result comes back to its onActivityResult under request code 300.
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

public final class CaptureImageAction extends Lambda<Unit> implements Function0<Unit> {
  public final BaseFragment $fragment;
  public final File $outputFile;

  public Unit invoke() {
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    // "output" is the MediaStore extra naming where the camera must write the picture.
    intent.putExtra("output", AppUtilsKt.getFileUri($fragment.requireBaseActivity(), $outputFile));
    // Flag 2 is FLAG_GRANT_WRITE_URI_PERMISSION, letting the camera app write to that Uri.
    intent.addFlags(2);
    Fragment hostFragment = (Fragment) $fragment;
    hostFragment.startActivityForResult(intent, 300);
    return Unit.INSTANCE;
  }

  public CaptureImageAction(BaseFragment baseFragment, File file) {
    super(0);
    $fragment = baseFragment;
    $outputFile = file;
  }
}
