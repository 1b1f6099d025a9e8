/*
 * Implements the callback with an a() that does nothing when called.
 */
package com.landaza.notification;

public final class NoOpLifecycleCallback implements androidx.lifecycle.compose.e_2 {
    @Override
    public final void a() {
    }
}
