/*
 * An OkHttp interceptor that reads ImageLoaderConfigHolder.config afresh on each call and rebuilds
 * the request before passing it down the chain. Request.Builder.header replaces any header already
 * present under the same name.
 */
package com.cloud.imageloader.glide;

import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import com.cloud.imageloader.ImageLoaderConfig;

import wrappers.ImageLoaderConfigHolder;

/**
 * Adds the configured headers to every outgoing request.
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request.Builder builder = chain.request().newBuilder();
            ImageLoaderConfig config = ImageLoaderConfigHolder.config;
            for (Map.Entry<String, String> entry : config.glideLoader.headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            Request request = builder.build();
            return chain.proceed(request);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }
}
