package com.landaza.launcher.activities.main.components

import androidx.lifecycle.Observer

/**
 * The main screen's data component that hands app events to the main activity's listeners;
 * serves androidx/compose/foundation/g2_2.kt (kind 5, the foreground-state observer) and
 * androidx/compose/animation/core/l1_2.java (its config-block observers).
 */
interface MainDataComponent {
    /** The main activity's event dispatcher, null until the activity has one. */
    val eventDispatcher: MainActivityEventDispatcher?

    /** An Observer handing each value to [function] (the data blocks' observe form). */
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}
