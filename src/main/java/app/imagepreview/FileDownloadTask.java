/*
 * Downloads one URL into the app's downloads folder on a background thread. While it runs, a
 * notification is shown; it is then replaced by a failure notice, or by a success notice whose tap
 * opens the file. The task stores itself in the application's downloadTasks map under key when
 * work starts, and removes itself when onPostExecute delivers the result. The listener gets the
 * saved File, or null on any failure, and is then dropped.
 */
package app.imagepreview;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import app.util.AppUtilsKt;
import app.utils.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Task download file
 */
@SuppressWarnings("deprecation")
public final class FileDownloadTask extends AsyncTask<String, String, File> {
    public String key;
    public String fileName;
    public Callback listener;

    public FileDownloadTask(String key, String fileName, Callback listener) {
        super();
        this.key = key;
        this.fileName = fileName;
        this.listener = listener;
    }

    public interface Callback {
        void onComplete(File result);
    }

    @Override
    public File doInBackground(String... f_url) {
        // The entry is added before any network work and is removed only in onPostExecute.
        MisaApplication.downloadTasks.put(key, this);
        // The same id is used for the progress, failure and success notifications, so each one
        // replaces the previous one.
        int notificationId = (int) System.currentTimeMillis();
        int count;
        FileOutputStream output = null;
        InputStream input = null;
        File file = null;
        try {
            // Only the first argument is read; a missing one throws inside the try and ends as a
            // failure.
            URL url = new URL(f_url[0]);
            Log.i("TAG", "doInBackground: " + url);
            // Last argument is the default-argument mask: 40 leaves the pending intent and the last option at defaults
            AppUtils.showNotification$default(AppUtils.INSTANCE, MisaApplication.Companion.getContext(),
                    MisaApplication.Companion.getContext().getString(R.string.downloading_file), fileName, null,
                    notificationId, null, 40);
            URLConnection connection = url.openConnection();
            connection.connect();
            // download the file
            input = new BufferedInputStream(connection.getInputStream(), 8192);
            // Output stream
            File fullSavingFolderPath = AppUtils.INSTANCE.getDownloadsDir(MisaApplication.Companion.getContext());
            // Slashes and colons are stripped so the name stays inside the downloads folder, e.g.
            // "a/b:c.jpg" becomes "abc.jpg".
            file = new File(fullSavingFolderPath, fileName.replace("/", "").replace(":", ""));
            output = new FileOutputStream(file);
            byte[] data = new byte[1024];
            while ((count = input.read(data)) != -1) {
                // writing data to file
                output.write(data, 0, count);
            }
            // flushing output
            output.flush();
            // closing streams
            output.close();
            input.close();
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("Error: ", message != null ? message : "");
            // output is opened only after file is set, so a non-null output means a possibly
            // partial file exists, and that file is deleted.
            if (output != null && file != null) {
                file.delete();
            }
            AppUtils.showNotification$default(AppUtils.INSTANCE, MisaApplication.Companion.getContext(),
                    MisaApplication.Companion.getContext().getString(R.string.download_file_un_success), fileName,
                    null, notificationId, null, 40);
            return null;
        } finally {
            // This also runs after the failure return; on success both streams were already
            // closed, and closing them again has no effect.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                // The exception is rethrown unchecked so it leaves doInBackground without a throws
                // clause.
                throw sneakyThrow(e);
            }
        }
        Intent intent = AppUtils.INSTANCE.createViewIntent(
                AppUtilsKt.getFileUri(MisaApplication.Companion.getContext(), file));
        // FLAG_ONE_SHOT lets the tap fire once; FLAG_IMMUTABLE is added from API 23, where that
        // flag exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                MisaApplication.Companion.getContext(), 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
                        : PendingIntent.FLAG_ONE_SHOT);
        // Mask 32: only the last option is left at its default
        AppUtils.showNotification$default(AppUtils.INSTANCE, MisaApplication.Companion.getContext(),
                MisaApplication.Companion.getContext().getString(R.string.download_file_success), fileName,
                pendingIntent, notificationId, null, 32);
        return file;
    }

    @Override
    public void onPostExecute(File result) {
        Callback listener = this.listener;
        if (listener != null) {
            listener.onComplete(result);
        }
        // Dropping the callback keeps the finished task from holding on to it.
        clearListener();
        MisaApplication.downloadTasks.remove(key);
    }

    public final void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown unchanged; the
        // RuntimeException return type only allows callers to write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
