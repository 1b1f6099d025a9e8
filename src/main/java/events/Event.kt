package events

import app.websocket.AbstractSubscriber
import app.websocket.EventOptions

/**
 * One request sent over the websocket: its request id, the request message itself, the options
 * that tell how its pushes are recognised and parsed, and the subscriber their results go to.
 */
class Event<T>(
    val requestId: Any?,
    val request: Any?,
    val options: EventOptions,
    val subscriber: AbstractSubscriber<T>?,
)
