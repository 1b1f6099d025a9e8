/*
 * Wraps an OkHttp response body so that reads pass through a ProgressSource, which reports
 * progress for the request URL to the listener. Length and type come straight from the wrapped
 * body.
 */
package com.cloud.imageloader.glide;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import okio.BufferedSource;
import okio.RealBufferedSource;

public final class ProgressResponseBody extends ResponseBody {

    public final HttpUrl request;

    public final ResponseBody body;

    public final ProgressListener listener;

    public RealBufferedSource bufferedSource;

    public ProgressResponseBody(HttpUrl request, ResponseBody body, ProgressListener listener) {
        this.request = request;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public final long contentLength() {
        return this.body.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public final BufferedSource source() {
        // Created once and reused. Every caller shares one source, so repeated source() calls
        // don't reset the byte count.
        if (this.bufferedSource == null) {
            ProgressSource newSource = new ProgressSource(this.body.source(), this);
            this.bufferedSource = new RealBufferedSource(newSource);
        }
        return this.bufferedSource;
    }

    public interface ProgressListener {
        void onProgress(HttpUrl request, long bytesRead, long contentLength);
    }
}
