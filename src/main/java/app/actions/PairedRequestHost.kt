package app.actions

/** The host ActionThunk kind 0 reports a started paired request to (app/actions/ActionThunk.kt). */
interface PairedRequestHost {
    fun onRequestStarted()
}
