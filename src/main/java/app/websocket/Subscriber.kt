package app.websocket

class Subscriber<T>(
    val id: String,
    override val topic: String,
    val onNext: ((T) -> Unit)?,
    val onError: ((Throwable, msg: Any?) -> Unit)?,
    val onUnsubscribe: (() -> Unit)?,
    val onSubscribed: (() -> Unit)?
):AbstractSubscriber<T>(topic,onNext,onError,onUnsubscribe,onSubscribed){

    /**
     * Equality and hash use only the id, so a set keeps one subscriber per id, whatever its topic
     * or callbacks.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Subscriber<*>) {
            other.id == id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
