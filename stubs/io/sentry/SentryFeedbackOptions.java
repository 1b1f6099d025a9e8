// Stand-in for Sentry's user-feedback options (the served Sentry 7 core has none): h is the callback
// run when the feedback form closes; the shake integration puts the previous one back in it.
package io.sentry;

public final class SentryFeedbackOptions {
    public Runnable h;
}
