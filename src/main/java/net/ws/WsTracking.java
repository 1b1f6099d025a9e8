/*
 * Every call asks TelemetryUtils.withSource for a client with source market and a new e0_2(16).
 * access$getMarketLogger only forwards to it.
 */
package net.ws;

import androidx.compose.material.e0_2;

import websocket.WebSocketClient;
import app.telemetry.TelemetryUtils;

public final class WsTracking {
    public static final WebSocketClient getMarketLogger() {
        return TelemetryUtils.withSource("market", new e0_2(16));
    }

    public static final WebSocketClient access$getMarketLogger() {
        return getMarketLogger();
    }
}
