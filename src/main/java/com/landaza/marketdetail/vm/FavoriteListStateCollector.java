package com.landaza.marketdetail.vm;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Drops every value it is given; only the type and its FlowCollector contract matter here.
 */
public final class FavoriteListStateCollector<T> implements FlowCollector {
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
