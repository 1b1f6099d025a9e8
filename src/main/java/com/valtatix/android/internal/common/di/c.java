package com.valtatix.android.internal.common.di;

import network.RequestContext;
import network.RequestFactory;

import okhttp3.Request;
import okhttp3.Response;

import org.koin.core.scope.Scope;

/**
 * Request factory that captures a string and a Koin scope, and passes both with each call's
 * arguments to CoreNetworkModuleKt.f.
 */
public final class c implements RequestFactory {
    public final String b;
    public final Scope c;

    public c(Scope scope, String b) {
        this.b = b;
        c = scope;
    }

    @Override
    public final Request create(RequestContext context, Response value) {
        return CoreNetworkModuleKt.f(b, c, context, value);
    }
}
