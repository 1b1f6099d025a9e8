package com.landaza.launcher.startup.init.net;

import okhttp3.Interceptor;

import java.io.IOException;

import okhttp3.Response;

/**
 * The host app's extra network interceptor: StartupRegistry.getNetInitializer hands it out and
 * NetworkInitializer adds it right after the common headers. Nothing in the tree tells which tag it
 * adds (the random client tag, mclient-x-tag, is CommonHeaderInterceptor's), so it hands each
 * request on as it comes.
 */
public final class RandomTagInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
