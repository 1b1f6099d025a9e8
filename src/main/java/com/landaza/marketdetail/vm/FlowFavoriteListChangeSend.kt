/*
 * Sends one new Event(Unit) into the producer channel and suspends while the channel cannot accept
 * it.
 */
package com.landaza.marketdetail.vm

import com.landaza.finance.base.support.livedata.Event
import kotlinx.coroutines.channels.ProducerScope

internal class FlowFavoriteListChangeSend(private val producer: ProducerScope<Event<Unit>?>) {
    suspend operator fun invoke() {
        producer.send(Event(Unit))
    }
}
