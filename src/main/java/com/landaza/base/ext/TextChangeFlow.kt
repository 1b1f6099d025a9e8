/*
 * Exposes a CharSequence flow as a String flow by collecting the upstream through
 * TextChangeCollector, which converts each item.
 */
package com.landaza.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TextChangeFlow(
    private val upstream: Flow<CharSequence>
) : Flow<String?> {
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) = upstream.collect(
        TextChangeCollector(collector)
    )
}
