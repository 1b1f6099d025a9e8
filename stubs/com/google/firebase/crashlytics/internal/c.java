// Stand-in for Crashlytics' deferred native-component proxy (Firebase is not served here): holds
// the native component once its provider becomes available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class c {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
