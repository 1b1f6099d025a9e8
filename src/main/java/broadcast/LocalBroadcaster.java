package broadcast;

import android.content.Context;

/** In-process broadcasts under the name these callers use; see {@link LocalBroadcastRegistry}. */
public final class LocalBroadcaster extends LocalBroadcastRegistry {
    private LocalBroadcaster(Context context) {
        super(context);
    }

    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(context);
    }
}
