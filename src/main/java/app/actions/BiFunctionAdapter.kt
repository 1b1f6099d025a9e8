package app.actions

import io.reactivex.functions.BiFunction

/** Adapts a two-value function to Rx's BiFunction, picked by kind; kind 0 (ActionThunk kind 0's zip) hands both values on. */
class BiFunctionAdapter(private val function: (Any, Any) -> Any, private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any = function(t1, t2)
}
