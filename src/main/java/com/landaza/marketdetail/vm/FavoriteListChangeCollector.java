package com.landaza.marketdetail.vm;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Drops every value it is given, as FavoriteListStateCollector does.
 */
public final class FavoriteListChangeCollector<T> implements FlowCollector {
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

}
