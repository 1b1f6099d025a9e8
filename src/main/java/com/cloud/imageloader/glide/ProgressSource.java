/*
 * An Okio source that forwards reads from the body's source and keeps a running byte total for
 * progress callbacks.
 */
package com.cloud.imageloader.glide;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

/**
 * Counts the bytes read and reports them to the owning body's listener.
 */
public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody progressBody;

    public long totalBytesRead = 0;

    public ProgressSource(BufferedSource source, ProgressResponseBody progressBody) {
        super(source);
        this.progressBody = progressBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        ProgressResponseBody body = this.progressBody;
        long contentLength = body.body.contentLength();
        // -1 marks end of stream. The total is then set to the content length, so the last
        // callback reports, for example, 4096 of 4096. The listener is called after every read,
        // including this final one.
        if (bytesRead == -1L) {
            this.totalBytesRead = contentLength;
        } else {
            this.totalBytesRead += bytesRead;
        }
        body.listener.onProgress(body.request, this.totalBytesRead, contentLength);
        return bytesRead;
    }

}
