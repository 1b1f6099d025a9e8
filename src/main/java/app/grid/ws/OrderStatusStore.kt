/*
 * Process-wide holder that remembers the last status string for each strategy and emits a reload
 * signal when a status first appears or changes, ignoring case. It also exposes a state flow that
 * maps strategy ids to GridWsPatch values, which nothing in this object writes.
 */
package app.grid.ws

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

object OrderStatusStore {
    @JvmField
    val mutableStatuses = MutableStateFlow<Map<String, GridWsPatch>>(emptyMap())
    val statuses: StateFlow<Map<String, GridWsPatch>> = mutableStatuses.asStateFlow()

    /**
     * Emitting never suspends: up to 8 undelivered signals are buffered, and the oldest is dropped
     * once the buffer is full.
     */
    private val mutableReloadSignals = MutableSharedFlow<GridWsReloadSignal>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val reloadSignals: SharedFlow<GridWsReloadSignal> = mutableReloadSignals.asSharedFlow()

    @JvmField
    val lastStatusById = LinkedHashMap<String, String>()
    private val activeStatuses = setOf("NEW", "PENDING_TRIGGER", "WORKING")

    @Synchronized
    fun updateStatus(strategyId: String, status: String?) {
        if (status.isNullOrBlank()) return
        // put returns the old value, so one call both records the status and shows whether it
        // changed; for example, WORKING after working emits nothing.
        val previous = lastStatusById.put(strategyId, status)
        if (previous == null || !status.equals(previous, ignoreCase = true)) {
            mutableReloadSignals.tryEmit(
                GridWsReloadSignal(
                    strategyId = strategyId,
                    isActiveStatus = status.uppercase(Locale.ROOT) in activeStatuses,
                    firstSight = previous == null
                )
            )
        }
    }
}
