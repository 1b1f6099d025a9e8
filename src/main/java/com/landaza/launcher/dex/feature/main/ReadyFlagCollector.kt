/*
 * Each true emission asks the activity whether to show the grid-tab guide. False does nothing, and
 * non-Boolean values make the cast throw.
 */
package com.landaza.launcher.dex.feature.main

import kotlinx.coroutines.flow.FlowCollector

class ReadyFlagCollector<T>(private val activity: DexMainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            activity.maybeShowGridTabGuide()
        }
    }
}
