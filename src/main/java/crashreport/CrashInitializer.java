/*
 * Builds a crash-reporting initializer with a DefaultLogger, an empty pending list and a
 * Preconditions transport, then registers a handler built from this instance on the given
 * provider.
 */
package crashreport;

import app.analytics.BundleListener;

import androidx.compose.ui.graphics.colorspace.s_2;

import app.callbacks3.ResultCallback;

import common.Preconditions;

import app.inject.DelegatingProvider;

import java.util.ArrayList;

import logging.DefaultLogger;
import logging.Logger;

import services.ServiceModule;

public final class CrashInitializer {
    public volatile Logger logger = new DefaultLogger();
    public final ArrayList pending = new ArrayList();
    public volatile BundleListener transport = new Preconditions();

    public CrashInitializer(ResultCallback<ServiceModule> resultCallback) {
        // The cast assumes the callback is a DelegatingProvider, and any other ResultCallback
        // throws ClassCastException here.
        DelegatingProvider delegatingProvider = (DelegatingProvider) resultCallback;
        s_2 callback = new s_2(this, 8);
        delegatingProvider.addHandler(callback);
    }
}
