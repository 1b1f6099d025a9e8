package eventsubscriber

/** A subscription's key (name and options) under the name these callers use: the same class as [app.websocket.SubscriptionKey]. */
typealias EventKey = app.websocket.SubscriptionKey
