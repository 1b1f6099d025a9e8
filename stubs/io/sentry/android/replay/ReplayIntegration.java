// Stand-in for Sentry's session replay integration (sentry-android-replay is not served here; replay
// records nothing in this build). d is the options and e the hub it was registered with; a_2 is the type
// of the hint sent with a restored previous replay.
package io.sentry.android.replay;

import io.sentry.IHub;
import io.sentry.SentryOptions;

public class ReplayIntegration {
    public final SentryOptions d;
    public final IHub e;

    public ReplayIntegration(SentryOptions options, IHub hub) {
        this.d = options;
        this.e = hub;
    }

    /** Cleans up the stored replays but the unfinished one: none are stored, so nothing is left to do. */
    public void q(String unfinishedReplayId) {
    }

    /** Marks the hint of a previous replay sent at start. */
    public static final class a_2 {
    }
}
