/*
 * Koin module body that captures a timeout, three strings and a connection type, and when invoked
 * with a Module passes them all, plus that module, to CoreNetworkModuleKt.m.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.android.relay.ConnectionType;
import com.valtatix.android.relay.NetworkClientTimeout;

import kotlin.jvm.functions.Function1;

public final class CoreNetworkModuleBody implements Function1 {
    public final NetworkClientTimeout a;
    public final String b;
    public final String c;
    public final String d;
    public final ConnectionType e;

    /**
     * Parameter order differs from field order, so callers must pass b, e, c, a, d.
     */
    public CoreNetworkModuleBody(String b, ConnectionType e, String c, NetworkClientTimeout a, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object o) {
        ConnectionType e = this.e;
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        return CoreNetworkModuleKt.m(a, b, c, d, e, module);
    }
}
