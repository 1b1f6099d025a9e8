/*
 * Shared state for throttled actions keyed by ThrottleKey: last run times in milliseconds, the
 * pending Runnable per key, and a main-looper Handler. ConcurrentHashMap rejects null keys and
 * values.
 */
package com.landaza.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class ThrottleRegistry {
    @NotNull
    public static final ConcurrentHashMap<ThrottleKey, Long> lastRunTimes = new ConcurrentHashMap<>();
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NotNull
    public static final ConcurrentHashMap<ThrottleKey, Runnable> pendingTasks = new ConcurrentHashMap<>();
}
