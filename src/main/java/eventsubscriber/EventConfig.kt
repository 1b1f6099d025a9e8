package eventsubscriber

/** The subscription options under the name these callers use: the same class as [app.websocket.EventOptions]. */
typealias EventConfig = app.websocket.EventOptions
