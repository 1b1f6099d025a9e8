package app.websocket

/**
 * The base of the websocket subscribers. [topic] names the scheduler their callbacks run on
 * ("scheduler_io", "scheduler_main" or "scheduler_new_thread"; see TelemetryUtils.subscribeOn);
 * the callbacks themselves are kept by the subclass.
 */
@Suppress("UNUSED_PARAMETER")
open class AbstractSubscriber<T>(
    open val topic: String,
    onNext: ((T) -> Any?)?,
    onError: ((Throwable, msg: Any?) -> Any?)?,
    onUnsubscribe: (() -> Any?)?,
    onSubscribed: (() -> Any?)?,
) {
    /** The scheduler the callbacks run on. */
    val scheduler: String
        get() = topic
}

/** A subscriber as the scheduling helpers see it: the same class as [AbstractSubscriber]. */
typealias ScheduledEvent<T> = AbstractSubscriber<T>
