package app.flow

/** The predicate SwitchFunction1 kind 1 tests each value with (app/wiring/SwitchFunction1.java). */
interface FlowPredicate {
    fun test(value: Any?): Boolean
}
