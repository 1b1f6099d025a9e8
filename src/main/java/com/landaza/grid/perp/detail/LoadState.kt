package com.landaza.grid.perp.detail

/**
 * Lightweight [Loading] | [Loaded][Loaded] | [Failed][Failed] state holder used by the
 * perpetual grid detail screen.
 */
internal sealed interface LoadState<out T> {
    /**
     * Loading and Failed are typed Nothing, so one instance fits every LoadState<T>.
     */
    data object Loading : LoadState<Nothing>
    data class Loaded<T>(val value: T) : LoadState<T>
    data class Failed(val message: String?) : LoadState<Nothing>
}
