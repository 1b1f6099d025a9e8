/*
 * Adapts a SimpleDataBlock into a cold flow of nullable values: the block's current value first,
 * then whatever its asFlow source emits.
 */
package com.landaza.grid.perp

import androidx.lifecycle.asFlow
import com.data.datacentral.SimpleDataBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * 将 [SimpleDataBlock] 转为冷流，首次 [Flow.collect] 时推送当前 [SimpleDataBlock.getValue]，随后随源更新。
 */
internal fun <T : Any> SimpleDataBlock<T>.valueFlow(): Flow<T?> {
    val source = asFlow()
    // Re-typing the source as Flow<T?> lets onStart emit a current value that may be null.
    return object : Flow<T?> {
        override suspend fun collect(collector: FlowCollector<T?>) {
            source.collect { collector.emit(it) }
        }
    }.onStart { emit(value) }
}
