/*
 * Packs three callbacks into one class, with the meaning of its five slots chosen by operation.
 * Operations 0 and 1 fill tracking EventParams for a transaction or a wallet event and add
 * duration and retry count from a DurationThrottle.Settled. Any other operation hands a navigation
 * entry to a GridRepository, sets navigated to true and uses the lastIndex holder to carry state
 * between calls.
 */
package com.landaza.dexcore.track

import android.os.Bundle
import com.landaza.base.track.EventParams
import androidx.navigation.NavBackStackEntry as ComposableEntry
import grid.GridRepository
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** operation の値で処理を切り替える Function1。 */
class ConnectTrackAction(
    val first: Serializable?,
    val second: Serializable?,
    val third: Serializable?,
    val fourth: Any?,
    val fifth: Any?,
    val operation: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (operation) {
            0 -> {
                val settled = fifth as DurationThrottle.Settled?
                val params = arg as EventParams
                FundTracker.fillTxProps(
                    params, first as String, second as String, third as String, "evm", fourth as String
                )
                if (settled != null) {
                    params.putLong(settled.durationMs, "duration_ms")
                }
                // Unlike operation 1, retry_count is always written here, as 0 when there is no
                // settled measurement.
                params.putInt(settled?.retryCount ?: 0, "retry_count")
            }
            1 -> {
                val terminal = fifth as ConnectAttemptGuard.Terminal
                val params = arg as EventParams
                FundTracker.fillWalletProps(
                    params, first as String, second as String, third as String, fourth as String
                )
                val settled = terminal.settled
                if (settled != null) {
                    params.putLong(settled.durationMs, "duration_ms")
                    params.putInt(settled.retryCount, "retry_count")
                }
                params.putString("recovered", terminal.recovered.toString())
            }
            else -> {
                val navigated = first as Ref.BooleanRef
                val entries = second as ArrayList<ComposableEntry>
                val lastIndex = third as Ref.IntRef
                val repository = fourth as GridRepository
                val args = fifth as Bundle?
                val entry = arg as ComposableEntry
                navigated.element = true
                val index = entries.indexOf(entry)
                val restoredEntries: List<ComposableEntry>
                if (index != -1) {
                    val end = index + 1
                    // Hands over every entry from the last position through this one and moves
                    // lastIndex past it; for example, lastIndex 0 and the entry at index 2 pass
                    // entries 0 to 2 and set lastIndex to 3.
                    restoredEntries = entries.subList(lastIndex.element, end)
                    lastIndex.element = end
                } else {
                    // An entry not in the list is added with no restored entries, and lastIndex
                    // stays where it was.
                    restoredEntries = emptyList()
                }
                repository.addEntry(entry.destination, args, entry, restoredEntries)
            }
        }
    }
}
