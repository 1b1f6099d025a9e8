package com.landaza.marketdetail.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that takes every value and keeps none (a flow collected only for its side effects).
 */
public final class FlowSink<T> implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
