package androidx.profileinstaller

import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import orderdetail.pager.TabPageBean2

/**
 * The TP/SL dialog's page-selection work, posted to its view by lazy/layout/d_2 kind 4 as
 * TpslPageSelectionTask(position, 2, fragment, tabPageList): it publishes the selected page's tag
 * to the tab state, as FutureTpslParentDialogFragment's own page callback does. Kind 2 is the only
 * one any caller constructs.
 */
class TpslPageSelectionTask(
    private val position: Int,
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : Runnable {
    override fun run() {
        val fragment = target as FutureTpslParentDialogFragment
        @Suppress("UNCHECKED_CAST")
        val tabPageList = arg as List<TabPageBean2>
        fragment.stateViewModel.tabState.value = tabPageList[position].tag
    }
}
