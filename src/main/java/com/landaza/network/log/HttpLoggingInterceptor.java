package com.landaza.network.log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs HTTP traffic at {@link #level}, by OkHttp's logging interceptor. The level is a plain field
 * so the client set-up can assign it directly; it is read on each request.
 */
public final class HttpLoggingInterceptor implements Interceptor {

    /** How much is logged, as in OkHttp's logging interceptor. */
    public enum Level { NONE, BASIC, HEADERS, BODY }

    public Level level = Level.NONE;

    private final okhttp3.logging.HttpLoggingInterceptor delegate = new okhttp3.logging.HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return delegate.intercept(chain);
    }
}
