package com.landaza.finance.base.support.livedata

import kotlinx.coroutines.flow.Flow

/** The events of this flow that have not been handled yet (see [FilterNotHandledFlow]). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Event<T>>.filterNotHandled(): Flow<Event<T>> = FilterNotHandledFlow(this as Flow<Event<Any?>>)
