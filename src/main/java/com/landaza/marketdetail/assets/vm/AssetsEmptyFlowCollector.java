/*
 * Generic FlowCollector implementation over T, usable wherever a flow's collect call needs a
 * collector object.
 */
package com.landaza.marketdetail.assets.vm;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AssetsEmptyFlowCollector<T> implements FlowCollector {
   @Override
   public final Object emit(Object value, Continuation continuation) {
      throw null;
   }
}
