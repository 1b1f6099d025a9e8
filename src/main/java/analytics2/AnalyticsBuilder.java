/*
 * Collects event properties in thread-safe maps through chained calls, then turns them into a
 * JSONObject in send. addProperty, ignoreView and setViewId each return the builder. The
 * hasScreenName flag and the screenName field decide whether send adds $screen_name. setViewId
 * only sets hasViewId and keeps no view.
 */
package analytics2;

import analytics.DebugLog;

import android.view.View;

import io.sentry.android.core.b1_2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import org.json.JSONObject;

public final class AnalyticsBuilder {
    public boolean hasScreenName;
    public boolean hasViewId;
    public String screenName = "";
    /**
     * ConcurrentHashMap rejects null keys and values, which is why addProperty drops null data. A
     * null key would still throw NullPointerException.
     */
    public final ConcurrentHashMap<String, Object> properties = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<View, Boolean> ignoredViews = new ConcurrentHashMap<>();

    public AnalyticsBuilder() {
        new WeakReference<>(null);
        new WeakReference<>(null);
    }

    /**
     * The value comes first and the key second. Adding the same key twice keeps the later value.
     */
    public final AnalyticsBuilder addProperty(Object data, String key) {
        if (data != null) {
            properties.put(key, data);
        }
        return this;
    }

    public final void send() {
        try {
            JSONObject object = new JSONObject();
            // ConcurrentHashMap gives no insertion order, so the key order in the JSON object is
            // not the order in which properties were added.
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
            // $screen_name is put after the properties, so it replaces any property that uses the
            // same key.
            if (hasScreenName) {
                try {
                    object.put("$screen_name", screenName);
                } catch (Throwable e) {
                    // When DebugLog is disabled, the error is swallowed without a trace.
                    if (DebugLog.enabled) {
                        b1_2.g("MoonAnalytics", e);
                    }
                }
            }
            if (hasViewId) {
                try {
                    // nothing is attached for the view id
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    if (DebugLog.enabled) {
                        b1_2.g("MoonAnalytics", e);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both true and false are stored per view. A null view is never stored; it is only logged in
     * debug builds.
     */
    public final AnalyticsBuilder ignoreView(View view, boolean ignoreView) {
        if (view != null) {
            ignoredViews.put(view, ignoreView);
        } else if (DebugLog.enabled) {
            b1_2.e("MoonAnalytics", "ignoreView: add null view to ignore");
        }
        return this;
    }

    public final AnalyticsBuilder setViewId(View view) {
        if (view != null) {
            hasViewId = true;
        } else if (DebugLog.enabled) {
            b1_2.e("MoonAnalytics", "setViewID : set a null view.");
        }
        return this;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
