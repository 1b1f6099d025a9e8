/*
 * Lifecycle observer whose onStop stores an elapsed-realtime timestamp in lastStopTime and whose
 * onStart does the launch bookkeeping. On each start it stores install_date once, increments
 * launch_count, resets the per-session review flag, refreshes the IP check block if one is
 * registered and unregisters the coin-boost block. When biometric lock is enabled, it then opens
 * the biometric verification route if at least the configured interval passed since the last stop.
 * firstStart and lastStopTime are static state shared by both callbacks, so a prompt needs an
 * onStop before the onStart that checks it.
 */
package app.lifecycle4;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.block2.CommonIpCheckBlock;
import app.callbacks5.CoinBoostConfigDataBlock;
import locator.ServiceLocator;
import router.RouteBuilder;
import app.settings2.StorageManager;

import com.landaza.mid.inapp_review.InAppReviewManager;
import com.landaza.mid.inapp_review.ReviewStore;
import com.landaza.util.ActivityStackManager;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.SingletonHolder;

import java.util.concurrent.atomic.AtomicLong;

public final class AppVisibilityTracker implements DefaultLifecycleObserver {
    public static final AppVisibilityTracker INSTANCE = new AppVisibilityTracker();
    public static final AtomicLong lastStopTime = new AtomicLong(0);
    public static boolean firstStart = true;

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        if (AppConfig.debugEnabled) {
            Log.d("AppVisibilityTracker", "App moved to top");
        }
        // A stored value of 0 is taken as unset, so install_date is written on the first start and
        // kept after that.
        if (ReviewStore.getStore().decodeLong("install_date") == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            ReviewStore.getStore().encode("install_date", currentTimeMillis);
        }
        // Each start adds one to the stored count, e.g. a stored 4 becomes 5.
        int launchCount = ReviewStore.getStore().decodeInt("launch_count") + 1;
        ReviewStore.getStore().encode("launch_count", launchCount);
        InAppReviewManager.sessionPrompted = false;
        CommonIpCheckBlock commonIpCheckBlock = ServiceLocator.find(CommonIpCheckBlock.class);
        if (commonIpCheckBlock != null) {
            commonIpCheckBlock.refresh();
        }
        ServiceLocator.unregister(CoinBoostConfigDataBlock.class);
        StorageManager.Initializer.getInstance();
        if (SingletonHolder.getInstance().getBoolean("sp_biometric_enable", false)) {
            // The first start after launch never asks for biometric verification.
            if (firstStart) {
                firstStart = false;
                return;
            }
            AtomicLong atomicLong = lastStopTime;
            long stopTime = atomicLong.get();
            // A zero stopTime means no onStop was recorded since the last check, so no prompt is
            // shown.
            if (stopTime > 0) {
                long elapsedSinceStop = SystemClock.elapsedRealtime() - stopTime;
                StorageManager.Initializer.getInstance();
                // The setting is in seconds; the default 300 becomes 300000 ms, so a stop of at
                // least five minutes triggers the prompt.
                long lockInterval = SingletonHolder.getInstance().getInt("sp_biometric_lock_time_interval", 300) * 1000L;
                if (elapsedSinceStop >= lockInterval) {
                    Context topActivity = ActivityStackManager.INSTANCE.getTopActivity();
                    if (topActivity == null) {
                        topActivity = ApplicationHolder.getAppContext();
                    }
                    RouteBuilder routeBuilder = new RouteBuilder();
                    routeBuilder.setPath("/dex/verifyBiometric");
                    routeBuilder.setFlags(335544320);
                    routeBuilder.start(topActivity);
                }
            }
            // Cleared after each check so a later onStart with no onStop in between cannot prompt
            // again for the same stop.
            atomicLong.set(0L);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // elapsedRealtime is used rather than wall-clock time, so changing the system clock does
        // not shorten or stretch the lock interval.
        lastStopTime.set(SystemClock.elapsedRealtime());
    }
}
