// Stand-in for the last segment of a replay read back from its cache, under the short name the code uses
// (sentry-android-replay is not served here): a its recorder config, b its cache, c its start, d its
// segment id, e its duration (ms), f the replay type, g the screen at its start, h its recorded events.
package io.sentry.android.replay;

import java.util.Date;
import java.util.List;

import io.sentry.SentryReplayEvent;
import io.sentry.rrweb.RRWebEvent;

public final class b_2 {
    public final j_2 a;
    public final ReplayCache b;
    public final Date c;
    public final int d;
    public final long e;
    public final SentryReplayEvent.ReplayType f;
    public final String g;
    public final List<? extends RRWebEvent> h;

    public b_2(j_2 config, ReplayCache cache, Date start, int segmentId, long duration,
            SentryReplayEvent.ReplayType replayType, String screenAtStart, List<? extends RRWebEvent> events) {
        this.a = config;
        this.b = cache;
        this.c = start;
        this.d = segmentId;
        this.e = duration;
        this.f = replayType;
        this.g = screenAtStart;
        this.h = events;
    }
}
