// Stand-in for Sentry's Android options (sentry-android-core 7.x is not served here): the served
// core's options, which are all the app sets, and the feedback options the shake integration reads.
package io.sentry.android.core;

import io.sentry.SentryFeedbackOptions;
import io.sentry.SentryOptions;

public final class SentryAndroidOptions extends SentryOptions {
    private final SentryFeedbackOptions feedbackOptions = new SentryFeedbackOptions();

    public SentryFeedbackOptions getFeedbackOptions() {
        return feedbackOptions;
    }
}
