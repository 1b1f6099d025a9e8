package telemetry

// The websocket client's settings under the names these callers import: the same type as WsSettings.

typealias StreamSettings = WsSettings

typealias TelemetryConfig = WsSettings
