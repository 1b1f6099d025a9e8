package app.actions

/** The host ActionThunk kind 0 reports a started paired request to (app/actions/ActionThunk.kt). */
interface PairedRequestHost {
    fun onRequestStarted()

    /** The pair's doFinally step (FinallyAction kind 0): after the result, the failure or disposal. */
    fun onRequestFinished()

    /** Both requests' results, paired (PairedResultObserver). */
    fun onResult(result: Any)

    /** Either request failed, so the pair failed (PairedResultObserver). */
    fun onError(e: Throwable)
}
