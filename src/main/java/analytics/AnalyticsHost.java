/*
 * Contract for an analytics backend: set up with a context and a debug flag, resolve event
 * builders by key, and expose its cache.
 */
package analytics;

import android.content.Context;

import analytics2.AnalyticsBuilder;
import app.tracking2.AnalyticsTracker;

public interface AnalyticsHost {
   void init(Context context, boolean isDebug);

   AnalyticsTracker.EventBuilder resolve(String key);

   void setKey(String key);

   AnalyticsBuilder getCache();
}
