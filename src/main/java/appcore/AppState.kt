package appcore

/**
 * Process-wide state of the app's screens. [mainActivityLaunched] is set by the main screen when it
 * starts, so that a deep link opened before it first launches the main screen.
 */
object AppState {
    @JvmField
    @Volatile
    var mainActivityLaunched: Boolean = false
}
