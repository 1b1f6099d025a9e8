package app.log

import android.util.Log

import androidx.compose.animation.core.n2
import androidx.compose.foundation.lazy.l0_2

import com.landaza.util.AppConfig
import com.landaza.util.log.LogLevel

import logging.LogSink

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.logs.Severity
import io.sentry.android.core.b1_2

/**
 * Structured logging wrapper.
 *
 * With debug logging enabled, messages are written to logcat only. Otherwise they are
 * emitted as OpenTelemetry log records, provided a filter is installed and accepts the level.
 */
object AsterLogger {

    /**
     * Both must be assigned before the first non-debug record passes the filter; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var logger: LogSink
    lateinit var contextProvider: l0_2
    @Volatile
    var filter: n2? = null
    // Keeps records logged from inside the sink from re-entering the dispatcher
    private val reentrancyGuard = ThreadLocal.withInitial { false }

    /**
     * Log INFO level message.
     */
    @JvmStatic
    fun logInfo(tag: String?, message: String) {
        dispatch(LogLevel.INFO, message, tag)
    }

    /**
     * Log WARN level message.
     */
    @JvmStatic
    fun logWarn(tag: String?, message: String) {
        dispatch(LogLevel.WARN, message, tag)
    }

    /**
     * Log ERROR level message with exception.
     */
    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        dispatch(LogLevel.ERROR, message, tag = null, throwable = throwable)
    }

    /**
     * Log ERROR level message with explicit tag and exception.
     */
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        dispatch(LogLevel.ERROR, message, tag = tag, throwable = throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun dispatch(
        level: LogLevel,
        message: String,
        tag: String?,
        throwable: Throwable? = null,
        attrs: Map<String, String> = emptyMap()
    ) {
        if (AppConfig.debugEnabled) {
            // Attributes are appended in map form, e.g. "saved {id=7}".
            val payload = if (attrs.isEmpty()) message else "$message $attrs"
            when (level) {
                LogLevel.DEBUG -> Log.d(tag ?: "AsterAndroidLogs", payload, throwable)
                LogLevel.INFO -> Log.i(tag ?: "AsterAndroidLogs", payload, throwable)
                LogLevel.WARN -> b1_2.f(tag ?: "AsterAndroidLogs", payload, throwable)
                LogLevel.ERROR -> b1_2.d(tag ?: "AsterAndroidLogs", payload, throwable)
                LogLevel.VERBOSE -> Log.v(tag ?: "AsterAndroidLogs", payload, throwable)
            }
            // Debug builds log to logcat only
            return
        }

        // Read once into a local so a concurrent swap cannot change it mid-call; while null, every
        // non-debug record is dropped.
        val f = filter ?: return
        if (f.invoke(level) != true) return
        // A nested call on the same thread is dropped, not queued.
        if (reentrancyGuard.get() == true) {
            return
        }

        // Reset in finally so a throwing builder or emit does not mute this thread for good.
        reentrancyGuard.set(true)
        try {
            val record = logger.logRecordBuilder().setSeverity(level.toSeverity()).setBody(message)
            tag?.let { record.setAttribute(AttributeKey.stringKey("tag"), it) }
            throwable?.let {
                record.setAttribute(AttributeKey.stringKey("exception.type"), it.javaClass.name)
                // A null exception message is recorded as an empty string.
                record.setAttribute(AttributeKey.stringKey("exception.message"), it.message ?: "")
                record.setAttribute(AttributeKey.stringKey("exception.stacktrace"), Log.getStackTraceString(it))
            }
            // The context provider hands back the current context attributes as a map.
            @Suppress("UNCHECKED_CAST")
            val contextAttributes = contextProvider.invoke() as Map<String, String>
            contextAttributes.forEach { (key, value) ->
                record.setAttribute(AttributeKey.stringKey(key), value)
            }
            // Caller attributes are set after context ones, so they come last on a shared key.
            attrs.forEach { (key, value) -> record.setAttribute(AttributeKey.stringKey(key), value) }
            record.emit()
        } finally {
            reentrancyGuard.set(false)
        }
    }

    private fun LogLevel.toSeverity(): Severity = when (this) {
        LogLevel.DEBUG -> Severity.DEBUG
        LogLevel.INFO -> Severity.INFO
        LogLevel.WARN -> Severity.WARN
        LogLevel.ERROR -> Severity.ERROR
        LogLevel.VERBOSE -> Severity.TRACE
    }
}
