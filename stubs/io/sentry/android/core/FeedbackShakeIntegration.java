// Stand-in for Sentry Android's shake-to-report integration (sentry-android-core is not served here):
// c is the options it was registered with, e whether its feedback dialog is open, f what it holds of that
// open dialog (null when none). Nothing in this build registers it.
package io.sentry.android.core;

public class FeedbackShakeIntegration {
    public final SentryAndroidOptions c;
    public boolean e;
    public Object f;

    public FeedbackShakeIntegration(SentryAndroidOptions options) {
        this.c = options;
    }
}
