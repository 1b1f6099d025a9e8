package app.websocket

/** The subscription options under the name the subscription keys use: the same class as [EventOptions]. */
typealias FinanceViewModel = EventOptions
