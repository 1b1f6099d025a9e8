package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Broadcasts inside the app process, through AndroidX's LocalBroadcastManager: every instance,
 * under whichever name, sends to and registers on the same app-wide manager.
 */
public class LocalBroadcastRegistry {
    private final LocalBroadcastManager manager;

    protected LocalBroadcastRegistry(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context);
    }

    public static LocalBroadcastRegistry getInstance(Context context) {
        return new LocalBroadcastRegistry(context);
    }

    /** True when at least one receiver matched the intent. */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
