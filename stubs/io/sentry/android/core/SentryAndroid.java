// Stand-in for Sentry's Android entry point (sentry-android-core 7.x is not served here): it
// builds Android options, lets the app configure them and starts the served io.sentry core. No
// reporting server can be had here: a DSN that the core refuses (the app's is a placeholder) leaves
// reporting off instead of failing the start-up worker that calls it.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.Sentry;

public final class SentryAndroid {
    private SentryAndroid() {
    }

    public static void init(Context context) {
        init(context, options -> {
        });
    }

    public static synchronized void init(Context context, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        SentryAndroidOptions options = new SentryAndroidOptions();
        configuration.configure(options);
        try {
            Sentry.init(options);
        } catch (IllegalArgumentException e) {
            System.err.println("Sentry stand-in: reporting off, " + e.getMessage());
        }
    }
}
