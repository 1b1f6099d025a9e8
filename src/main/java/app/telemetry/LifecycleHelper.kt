package app.telemetry

/** The websocket helpers under the name these callers import: the same object as [TelemetryUtils]. */
typealias LifecycleHelper = TelemetryUtils
