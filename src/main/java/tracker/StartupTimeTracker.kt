package tracker

/**
 * Follows the app's start: the dispatcher reads the start's state to time each initializer, and
 * the startup manager reports initializers that failed.
 */
interface StartupTimeTracker {
    /** The state of the running start (a StartupState). */
    val startupState: Any?

    fun onError(error: Throwable)
}
