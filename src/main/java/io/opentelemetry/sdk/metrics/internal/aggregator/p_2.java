/*
 * A factory, built on r3_2 with an ID provider, whose i() creates a fresh a_2 from the stored flag
 * reader and memory mode. Each a_2 sums recorded values in a LongAdder. The adder is
 * DefaultLongAdder when LongAdders.USE_DEFAULT is set and another adder implementation otherwise.
 */
package io.opentelemetry.sdk.metrics.internal.aggregator;

import adders.DefaultLongAdder;
import adders.LongAdder;
import adders.LongAdders;

import androidx.compose.runtime.r3_2;

import app.futures.order.GservicesFlagReader;

import ids.IdProvider;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sorting.Comparators;

public final class p_2 extends r3_2 {

  public final GservicesFlagReader a;
  public final MemoryMode b;

  public p_2(
      IdProvider idProvider, GservicesFlagReader config, MemoryMode memoryMode) {
    super(idProvider);
    this.a = config;
    this.b = memoryMode;
  }

  @Override
  public final e_2<Object> i() {
    return new a_2(a, b);
  }

  public static final class a_2 extends e_2<Object> {

    public final LongAdder c;

    public a_2(GservicesFlagReader config, MemoryMode memoryMode) {
      super(config, false);
      if (LongAdders.USE_DEFAULT) {
        this.c = new DefaultLongAdder();
      } else {
        this.c = new com.google.android.gms.cloudmessaging.l_2();
      }
      if (memoryMode == MemoryMode.REUSABLE_DATA) {
        Comparator comparator = Comparators.DEFAULT;
        List list = Collections.EMPTY_LIST;
      }
    }

    @Override
    public final void b(long value) {
      // Recording is cumulative, unlike a last-value holder: recording 3 and then 4 leaves a total
      // of 7.
      c.add(value);
    }
  }
}
