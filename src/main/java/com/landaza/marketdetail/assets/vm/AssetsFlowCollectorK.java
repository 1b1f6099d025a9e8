/*
 * Generic kotlinx FlowCollector over T whose emit receives each value along with the collecting
 * coroutine's continuation.
 */
package com.landaza.marketdetail.assets.vm;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssetsFlowCollectorK<T> implements FlowCollector {
   @Override
   @Nullable
   public final Object emit(Object value, @NotNull Continuation continuation) {
      throw null;
   }
}
