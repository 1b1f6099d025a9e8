package com.valtatix.android.internal.common.di;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.core.scope.Scope;

/**
 * OkHttp authenticator that captures a string and a Koin scope, and passes both with each call's
 * route and response to CoreNetworkModuleKt.f.
 */
public final class RelayAuthenticator implements Authenticator {
    public final String b;
    public final Scope c;

    public RelayAuthenticator(Scope scope, String b) {
        this.b = b;
        c = scope;
    }

    @Override
    public final Request authenticate(Route context, Response value) {
        return CoreNetworkModuleKt.f(b, c, context, value);
    }
}
