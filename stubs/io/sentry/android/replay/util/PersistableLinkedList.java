// Stand-in for Sentry's replay event list that persists itself to the replay cache (sentry-android-replay
// is not served here). c(list, recording, cache) is the persisting step its executor runs; replay records
// nothing in this build, so nothing is written.
package io.sentry.android.replay.util;

import io.sentry.ReplayRecording;
import io.sentry.android.replay.ReplayCache;

public final class PersistableLinkedList {

    public static void c(PersistableLinkedList list, ReplayRecording recording, ReplayCache cache) {
    }
}
