/*
 * Holds immutable startup settings: a log level, a wait timeout, an executor and an error tracker.
 * The timeout is fixed by the constructor, not passed in.
 */
package com.misanor.startup;

import com.misanor.startup.log.StartupLogLevel;
import com.landaza.base.tools.NamedElasticExecutor;

import java.util.concurrent.Executor;

import tracker.StartupTimeTracker;

public final class StartupConfig2 {
    public final StartupLogLevel logLevel;
    public final long timeoutMillis;
    public final Executor executor;
    public final StartupTimeTracker errorCallback;

    public StartupConfig2(StartupLogLevel logLevel, NamedElasticExecutor executor, StartupTimeTracker errorCallback) {
        this.logLevel = logLevel;
        // Every instance waits up to 10,000 ms (10 s) per initializer in awaitInitializers.
        this.timeoutMillis = 10000L;
        this.executor = executor;
        this.errorCallback = errorCallback;
    }

    public StartupConfig2() {
        // With a null executor StartupManager leaves the shared executor unchanged, and a null
        // tracker means failures are not reported.
        this(StartupLogLevel.NONE, null, null);
    }
}
