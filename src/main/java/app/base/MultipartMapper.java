/*
 * Turns a list of file attachments into upload bodies: each item gets its own form-data
 * MultipartBody, paired with its attachment and returned in input order. Image files are opened
 * twice through the application's ContentResolver, once for their size and once to decode; they
 * are shrunk to fit 1600x1600 and re-encoded as JPEG. Other files are read whole and wrapped in a
 * ProgressRequestBody that reports progress back into the attachment. Any exception, checked ones
 * included, leaves apply unwrapped.
 */
package app.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.response.FileAttachment;
import app.ui.helpers.FormatUtilsKt;
import app.ui.helpers.ProgressRequestBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import vn.com.cyretro.binhdien.MisaApplication;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MultipartMapper<T, R> implements io.reactivex.functions.Function {
    public static final MultipartMapper INSTANCE = new MultipartMapper<>();

    @Override
    public Object apply(Object lstFile) {
        try {
            ArrayList lstRequestBody = new ArrayList();
            int index = 0;

            // The input must be an ArrayList whose items are FileAttachment or null; any other
            // type fails the cast.
            for (Object item : (ArrayList) lstFile) {
                // index turns negative only after int overflow; the Kotlin helper then throws, so
                // throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FileAttachment attachment = (FileAttachment) item;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                boolean hasPart = false;
                if (attachment != null) {
                    Uri uri = attachment.uri;
                    if (uri != null) {
                        if (FormatUtilsKt.isImageFile(attachment.fileName)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, decodeStream reads only the header and
                            // fills outWidth and outHeight without allocating pixels.
                            options.inJustDecodeBounds = true;
                            InputStream input = MisaApplication.Companion.getInstance().getContentResolver().openInputStream(uri);

                            try {
                                BitmapFactory.decodeStream(input, null, options);
                            } catch (Throwable e) {
                                // Closes the stream and rethrows, so the decode error stays the
                                // primary exception.
                                CloseableKt.closeFinally(input, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(input, null);
                            int realWidth = 1600;
                            int imageRealWidth = options.outWidth;
                            int realHeight = 1600;
                            int imageRealHeight = options.outHeight;
                            // The box keeps the source aspect ratio and pins the longer side to
                            // 1600. For example, a 1000x3000 image gives realWidth 1600*1000/3000
                            // = 533, so the box is 533x1600. An image within 1600x1600 keeps the
                            // full box and sample size 1.
                            if (imageRealWidth > realWidth || imageRealHeight > realHeight) {
                                if (imageRealWidth >= imageRealHeight) {
                                    realHeight = (realWidth * imageRealHeight) / imageRealWidth;
                                } else {
                                    realWidth = (realHeight * imageRealWidth) / imageRealHeight;
                                }
                                // These are integer ratios, and BitmapFactory rounds the sample
                                // size down to a power of two, so the decode can still exceed the
                                // box. For 1000x3000 both ratios are 1, so the full 1000x3000
                                // decode is scaled to 533x1600 below.
                                int inSamleSize = Math.min(imageRealWidth / realWidth, imageRealHeight / realHeight);
                                options.inSampleSize = inSamleSize;
                            } else
                                options.inSampleSize = 1;

                            options.inJustDecodeBounds = false;
                            // A second stream is opened because the bounds pass consumed the
                            // first.
                            InputStream bitmapInput = MisaApplication.Companion.getInstance().getContentResolver().openInputStream(uri);
                            Bitmap b;
                            try {
                                b = BitmapFactory.decodeStream(bitmapInput, null, options);

                                // Scaling runs when the decode is larger than the box, e.g. a
                                // 2000x1500 decode is scaled to 1600x1200.
                                if (b != null && (b.getWidth() > realWidth || b.getHeight() > realHeight)) {
                                    b = Bitmap.createScaledBitmap(b, realWidth, realHeight, false);
                                }
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(bitmapInput, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(bitmapInput, null);

                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            if (b != null) {
                                // Every image is re-encoded as JPEG at quality 100, whatever its
                                // source format; if decoding returned null, nothing is written and
                                // the part is sent with zero bytes.
                                b.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            }
                            byte[] data = bos.toByteArray();
                            MediaType mediaType = MediaType.Companion.parse("image/*");
                            int length = data.length;
                            // bounds check of offset and count against the array size
                            okhttp3.internal.Util.checkOffsetAndCount(data.length, 0, length);
                            RequestBody requestBody = RequestBody.Companion.create(data, mediaType, 0, length);
                            // Part names use the item's position in the input list, skipped items
                            // included, so a list whose second item has no uri yields file0 and
                            // file2.
                            builder.addFormDataPart("file" + index, attachment.fileName, requestBody);
                            hasPart = true;
                        } else {
                            // Non-image files are read fully into memory; a null stream leaves the
                            // item without a part.
                            InputStream inputStream2 = MisaApplication.Companion.getInstance().getContentResolver().openInputStream(uri);
                            if (inputStream2 != null) {
                                try {
                                    byte[] data = kotlin.io.ByteStreamsKt.readBytes(inputStream2);
                                    MediaType mediaType = MediaType.Companion.parse("multipart/form-data");
                                    // The listener writes upload progress into the attachment's
                                    // progressUpload field; the builder and index it is given are
                                    // not kept.
                                    ProgressUpdater listener = new ProgressUpdater(attachment, builder, index);
                                    okhttp3.internal.Util.checkOffsetAndCount(data.length, 0L, data.length);
                                    ProgressRequestBody requestBody2 = new ProgressRequestBody(data, mediaType, listener);
                                    builder.addFormDataPart("file" + index, attachment.fileName, requestBody2);
                                    hasPart = true;
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(inputStream2, e);
                                    throw e;
                                }
                                CloseableKt.closeFinally(inputStream2, null);
                            }
                        }
                    }
                }
                // A body needs at least one part, so an item without one (a null attachment or
                // uri, or a null stream) gets no pair, and the upload's result drops it.
                if (hasPart) {
                    // The pair keeps each body tied to the attachment it was built from.
                    lstRequestBody.add(new Pair(attachment, builder.build()));
                }
                index++;
            }
            return lstRequestBody;
        } catch (Throwable t) {
            // sneakyThrow throws the original Throwable itself, so callers see the real cause
            // rather than a wrapper; its return type only lets this be written as a throw.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from stream handling without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
