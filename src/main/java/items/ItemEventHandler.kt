package items

/** The handler DispatchAdapter.apply hands the value to for kinds 26 and 27 (app/wrappers/DispatchAdapter.kt). */
interface ItemEventHandler {
    fun invoke(value: Any?): Any?
}
