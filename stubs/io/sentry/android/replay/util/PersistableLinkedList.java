// Stand-in for Sentry's replay event list that persists itself to the replay cache (sentry-android-replay
// is not served here). c(list, recording, cache) is the persisting step its executor runs; replay records
// nothing in this build, so nothing is written.
package io.sentry.android.replay.util;

import io.sentry.android.replay.ReplayCache;
import io.sentry.k3_2;

public final class PersistableLinkedList {

    public static void c(PersistableLinkedList list, k3_2 recording, ReplayCache cache) {
    }
}
