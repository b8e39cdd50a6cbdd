package app.utils;

import android.content.Intent;

import app.base.fragment.BaseFragment;

import java.io.File;

import s1.l.d.n;

import app.util.AppUtilsKt;

import x1.k;
import x1.p.b.a;
import x1.p.c.h;

public final class CaptureImageAction extends h implements a<k> {
  public final BaseFragment $fragment;
  public final File $outputFile;

  public Object a() {
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    // "output" is MediaStore's output extra: the camera writes the photo to $outputFile's URI.
    intent.putExtra("output", AppUtilsKt.getFileUri($fragment.requireBaseActivity(), $outputFile));
    // Flag 2 grants the camera app write access to that URI.
    intent.addFlags(2);
    n hostFragment = (n) $fragment;
    // $fragment must also be an n or this cast throws. Result code 300 must match the fragment's
    // result handling.
    hostFragment.startActivityForResult(intent, 300);
    return k.a;
  }

  public CaptureImageAction(BaseFragment baseFragment, File file) {
    super(0);
    $fragment = baseFragment;
    $outputFile = file;
  }
}
