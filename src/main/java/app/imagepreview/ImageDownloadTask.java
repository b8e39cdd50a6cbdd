/*
 * Fetches every URL in urls one after another on a background thread and decodes each response
 * into a Bitmap. It then hands the bitmaps and imageNames to AppUtils.saveImages. Afterwards the
 * main thread shows a success or error dialog according to the outcome.
 */
package app.imagepreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import app.enums.ToastType;
import app.utils.AppUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Task download image
 */
@SuppressWarnings("deprecation")
public final class ImageDownloadTask extends AsyncTask<URL, Object, Boolean> {
    public final List<String> urls;
    /**
     * The Context is held weakly so the running task does not keep it alive; once it is collected
     * this reads null, and null is passed on.
     */
    public WeakReference<Context> contextRef;
    public final List<String> imageNames;
    public ArrayList<Bitmap> bitmaps;

    public ImageDownloadTask(Context context, List<String> listUrl, List<String> listImageName) {
        super();
        urls = listUrl;
        contextRef = new WeakReference<>(context);
        imageNames = listImageName;
        bitmaps = new ArrayList<>();
    }

    @Override
    public Boolean doInBackground(URL... p0) {
        Boolean result;
        try {
            for (String it : urls) {
                URL url = new URL(it);
                URLConnection connection = url.openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream returns null for data it cannot decode, and that null is stored
                    // too; bitmaps keeps the order of urls.
                    bitmaps.add(BitmapFactory.decodeStream(in));
                }
            }
            WeakReference<Context> contextRef = this.contextRef;
            result = AppUtils.INSTANCE.saveImages(contextRef != null ? contextRef.get() : null, bitmaps, imageNames);
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a failed connection, stops the loop, skips
            // saveImages and reports false.
            result = Boolean.FALSE;
        }
        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        WeakReference<Context> contextRef = this.contextRef;
        Context context = contextRef != null ? contextRef.get() : null;
        // Mask 8: the fourth option is left at its default
        if (Boolean.TRUE.equals(result)) {
            // Only Boolean.TRUE reaches here; false or a null result shows the error dialog, and a
            // collected context gives a null message.
            AppUtils.showDialog$default(AppUtils.INSTANCE, context,
                    context != null ? context.getString(R.string.download_image_success) : null,
                    ToastType.SUCCESS, 0, 8);
        } else {
            AppUtils.showDialog$default(AppUtils.INSTANCE, context,
                    context != null ? context.getString(R.string.download_image_failed) : null,
                    ToastType.ERROR, 0, 8);
        }
    }
}
