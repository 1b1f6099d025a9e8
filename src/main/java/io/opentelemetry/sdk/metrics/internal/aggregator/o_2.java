/*
 * A factory that stores a flag reader and a memory mode, and whose i() builds a fresh a_2 on every
 * call. a_2 keeps the latest recorded value in the AtomicLong d and exposes it through the
 * AtomicReference c, which starts as null.
 */
package io.opentelemetry.sdk.metrics.internal.aggregator;

import app.futures.order.GservicesFlagReader;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import sorting.Comparators;

public final class o_2 implements c<Object> {

  public final GservicesFlagReader a;
  public final MemoryMode b;

  public o_2(GservicesFlagReader config, MemoryMode memoryMode) {
    this.a = config;
    this.b = memoryMode;
  }

  @Override
  public final e_2<Object> i() {
    return new a_2(a, b);
  }

  public static final class a_2 extends e_2<Object> {

    public final AtomicReference<AtomicLong> c = new AtomicReference<>(null);

    public final AtomicLong d = new AtomicLong();

    public a_2(GservicesFlagReader config, MemoryMode memoryMode) {
      super(config, false);
      if (memoryMode == MemoryMode.REUSABLE_DATA) {
        Comparator comparator = Comparators.DEFAULT;
        List list = Collections.EMPTY_LIST;
      }
    }

    @Override
    public final void b(long value) {
      // Each call replaces the prior value instead of adding to it. Once c points at d, the
      // compare-and-set fails, the null check ends the loop, and the new value is already visible
      // through c.
      d.set(value);
      // Publish the value only while nothing else is pending.
      while (!c.compareAndSet(null, d) && c.get() == null)
        ;
    }
  }
}
