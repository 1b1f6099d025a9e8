// Stand-in for Sentry's replay frame cache (sentry-android-replay is not served here; replay records
// nothing in this build). d() is the replay's folder under the options' cache dir (null without one),
// i its frames, which stay empty.
package io.sentry.android.replay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;

public class ReplayCache {
    public final SentryOptions a;
    public final SentryId b;
    public final List<f_2> i = new ArrayList<>();

    public ReplayCache(SentryOptions options, SentryId replayId) {
        this.a = options;
        this.b = replayId;
    }

    public File d() {
        String cacheDirPath = a.getCacheDirPath();
        if (cacheDirPath == null || cacheDirPath.isEmpty()) {
            return null;
        }
        return new File(cacheDirPath, "replay_" + b);
    }
}
