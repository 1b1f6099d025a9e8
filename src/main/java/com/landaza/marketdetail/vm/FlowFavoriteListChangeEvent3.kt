/*
 * Suspend consumer that sets handled on each event it receives and skips null values.
 */
package com.landaza.marketdetail.vm

import com.landaza.finance.base.support.livedata.Event

internal class FlowFavoriteListChangeEvent3 : suspend (Event<Unit>?) -> Unit {
    override suspend fun invoke(value: Event<Unit>?) {
        value?.handled = true
    }
}
