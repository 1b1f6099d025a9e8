package com.landaza.notification;

/**
 * Holds no state, so any instance can stand in for another.
 */
public final class NoOpLifecycleCallback2 implements androidx.lifecycle.compose.e_2 {
    // Nothing to release when the effect ends.
    @Override
    public final void a() {
    }
}
