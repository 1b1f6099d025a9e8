package stream

/** An order book stream; FuturePositionAction kind 14 reloads it before the service is told it subscribed. */
interface OrderBookStream {
    fun reload()
}
