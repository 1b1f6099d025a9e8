package io.lanvira.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Manages the readiness state of the Lanvira SDK.
 */
internal class LanviraReadyStateManager {
    /**
     * Starts false; awaitReady returns at once if it is already true.
     */
    val readyState = MutableStateFlow(false)

    /**
     * Waits for the SDK to be fully initialized and ready for use.
     *
     * This method suspends until the ready state becomes true.
     */
    suspend fun awaitReady() {
        // Wait until ready state is true
        readyState.first { it }
    }

    /** Marks the SDK ready, releasing every caller waiting in [awaitReady]. */
    fun setReady() {
        readyState.value = true
    }
}
