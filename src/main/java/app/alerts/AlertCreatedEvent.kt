package app.alerts

/** The deep-link pattern under the name the K-line actions import it by. */
typealias AlertCreatedEvent = w2.AlertCreatedEvent
