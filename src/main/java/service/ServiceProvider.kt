package service

import app.sync.Refreshable

/**
 * Holds what the one-time chase dialog's dismissal refreshes (LazyValueFactory kind 9): [get] is
 * null, and the dismissal a no-op, until a screen sets [refreshable].
 */
object ServiceProvider {
    @Volatile
    @JvmStatic
    var refreshable: Refreshable? = null

    @JvmStatic
    fun get(): Refreshable? = refreshable
}
