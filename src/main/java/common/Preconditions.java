package common;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.analytics.BundleListener;

/**
 * The analytics transport in place until a real one is attached: events are dropped, with a debug
 * log. Also holds the running id of the socket's ping-pong requests.
 */
public final class Preconditions implements BundleListener {
    private static final String TAG = "Preconditions";

    /** The id of the last ping-pong request; each new request takes the next one. */
    public static int requestCounter;

    @Override
    public void logEvent(@NonNull Bundle params) {
        Log.d(TAG, "No analytics transport attached; event dropped");
    }
}
