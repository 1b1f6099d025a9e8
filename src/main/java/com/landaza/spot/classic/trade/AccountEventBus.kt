/*
 * A process-wide bus for trade snapshots. New collectors get no past events, and up to eight
 * undelivered ones are buffered, dropping the oldest when full.
 */
package com.landaza.spot.classic.trade

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AccountEventBus {

    val mutableEvents = MutableSharedFlow<TradeSnapshot>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<TradeSnapshot> = mutableEvents.asSharedFlow()
}
