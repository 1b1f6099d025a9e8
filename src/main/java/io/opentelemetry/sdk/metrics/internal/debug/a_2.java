package io.opentelemetry.sdk.metrics.internal.debug;

import io.opentelemetry.api.internal.ConfigUtil;

/**
 * Read once when the class loads, so later property changes are not seen.
 */
public final class a_2 {

  // Whether the experimental metrics debug features are enabled.
  public static final boolean a =
      Boolean.parseBoolean(
          ConfigUtil.getString("otel.experimental.sdk.metrics.debug", "false"));
}
