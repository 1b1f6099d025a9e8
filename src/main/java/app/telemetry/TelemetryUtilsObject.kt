package app.telemetry

import app.websocket.ScheduledEvent
import app.websocket.SubscriptionKey
import app.websocket.Subscriber
import websocket.WebSocketClient

/**
 * The websocket and logging helpers of this package as one object, the form its callers use
 * (`TelemetryUtils.runOnMain { }` in Kotlin, static calls in Java). Each member hands on to the
 * package function of the same name.
 */
object TelemetryUtils {
    @JvmStatic
    fun future(): WebSocketClient = app.telemetry.future()

    @JvmStatic
    fun spot(): WebSocketClient = app.telemetry.spot()

    @JvmStatic
    fun logDebug(msg: String?) = app.telemetry.logDebug(msg)

    @JvmStatic
    fun logError(msg: String) = app.telemetry.logError(msg)

    @JvmStatic
    fun mask(topic: String): String = app.telemetry.mask(topic)

    @JvmStatic
    fun withSource(sourceName: String, factory: () -> WebSocketClient): WebSocketClient =
        app.telemetry.withSource(sourceName, factory)

    @JvmStatic
    fun subscribeOn(event: ScheduledEvent<*>, action: () -> Unit) = app.telemetry.subscribeOn(event, action)

    @JvmStatic
    fun postToMain(action: () -> Any?) = app.telemetry.postToMain { action() }

    /** Registers [subscriber] for [topic] on [ws] (see the package's dispatch). */
    @JvmStatic
    fun dispatch(ws: WebSocketClient?, topic: SubscriptionKey, subscriber: Subscriber<*>) =
        app.telemetry.dispatch(ws, topic, subscriber)

    @JvmStatic
    fun register(ws: WebSocketClient?, topic: SubscriptionKey, subscriber: Subscriber<*>) =
        app.telemetry.dispatch(ws, topic, subscriber)

    @JvmStatic
    fun subscribe(ws: WebSocketClient?, topic: SubscriptionKey, subscriber: Subscriber<*>) =
        app.telemetry.dispatch(ws, topic, subscriber)

    @JvmStatic
    fun runOnMain(action: () -> Any?) = app.telemetry.runOnMain { action() }

    @JvmStatic
    fun runOnMainThread(action: () -> Any?) = app.telemetry.runOnMain { action() }

    @JvmStatic
    fun post(action: () -> Any?) = app.telemetry.runOnMain { action() }

    /** The futures client, under the names other callers use. */
    @JvmStatic
    fun getClient(): WebSocketClient = app.telemetry.future()

    @JvmStatic
    fun getOrCreateObserver(): WebSocketClient = app.telemetry.future()

    /** The spot client: its callers subscribe spot streams ("!miniTicker@arr" of MarketPairInWss, "<symbol>@depth"). */
    @JvmStatic
    fun client(): WebSocketClient = app.telemetry.spot()

    /** The websocket settings (their debug switches, and the registered [app.config.WssConfig]). */
    @JvmStatic
    fun getInstance(): telemetry.WsSettings = telemetry.WsSettings.getInstance()

    @JvmStatic
    fun instance(): telemetry.WsSettings = telemetry.WsSettings.getInstance()

    @JvmStatic
    fun get(): telemetry.WsSettings = telemetry.WsSettings.getInstance()

    /** Runs [action] on the IO scheduler. */
    @JvmStatic
    fun runOnIo(action: () -> Any?) {
        schedulers.IoScheduler.get().scheduleDirect { action() }
    }

    @JvmStatic
    fun runOnWork(action: () -> Any?) = runOnIo(action)

    @JvmStatic
    fun toJson(value: Any?): String = app.telemetry.toJson(value)
}
