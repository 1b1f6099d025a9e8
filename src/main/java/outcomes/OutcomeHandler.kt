package outcomes

/** The handler DispatchAdapter.apply hands the value to for kind 28 and any unlisted kind (app/wrappers/DispatchAdapter.kt). */
interface OutcomeHandler {
    fun invoke(value: Any?): Any?
}
