/*
 * Wraps a byte array as an OkHttp body. writeTo resets offset on each call, so a repeated write
 * sends the whole array again and progress restarts from the first segment.
 */
package app.ui.helpers;

import okio.BufferedSink;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request body that writes its content in segments and reports the written
 * fraction to {@link #progressCallback} after each segment.
 */
public final class ProgressRequestBody extends RequestBody {

    public final int segmentSize = 20 * 1024; // 20 KB
    public int offset;
    public final byte[] content;
    public final MediaType mediaType;
    public final Function1 progressCallback;

    public ProgressRequestBody(byte[] content, MediaType mediaType, Function1 progressCallback) {
        this.content = content;
        this.mediaType = mediaType;
        this.progressCallback = progressCallback;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        offset = 0;
        // With 51200 bytes, two full segments are written with reports 0.4 and 0.8, then the loop
        // stops at offset 40960 and the rest goes to the final write. Because the comparison is
        // strict, a last full segment, as with 40960 bytes, is also left to that final write.
        while (offset + segmentSize < content.length) {
            sink.write(content, offset, segmentSize);
            offset += segmentSize;
            if (progressCallback != null) {
                progressCallback.invoke((float) offset / content.length);
            }
        }
        // Writes the remainder, which is zero bytes for an empty array, then always reports 1.0.
        sink.write(content, offset, content.length - offset);
        if (progressCallback != null) {
            progressCallback.invoke(1.0F);
        }
    }
}
