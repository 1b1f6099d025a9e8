package com.landaza.util.flow

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** [collectIn] under a holder name: collects in [scope] until it ends, logging failures under the tag. */
object FlowCollectors {

    fun <T> collect(flow: Flow<T>, scope: LifecycleCoroutineScope, tag: String, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, tag, action)

    fun <T> collectSafely(flow: Flow<T>, scope: LifecycleCoroutineScope, tag: String, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, tag, action)
}

/** [collectIn] under the holder name some callers use. */
object FlowUtils {
    fun <T> collectIn(flow: Flow<T>, scope: LifecycleCoroutineScope, tag: String, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, tag, action)
}

/** [collectIn] under the holder name some callers use; the returned job ends the subscription. */
object FlowSubscriber {
    fun <T> subscribe(flow: Flow<T>, scope: LifecycleCoroutineScope, tag: String, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, tag, action)
}
