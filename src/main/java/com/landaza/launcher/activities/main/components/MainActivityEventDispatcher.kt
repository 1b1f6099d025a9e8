package com.landaza.launcher.activities.main.components

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the main activity's event listeners; MainDataComponent's foreground-state observer
 * (androidx/compose/foundation/g2_2.kt kind 5) notifies each in turn.
 */
class MainActivityEventDispatcher {
    @JvmField
    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    /** A receiver of the app's foreground-state changes. */
    interface Listener {
        fun onAppForegroundStateChange(isForeground: Boolean)
    }
}
