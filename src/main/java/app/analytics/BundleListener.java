/*
 * Single-method callback contract that receives an event's parameters as a non-null Bundle.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleListener {
  void logEvent(@NonNull Bundle params);
}
