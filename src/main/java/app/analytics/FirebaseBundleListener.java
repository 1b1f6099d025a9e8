package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import analytics.EventLogger;

public final class FirebaseBundleListener implements BundleListener {
  public final EventLogger logger;

  /**
   * The logger is stored as given. Every event goes through it with the same origin and name.
   */
  public FirebaseBundleListener(EventLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void logEvent(@NonNull Bundle params) {
    // Passes the bundle on under fixed origin and event names.
    logger.logEvent("clx", "_ae", params);
  }
}
