/*
 * Gathers OkHttp interceptors into the HttpClientConfig that the registry creates and exposes as
 * config.
 */
package com.teltevo;

import okhttp3.Interceptor;

public final class ListenerRegistry
{
    public final HttpClientConfig config;

    public final void addListener(final Interceptor listener) {
        config.interceptors.add(listener);
    }

    public ListenerRegistry() {
        this.config = new HttpClientConfig();
    }
}
