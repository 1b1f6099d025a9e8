package streams

/** The handler DispatchAdapter.apply hands the value to for kind 24 (app/wrappers/DispatchAdapter.kt). */
interface StreamValueHandler {
    fun invoke(value: Any?): Any?
}
