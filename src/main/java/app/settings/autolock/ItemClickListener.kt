package app.settings.autolock

import android.view.View

/**
 * Selects the clicked topic in [TopicAdapter2], refreshes the old and new rows and reports the choice.
 */
class ItemClickListener(
    private val adapter: TopicAdapter2,
    private val item: Pair<String, String>,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The old key is captured first, and both the old and clicked rows are redrawn before the
        // choice is reported.
        val prev = adapter.selectedKey
        adapter.selectedKey = item.first
        val oldIndex = adapter.items.indexOfFirst { it.first == prev }
        adapter.notifyItemChanged(oldIndex)
        adapter.notifyItemChanged(position)
        adapter.onSelected(item)
    }
}
