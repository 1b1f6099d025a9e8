package broadcast;

import android.content.Context;

/** In-process broadcasts under the name these callers use; see {@link LocalBroadcastRegistry}. */
public final class BroadcastManager extends LocalBroadcastRegistry {
    private BroadcastManager(Context context) {
        super(context);
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }
}
