/*
 * Sends one "$AppClick" analytics event whose properties come from the given pairs.
 */
package app.market3;

import app.tracking2.AnalyticsTracker;
import analytics.TrackingProvider;

import com.landaza.base.ext.AppContextHolder;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class EventLogger {
    public static void logEvents(@NotNull Pair... pairArr) {
        AnalyticsTracker.EventBuilder addProperty = TrackingProvider.create(AppContextHolder.getApplication()).resolve("$AppClick");
        for (Pair pair : pairArr) {
            // Each pair's first item is the key and its second is the value. A null value is
            // dropped by a().
            String first = (String) pair.getFirst();
            addProperty.a(pair.getSecond(), first);
        }
        // send() does nothing unless pending is true, so it must be set first.
        addProperty.pending = true;
        addProperty.send();
    }
}
