package com.landaza.launcher.activities.main.components

import app.telemetry.TelemetryUtils
import app.websocket.WsListener
import socket.SocketManager

/** The websocket checks the main screen's components run on [SocketManager]'s client. */

/** Whether the client is neither connected (10) nor connecting (11), so [lifecycleOwner]'s topics get no pushes. */
fun WsListener.Companion.checkIfWsDisconnect(lifecycleOwner: String): Boolean {
    val status = SocketManager.get().status
    TelemetryUtils.logDebug("$lifecycleOwner --> [checkIfWsDisconnect] status=$status")
    return status != 10 && status != 11
}

/**
 * Reconnects the client; on open its manager asks again for every topic it holds, [name] of [lifecycleOwner] among them.
 * A client that has no URL yet asks for one first (a reconnect without one would retry nowhere).
 */
fun WsListener.Companion.reset(name: String, lifecycleOwner: String) {
    TelemetryUtils.logDebug("${name}_$lifecycleOwner --> [reset]")
    SocketManager.get().run { if (url.isNullOrEmpty()) connectIfNeeded() else reconnect() }
}

/** Removes [lifecycleOwner]'s subscriber of [name] from [client], with its lifecycle observer. */
fun WsListener.Companion.unregister(client: WsListener?, lifecycleOwner: String, name: String) {
    client?.unsubscribe(lifecycleOwner, name, true)
}
