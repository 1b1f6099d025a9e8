/*
 * Contract for producing tracking event builders, either from a single value and key or from a
 * parameter map. The nested Factory's create just hands the map to the given builder's withParams
 * and returns that result.
 */
package analytics;

import java.util.Map;

import app.tracking2.AnalyticsTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackingBuilder {
   @NotNull
   AnalyticsTracker.EventBuilder build(@Nullable Object value, @NotNull String key);

   @NotNull
   AnalyticsTracker.EventBuilder withParams(@NotNull Map map);

   public static final class Factory {

      public static TrackingBuilder create(TrackingBuilder builder, Map params) {
         return builder.withParams(params);
      }
   }
}
