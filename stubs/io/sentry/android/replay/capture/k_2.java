// Stand-in for Sentry's replay capture strategy under the short names the code uses (sentry-android-replay
// is not served here; replay records nothing in this build). a_2.a builds a segment from what was recorded:
// nothing is, so no segment is built. c is a built segment; c.a_2 one that was created and is sent through
// the served core's hub.
package io.sentry.android.replay.capture;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.IHub;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;
import io.sentry.android.replay.ReplayCache;
import io.sentry.protocol.SentryId;
import io.sentry.rrweb.RRWebEvent;

public interface k_2 {

    final class a_2 {
        private a_2() {
        }

        @Nullable
        public static c a(IHub hub, SentryOptions options, long duration, Date start, SentryId replayId,
                int segmentId, int height, int width, SentryReplayEvent.ReplayType replayType, ReplayCache cache,
                int frameRate, int bitRate, String screenAtStart, List<Breadcrumb> breadcrumbs,
                LinkedList<RRWebEvent> events, List<Object> p15, List<Object> p16) {
            return null;
        }
    }

    abstract class c {

        public static final class a_2 extends c {
            public final SentryReplayEvent a;

            public a_2(SentryReplayEvent replay) {
                this.a = replay;
            }

            public void a(IHub hub, Hint hint) {
                hub.captureReplay(a, hint);
            }
        }
    }
}
