package pageowner

/** A futures open-order host page; OpenOrderActionDispatcher kind 6 tracks the history click under its [trackUrl]. */
interface FuturesBaseOpenOrderOwner {
    fun trackUrl(): String
}
