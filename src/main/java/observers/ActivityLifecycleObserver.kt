package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import app.telemetry.TelemetryUtils
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import websocket.WebSocketClient

/**
 * Binds a websocket subscription to an activity's lifecycle: [subscriber] is subscribed to [key]
 * on [client] when the activity is created (adding the observer replays ON_CREATE), and
 * unsubscribed for good when it is destroyed; the unsubscribe also removes this observer.
 * [errorCallback] and [closeCallback] are the options' callbacks, kept with the binding.
 */
class ActivityLifecycleObserver(
    val client: WebSocketClient,
    val key: SubscriptionKey,
    val subscriber: Subscriber<*>,
    val errorCallback: Any?,
    val closeCallback: Any?,
) : LifecycleEventObserver, LifecycleObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> TelemetryUtils.dispatch(client, key, subscriber)
            Lifecycle.Event.ON_DESTROY -> client.sendRequest(subscriber.lifecycleOwner ?: source, key.name, true)
            else -> {}
        }
    }
}
