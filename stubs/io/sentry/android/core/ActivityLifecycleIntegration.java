// Stand-in for Sentry Android's activity-lifecycle integration (sentry-android-core is not served here).
// SentryAndroid registers no integration in this build, so none of this class is ever made: it starts no
// activity transaction and opens no display spans. h is its callback for one activity's pair of display
// spans; with no span of its own open there is nothing for it to finish, and the spans handed in are left
// as they are. w is the static field its callers read (and drop) before calling h.
package io.sentry.android.core;

import io.sentry.ISpan;

public class ActivityLifecycleIntegration {
    public static int w;

    public void h(ISpan first, ISpan second) {
    }
}
