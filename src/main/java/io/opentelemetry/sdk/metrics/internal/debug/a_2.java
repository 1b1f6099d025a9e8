package io.opentelemetry.sdk.metrics.internal.debug;

import settings.PropertyReader;

/**
 * Read once when the class loads, so later property changes are not seen.
 */
public final class a_2 {

  // Whether the experimental metrics debug features are enabled.
  public static final boolean a =
      Boolean.parseBoolean(
          PropertyReader.get("otel.experimental.sdk.metrics.debug", "false"));
}
