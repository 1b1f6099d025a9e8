/*
 * On each PageWindow, switches to the tab at index 1 and passes the window's offset and count to
 * that tab's fragment if it is a ValueCallback2.
 */
package com.landaza.launcher.dex.feature.main

import callbacks2.ValueCallback2
import com.landaza.launcher.dex.feature.main.viewmodel.PageWindow
import kotlinx.coroutines.flow.FlowCollector

internal class MainJumpEventCollector(
    private val activity: DexMainActivity
) : FlowCollector<PageWindow> {

    override suspend fun emit(value: PageWindow) {
        activity.switchTab(1)

        val tabs = activity.tabManager.tabs
        val tab = tabs.getOrNull(1)
        val tag = tab?.fragmentClazzName
        val fm = activity.tabManager.fragmentManager
        // The fragment is found by the tab's class name used as its tag. A missing tab, tag or
        // manager gives null, and the event is dropped.
        val fragment = if (tab != null && tag != null && fm != null) {
            fm.findFragmentByTag(tag)
        } else {
            null
        }

        (fragment as? ValueCallback2)?.onValuesChanged(value.offset, value.count)
    }
}
