package com.cloud.imageloader.glide;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each image response whose URL has a progress listener in a ProgressResponseBody, so the
 * listener hears the bytes as they are read. Listeners are kept by URL; a load removes its own when
 * it ends.
 */
public final class ProgressInterceptor implements Interceptor {

    public static final ProgressInterceptor INSTANCE = new ProgressInterceptor();

    static final Map<String, ProgressResponseBody.ProgressListener> listeners = new ConcurrentHashMap<>();

    public static void removeListener(String url) {
        listeners.remove(url);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ProgressResponseBody.ProgressListener listener = listeners.get(chain.request().url().toString());
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(chain.request().url(), response.body(), listener))
                .build();
    }
}
