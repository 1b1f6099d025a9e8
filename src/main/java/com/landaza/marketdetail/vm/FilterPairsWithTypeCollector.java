package com.landaza.marketdetail.vm;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector FilterPairsWithTypeEmitContinuation resumes; drops every value it is given, as
 * FavoriteListStateCollector does.
 */
public final class FilterPairsWithTypeCollector implements FlowCollector {
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
