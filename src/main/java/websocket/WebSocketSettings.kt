package websocket

/** The websocket client's settings under the name these callers import: the same type as [telemetry.WsSettings]. */
typealias WebSocketSettings = telemetry.WsSettings
