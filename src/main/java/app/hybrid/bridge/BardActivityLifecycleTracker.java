/*
 * Tracks activity lifecycle for one web page session started by UrlRouter.openWebPage, which
 * resets both counters and re-registers the single shared instance before starting
 * AsterWebviewActivity. While the tracker is registered, onActivityStarted and onActivityStopped
 * keep a net started count. onActivityResumed finishes activities while pendingFinishCount is
 * positive, or else watches for the web view activity's second resume. On that second resume the
 * tracker removes itself from the Application, so the counters stop changing until openWebPage
 * registers it again.
 */
package app.hybrid.bridge;

import android.app.Application;

import androidx.compose.foundation.text.a4_2;

import jsbridge.JsBridgeChannel;
import app.jsbridge.JsEvent;

import com.landaza.hybrid.activity.AsterWebviewActivity;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Finishes a pending number of resumed activities and, when the web page activity that openWebPage
 * starts (AsterWebviewActivity, the Bard web view screen) is resumed again,
 * sends it a "back" event and unregisters itself.
 */
public final class BardActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Created once, under a lock, on the first getInstance call; openWebPage and every other
     * caller share this one tracker, so its counters are global state.
     */
    @org.jetbrains.annotations.NotNull()
    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new a4_2(2));
    /**
     * Net count of started minus stopped activities since the last reset. Every activity counts,
     * not only AsterWebviewActivity.
     */
    public int startedCount;
    /**
     * Number of upcoming resumes to cancel by finishing the resumed activity; openWebPage sets it
     * to 0 and setPendingFinishCount can raise it.
     */
    public int pendingFinishCount;

    public BardActivityLifecycleTracker() {
        super();
    }

    public final void setPendingFinishCount(int count) {
        this.pendingFinishCount = count;
    }

    @java.lang.Override()
    public final void onActivityResumed(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        // Finishing takes priority over the web view check: with pendingFinishCount 2, the next
        // two resumed activities of any type are finished and only the third reaches the code
        // below. An AsterWebviewActivity finished this way is never marked as resumed.
        if (pendingFinishCount > 0) {
            activity.finish();
            pendingFinishCount--;
            return;
        }
        if (activity instanceof AsterWebviewActivity) {
            AsterWebviewActivity bardActivity = (AsterWebviewActivity) activity;
            // The first resume only sets the flag; any later resume counts as a return to the
            // page, and the tracker unregisters whether or not the event could be sent.
            if (bardActivity.resumedOnce) {
                if (startedCount > 0) {
                    JsBridgeChannel channel = bardActivity.jsBridge;
                    if (channel != null) {
                        channel.callEventJs(new JsEvent("back", null));
                    }
                }
                bardActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                return;
            }
            bardActivity.resumedOnce = true;
        }
    }

    @java.lang.Override()
    public final void onActivityCreated(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
    }

    @java.lang.Override()
    public final void onActivityStarted(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        startedCount++;
    }

    @java.lang.Override()
    public final void onActivityPaused(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
    }

    @java.lang.Override()
    public final void onActivityStopped(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        startedCount--;
    }

    @java.lang.Override()
    public final void onActivityDestroyed(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
    }

    @java.lang.Override()
    public final void onActivitySaveInstanceState(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.NotNull()
    android.os.Bundle outState) {
    }

    public static final class InstanceHolder {
        @org.jetbrains.annotations.NotNull()
        public static BardActivityLifecycleTracker getInstance() {
            return (BardActivityLifecycleTracker) ((kotlin.Lazy) lazyInstance).getValue();
        }
    }
}
