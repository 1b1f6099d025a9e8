/*
 * Helpers that choose a WebSocket client by configured source, log, mask topic names, serialize to
 * JSON and schedule work on RxJava or Android's main thread. future() and spot() go through
 * withSource, which builds the named client only when the config's sources map contains that key.
 * dispatch uses runOnMain so its three client calls run in order on the main thread.
 */
@file:JvmName("TelemetryUtilsKt")

package app.telemetry

import android.os.Looper
import android.util.Log
import app.websocket.ScheduledEvent
import app.websocket.SubscriptionKey
import app.websocket.Subscriber
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import recorder.LogRecorder
import mainthread.MainScheduler
import rxthreads.RxSchedulers
import websocket.FallbackWebSocketClient
import websocket.FutureWebSocketClient
import websocket.SpotWebSocketClient
import websocket.WebSocketClient

fun future(): WebSocketClient = withSource("future") { FutureWebSocketClient }

fun spot(): WebSocketClient = withSource("spot") { SpotWebSocketClient }

fun logDebug(msg: String?) {
    // Android logging happens only while the reconnect flag is set. The recorder receives every
    // message, including null.
    if (LogHolder.config.value.reconnect) {
        Log.d(LogHolder.config.value.appName, msg ?: "")
    }
    LogRecorder.write(msg)
}

fun logError(msg: String) {
    LogHolder.error(msg)
    LogRecorder.write(msg)
}

/**
 * Keeps the first six characters only for topics longer than 8. For example, "abcdefghij" becomes
 * "abcdef***", while any shorter topic becomes just "***".
 */
fun mask(topic: String): String =
    if (topic.length > 8) topic.take(6) + "***" else "***"

// Uses the factory only when the current config lists the source; otherwise falls back.
fun withSource(sourceName: String, factory: () -> WebSocketClient): WebSocketClient {
    val sources = LogHolder.wssConfig.sources
    // A null sources map or a missing key both fall back.
    return if (sources?.containsKey(sourceName) == true) {
        factory()
    } else {
        FallbackWebSocketClient(LogHolder.wssConfig)
    }
}

fun subscribeOn(event: ScheduledEvent<*>, action: () -> Unit) {
    // "scheduler_io" applies no observeOn, so the action runs on the calling thread. Unknown
    // scheduler names run nothing, and errors go to an empty handler.
    when (event.scheduler) {
        "scheduler_io" -> Observable.just(event)
            .subscribe({ action() }, { })

        "scheduler_main" -> Observable.just(event)
            .observeOn(MainScheduler.get())
            .subscribe({ action() }, { })

        "scheduler_new_thread" -> Observable.just(event)
            .observeOn(RxSchedulers.newThread)
            .subscribe({ action() }, { })
    }
}

fun postToMain(action: () -> Unit) {
    MainScheduler.get().scheduleDirect { action() }
}

fun dispatch(ws: WebSocketClient?, topic: SubscriptionKey, b: Subscriber<*>) {
    runOnMain {
        ws?.dispatchSubscribeMap(topic, b)
        ws?.dispatchResendSubscribes(topic)
        ws?.dispatchSubscribeState(topic)
    }
}

fun runOnMain(action: () -> Unit) {
    // Already on the main thread, the action runs synchronously. Otherwise it is posted and runs
    // later.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        action()
    } else {
        postToMain { action() }
    }
}

/**
 * Each call builds a new Gson with HTML escaping off, so characters like '<' stay literal. Any
 * exception yields "".
 */
fun toJson(value: Any?): String = try {
    GsonBuilder().disableHtmlEscaping().create().toJson(value)
} catch (_: Exception) {
    ""
}
