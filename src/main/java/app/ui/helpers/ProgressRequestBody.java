package app.ui.helpers;

import a2.g;

import x1.p.b.l;

import z1.b0;
import z1.i0;

/**
 * Request body that writes its content in segments and reports the written
 * fraction to {@link #progressCallback} after each segment.
 */
public final class ProgressRequestBody extends i0 {

    public final int segmentSize = 20 * 1024; // 20 KB
    public int offset;
    public final byte[] content;
    public final b0 mediaType;
    public final l progressCallback;

    public ProgressRequestBody(byte[] content, b0 mediaType, l progressCallback) {
        this.content = content;
        this.mediaType = mediaType;
        this.progressCallback = progressCallback;
    }

    @Override
    public b0 b() {
        return mediaType;
    }

    @Override
    public long a() {
        return content.length;
    }

    @Override
    public void c(g sink) {
        // Full 20 KB segments are written only while more than one segment's worth remains. The
        // remainder, up to 20480 bytes, is written after the loop. For example, 50,000 bytes gives
        // two 20,480-byte writes reporting 0.4096 and 0.8192, then 9,040 bytes and 1.0.
        while (offset + segmentSize < content.length) {
            sink.t(content, offset, segmentSize);
            offset += segmentSize;
            if (progressCallback != null) {
                progressCallback.e((float) offset / content.length);
            }
        }
        // For empty content the loop never runs, so this writes 0 bytes and still reports 1.0.
        sink.t(content, offset, content.length - offset);
        if (progressCallback != null) {
            progressCallback.e(1.0F);
        }
    }
}
