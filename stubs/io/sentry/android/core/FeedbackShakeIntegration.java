// Stand-in for Sentry Android's shake-to-report integration (sentry-android-core is not served here):
// c is the options it was registered with, e whether its feedback dialog is open, f what it holds of that
// open dialog (null when none), d the activity in front (weakly held, null when none). Nothing in
// this build registers it.
package io.sentry.android.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class FeedbackShakeIntegration {
    public final SentryAndroidOptions c;
    public WeakReference<Activity> d;
    public boolean e;
    public Object f;

    public FeedbackShakeIntegration(SentryAndroidOptions options) {
        this.c = options;
    }
}
