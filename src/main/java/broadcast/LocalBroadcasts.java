package broadcast;

import android.content.Context;

/** In-process broadcasts under the name these callers use; see {@link LocalBroadcastRegistry}. */
public final class LocalBroadcasts extends LocalBroadcastRegistry {
    private LocalBroadcasts(Context context) {
        super(context);
    }

    public static LocalBroadcasts getInstance(Context context) {
        return new LocalBroadcasts(context);
    }
}
