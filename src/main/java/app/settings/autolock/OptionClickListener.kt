/*
 * Handles row and tab clicks for three adapters, choosing behaviour by an integer kind fixed at
 * construction. The public constructors cast the RecyclerView or tab adapter to Any and pass it to
 * the private one, and onClick casts it back to the type its kind expects. The list branches swap
 * the adapter's selected value, redraw the previous and clicked rows, then call the adapter's
 * listener. The tab branch asks the tab layout's host to select the clicked position.
 */
package app.settings.autolock

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.tabs.KitTabLayout
import app.selector.OptionAdapter
import tabs.KitTab

/**
 * Click listener shared by the auto-lock, tab and option adapters; [kind] selects the behaviour.
 */
class OptionClickListener private constructor(
    private val adapter: Any,
    private val item: Any?,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Kind must match the adapter's real type, or the cast in onClick throws.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        item: Any?,
        position: Int,
        kind: Int,
    ) : this(adapter as Any, item, position, kind)

    constructor(
        tabAdapter: KitTabLayout.KitTabAdapter,
        position: Int,
        tab: KitTab,
    ) : this(tabAdapter as Any, tab, position, KIND_TAB_SELECT)

    override fun onClick(view: View) {
        when (kind) {
            // The new value is stored before notifying, so rebinding both rows sees the new
            // selection.
            KIND_AUTO_LOCK -> {
                val auto = adapter as AutoLockAdapter
                val opt = item as AutoLockOption
                val prev = auto.selectedValue
                auto.selectedValue = opt.durationSeconds
                val oldIndex = auto.items.indexOfFirst { it.durationSeconds == prev }
                auto.notifyItemChanged(oldIndex)
                auto.notifyItemChanged(position)
                auto.listener(opt, position)
            }
            KIND_TAB_SELECT -> {
                val kitAdapter = adapter as KitTabLayout.KitTabAdapter
                kitAdapter.host?.selectTab(position, true)
            }
            else -> { // KIND_OPTION_SELECT
                val option = adapter as OptionAdapter
                val value = item as String
                val prev = option.selectedType
                option.selectedType = value
                val oldIndex = option.items.indexOfFirst { it == prev }
                option.notifyItemChanged(oldIndex)
                option.notifyItemChanged(position)
                option.listener(value)
            }
        }
    }

    /**
     * Any kind other than these two constants reaches the option branch.
     */
    companion object {
        const val KIND_AUTO_LOCK = 0
        const val KIND_TAB_SELECT = 1
    }
}
