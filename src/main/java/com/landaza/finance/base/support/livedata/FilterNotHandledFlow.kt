package com.landaza.finance.base.support.livedata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the events that have not been handled yet.
 */
@Suppress("UNCHECKED_CAST")
class FilterNotHandledFlow<T>(private val upstream: Flow<Event<Any?>>) : Flow<Event<T>> {
    override suspend fun collect(collector: FlowCollector<Event<T>>) {
        upstream.collect { event ->
            if (!event.handled) {
                // The cast is unchecked, so a wrong payload type fails only where the collector
                // reads the value.
                collector.emit(event as Event<T>)
            }
        }
    }
}
