package app.websocket

/**
 * The base of the websocket subscribers. [topic] names the scheduler their callbacks run on
 * ("scheduler_io", "scheduler_main" or "scheduler_new_thread"; see TelemetryUtils.subscribeOn);
 * [onNext] gets each message of the subscription, [onError] a failure with the message it came with.
 */
open class AbstractSubscriber<T>(
    open val topic: String,
    open val onNext: ((T) -> Any?)?,
    open val onError: ((Throwable, msg: Any?) -> Any?)?,
    open val onUnsubscribe: (() -> Any?)?,
    open val onSubscribed: (() -> Any?)?,
) {
    /** The subscriber of one request's answer: its callbacks run on the thread that delivers it. */
    constructor(onNext: ((T) -> Any?)?, onError: ((Throwable, msg: Any?) -> Any?)?) :
        this("scheduler_io", onNext, onError, null, null)

    /** The scheduler the callbacks run on. */
    val scheduler: String
        get() = topic
}

/** A subscriber as the scheduling helpers see it: the same class as [AbstractSubscriber]. */
typealias ScheduledEvent<T> = AbstractSubscriber<T>
