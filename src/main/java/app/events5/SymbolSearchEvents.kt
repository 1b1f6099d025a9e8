/*
 * Process-wide hot flow of OnSelectSymbolInSearchPage events: producers emit to mutableEvents, and
 * collectors read the read-only events view.
 */
package app.events5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SymbolSearchEvents {

    /**
     * With no replay, late collectors miss earlier events; once 8 are buffered, the oldest is
     * dropped.
     */
    val mutableEvents = MutableSharedFlow<OnSelectSymbolInSearchPage>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<OnSelectSymbolInSearchPage> = mutableEvents.asSharedFlow()

}
