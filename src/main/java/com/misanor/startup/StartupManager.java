/*
 * Configures a startup run and lets callers block until chosen initializers finish. The
 * constructor writes the config's log level into the shared StartupLogger and, when an executor is
 * set, installs it in the shared InitializerThreadExecutor, so each new manager changes
 * process-wide state. The default dispatcher is built lazily on first use. awaitInitializers waits
 * on initializers matched by exact class using the config's timeout, and passes timeouts and
 * interrupts to the config's error tracker when one is set.
 */
package com.misanor.startup;

import com.misanor.startup.executor.InitializerThreadExecutor;
import com.misanor.startup.log.StartupLogLevel;
import com.misanor.startup.log.StartupLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.base.BaseApplication;
import com.misanor.startup.api.IInitializer;
import com.misanor.startup.dispatcher.InitializerDispatcherImpl;
import kotlin.Lazy;
import tracker.StartupTimeTracker;

public final class StartupManager {
    public final BaseApplication dispatcher;
    public final ArrayList<IInitializer<?, ?>> initializers;
    public final Lazy<InitializerDispatcherImpl> defaultDispatcher;
    public final StartupConfig2 config;

    public StartupManager(BaseApplication dispatcher, ArrayList<IInitializer<?, ?>> initializers, StartupConfig2 config) {
        this.dispatcher = dispatcher;
        this.initializers = initializers;
        this.config = config;
        // LazyThreadSafetyMode.NONE takes no lock, so the first read must come from one thread or
        // two threads could each build a dispatcher.
        this.defaultDispatcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultDispatcherFactory(this));
        StartupLogLevel previousLevel = StartupLogger.level;
        StartupLogger.level = config.logLevel;
        Executor mExecutor = config.executor;
        if (mExecutor == null) {
            return;
        }
        InitializerThreadExecutor.INSTANCE.setRealExecutor(mExecutor);
    }

    /**
     * Waits one class at a time in list order, so with a 10,000 ms timeout two slow classes can
     * block for about 20 s; a failure for one class does not stop the rest. Every element of
     * initializers must be an AndroidInitializer or the cast below throws.
     */
    public static void awaitInitializers(StartupManager manager, List list) {
        StartupConfig2 config2 = manager.config;
        long timeoutMillis = config2.timeoutMillis;
        ArrayList initializers = manager.initializers;

        if (!list.isEmpty()) {
            for (Class clz : (List<Class>) list) {
                for (AndroidInitializer initializer : (ArrayList<AndroidInitializer>) initializers) {
                    // Exact class equality: a subclass of the requested class is not awaited, and
                    // a repeated class in list is awaited again.
                    if (initializer.getClass().equals(clz)) {
                        try {
                            if (!initializer.await(timeoutMillis)) {
                                StartupTimeTracker startupTimeTracker = config2.errorCallback;
                                if (startupTimeTracker != null) {
                                    String name = clz.getSimpleName();
                                    StartupException startupException = new StartupException("wait for " + name + " completed timeout");
                                    InitializerUtils.buildStatusList(initializers);
                                    startupTimeTracker.onError(startupException);
                                }
                            }
                        } catch (InterruptedException e2) {
                            StartupTimeTracker startupTimeTracker2 = config2.errorCallback;
                            if (startupTimeTracker2 != null) {
                                InitializerUtils.buildStatusList(initializers);
                                startupTimeTracker2.onError(e2);
                            }
                        }
                    }
                }
            }
        }
    }
}
