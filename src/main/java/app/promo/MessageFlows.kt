/*
 * App-wide hot stream of String messages with no replay and sixteen buffered slots, dropping the
 * oldest when full; emit on mutableMessages and collect messages.
 */
package app.promo

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object MessageFlows {
    val mutableMessages = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messages = mutableMessages.asSharedFlow()
}
