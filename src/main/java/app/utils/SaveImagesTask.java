/*
 * Turns a list of file attachments into parallel lists of image URLs and file names, then starts
 * an ImageDownloadTask on the activity with both lists. Null attachments and those that yield no
 * URL are skipped. A URL and its name are always added together, so index i of one list matches
 * index i of the other.
 */
package app.utils;

import app.ui.base.BaseActivity;
import app.imagepreview.ImageDownloadTask;
import app.response.FileAttachment;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveImagesTask extends Lambda<Unit> implements Function0<Unit> {
  public final ArrayList $fileInfos;
  public final BaseActivity $presenter;

  public SaveImagesTask(ArrayList arrayList, BaseActivity baseActivity) {
    super(0);
    $fileInfos = arrayList;
    $presenter = baseActivity;
  }

  public Unit invoke() {
    ArrayList imageNames = new ArrayList();
    ArrayList imageUrls = new ArrayList();
    for (FileAttachment fileAttachment : (ArrayList<FileAttachment>) $fileInfos) {
      if (fileAttachment != null) {
        // Each attachment builds its own URL, with 1920 passed as the first size argument.
        String buildImageUrlWithDefaults$default = FileAttachment.buildImageUrl$default(fileAttachment, 1920, 0, 2);
        if (buildImageUrlWithDefaults$default != null) {
          String str = "";
          imageUrls.add(buildImageUrlWithDefaults$default);
          // Without a fileName, the name is fileId, or failing that a yyyyMMddHHmmss stamp of the
          // current time, followed by the extension or nothing: fileId "a1" with ".png" gives
          // "a1.png".
          imageNames.add(fileAttachment.fileName != null ? fileAttachment.fileName : new StringBuilder()
              .append(fileAttachment.fileId != null ? fileAttachment.fileId : FormatUtilsKt.formatDate(Calendar.getInstance(), "yyyyMMddHHmmss"))
              .append(fileAttachment.fileExtention != null ? fileAttachment.fileExtention : str)
              .toString());
        }
      }
    }
    new ImageDownloadTask($presenter, imageUrls, imageNames).execute();
    return Unit.INSTANCE;
  }
}
