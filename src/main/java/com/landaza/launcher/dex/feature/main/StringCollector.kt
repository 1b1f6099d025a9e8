/*
 * Switches the activity to the tab found for each emitted list id. A non-String emission makes the
 * cast throw.
 */
package com.landaza.launcher.dex.feature.main

import kotlinx.coroutines.flow.FlowCollector

class StringCollector<T>(private val activity: DexMainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val listId = value as String
        activity.switchTab(activity.findTabIndex(listId))
    }
}
