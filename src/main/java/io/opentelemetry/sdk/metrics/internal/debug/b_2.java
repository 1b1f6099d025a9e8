/*
 * c() passes the current stack trace to c only when metrics debugging is on. Otherwise c(), like
 * e(), returns NoSourceInfo.INSTANCE.
 */
package io.opentelemetry.sdk.metrics.internal.debug;

public interface b_2 {

  static b_2 c() {
    if (!a_2.a) {
      return NoSourceInfo.INSTANCE;
    }
    return new c(Thread.currentThread().getStackTrace());
  }

  static b_2 e() {
    return NoSourceInfo.INSTANCE;
  }

  String multiLineDebugString();
}
