package app.utils;

import android.content.Intent;

import app.base.fragment.BaseFragment;

import java.io.File;

import s1.l.d.n;

import app.util.AppUtilsKt;

import x1.k;
import x1.p.b.a;
import x1.p.c.h;

public final class CaptureVideoAction extends h implements a<k> {
  public final BaseFragment $fragment;
  public final File $outputFile;

  public Object a() {
    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
    // The video is written to $outputFile's URI through MediaStore's output extra.
    intent.putExtra("output", AppUtilsKt.getFileUri($fragment.requireBaseActivity(), $outputFile));
    // Video quality 0 asks the recorder for low quality.
    intent.putExtra("android.intent.extra.videoQuality", 0);
    // Flag 2 grants the recorder write access to the output URI.
    intent.addFlags(2);
    n hostFragment = (n) $fragment;
    // $fragment must also be an n. Request code 400 separates video results from image results
    // (300).
    hostFragment.startActivityForResult(intent, 400);
    return k.a;
  }

  public CaptureVideoAction(BaseFragment baseFragment, File file) {
    super(0);
    $fragment = baseFragment;
    $outputFile = file;
  }
}
