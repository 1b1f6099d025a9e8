// Stand-in for navigation-runtime's NavController under the name the code uses (grid.GridRepository): only
// the back-stack step that its restore-state lambda (ConnectTrackAction's last kind) calls, which the served
// NavController keeps private (addEntryToBackStack), and the saved back stacks that app.trade.ui3.DispatchLambda kind 19
// reads (backStackMap, here nodes). It keeps its own back stack; nothing constructs one.
package grid

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class GridRepository {
    val backQueue = ArrayDeque<NavBackStackEntry>()

    /** Saved back stacks: a destination's id -> the id of the back stack saved for it (NavController's backStackMap). */
    val nodes = LinkedHashMap<Int, String?>()

    /** Puts the restored entries, then [entry] (shown at [destination] with [args]), on the back stack, each once. */
    fun addEntry(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
        (restoredEntries + entry).forEach { if (it !in backQueue) backQueue.addLast(it) }
    }
}
