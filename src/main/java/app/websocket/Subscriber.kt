/*
 * Holds one topic's callbacks, which it passes to AbstractSubscriber, and adds fields that tie the
 * subscription to an owner's lifecycle. Many alias properties read and write the same few backing
 * fields. Equality and hashing use only id, so sets in SubscriptionManager keep at most one
 * subscriber per id.
 */
package app.websocket

import androidx.lifecycle.LifecycleObserver

/**
 * The id is what SubscriptionManager.unsubscribe and isSubscribed match against; topic and the
 * callbacks play no part in identity.
 */
class Subscriber<T>(
    val id: String,
    override val topic: String,
    override val onNext: ((T) -> Any?)?,
    override val onError: ((Throwable, msg: Any?) -> Any?)?,
    override val onUnsubscribe: (() -> Any?)?,
    override val onSubscribed: (() -> Any?)?
):AbstractSubscriber<T>(topic,onNext,onError,onUnsubscribe,onSubscribed){

    /** The owner (usually a LifecycleOwner) whose lifecycle the subscription follows; it is part of [id] ("name_owner"). */
    @JvmField
    var lifecycleOwner: Any? = null

    /** Set when [lifecycleObserver] subscribes and unsubscribes this subscriber with its owner. */
    @JvmField
    var autoBind: Boolean = false

    /** The observer that binds this subscriber to its owner; removed when it unsubscribes for good. */
    @JvmField
    var lifecycleObserver: LifecycleObserver? = null

    // The same three fields under the names other callers use.
    var owner: Any?
        get() = lifecycleOwner
        set(value) {
            lifecycleOwner = value
        }

    /**
     * This alias and each Boolean alias below it, including active, subscribed, sticky and
     * registered, share the single autoBind field, so setting any one of them changes all of them.
     */
    var lifecycleBound: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var bindLifecycle: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var active: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var autoUnsubscribe: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var autoBound: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var subscribed: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var sticky: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var registered: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    var bound: Boolean
        get() = autoBind
        set(value) {
            autoBind = value
        }

    /**
     * SubscriptionManager.unsubscribe reads the observer through event; observer, event, binding
     * and subscription all return the same lifecycleObserver.
     */
    var observer: LifecycleObserver?
        get() = lifecycleObserver
        set(value) {
            lifecycleObserver = value
        }

    var event: LifecycleObserver?
        get() = lifecycleObserver
        set(value) {
            lifecycleObserver = value
        }

    var binding: LifecycleObserver?
        get() = lifecycleObserver
        set(value) {
            lifecycleObserver = value
        }

    var subscription: LifecycleObserver?
        get() = lifecycleObserver
        set(value) {
            lifecycleObserver = value
        }

    /**
     * Two subscribers with the same id are equal even if their topics or callbacks differ, so
     * adding the second one to a set has no effect.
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
