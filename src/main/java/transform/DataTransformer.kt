package transform

/**
 * A websocket subscriber's onSubscribed callback; [kind] picks the subscriber. Kind 2 (the Shield
 * symbol panel's daily kline stream) has nothing to do once subscribed: the panel fills in from
 * the pushes themselves.
 */
class DataTransformer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
