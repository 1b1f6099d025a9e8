package callbacks

/** Holds the handlers a result is handed to; serves androidx/compose/foundation/o0_2.kt (kind 24). */
interface CallbackHolder {
    val handlers: Handlers

    /** The handlers of a [CallbackHolder]: [onResult] takes the item. */
    interface Handlers {
        val onResult: (Any?) -> Unit
    }
}
