package placeorder

/** Posts an action to the main thread's queue, to run after the current work (see app.telemetry.postToMain). */
object MainThreadRunner {
    @JvmStatic
    fun run(action: () -> Any?) = app.telemetry.postToMain { action() }
}
