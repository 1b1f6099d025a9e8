/*
 * Immutable pair of a float value and a long timestamp with value-based equality, hashing and a
 * readable toString, so points can be compared or used as hash keys.
 */
package com.landaza.compose.components.chart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChartPoint {

   public final float value;
   public final long timestamp;

   public ChartPoint(float value, long timestamp) {
      this.value = value;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChartPoint)) {
         return false;
      }
      ChartPoint that = (ChartPoint) other;
      // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
      if (Float.compare(this.value, that.value) != 0) {
         return false;
      }
      return this.timestamp == that.timestamp;
   }

   @Override
   public final int hashCode() {
      // Example: value 0.0f hashes to 0, so a point with timestamp 5 hashes to 0 * 31 + 5 = 5.
      int result = Float.hashCode(this.value) * 31;
      return Long.hashCode(this.timestamp) + result;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ChartPoint(value=" + this.value + ", timestamp=" + this.timestamp + ")";
   }
}
