package logging

import app.log.AsterLogger
import app.log.LoganLogger
import com.landaza.util.log.LogLevel

/**
 * The app's log calls under the short names callers use (e, w, i, d, error, logErrorTagged, ...):
 * each hands on to [AsterLogger], which writes to logcat in debug builds and emits a structured
 * record otherwise; non-fatal errors also go to crash reporting through [LoganLogger].
 */
object AppLogger {

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) = AsterLogger.logError(message, throwable)

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = AsterLogger.logError(tag, message, throwable)

    @JvmStatic
    fun logErrorTagged(tag: String?, message: String, throwable: Throwable?) =
        AsterLogger.dispatch(LogLevel.ERROR, message, tag, throwable)

    @JvmStatic
    fun logWarn(tag: String?, message: String) = AsterLogger.logWarn(tag, message)

    @JvmStatic
    fun e(message: String, throwable: Throwable?) = AsterLogger.logError(message, throwable)

    @JvmStatic
    fun e(tag: String?, message: String, throwable: Throwable?) = logErrorTagged(tag, message, throwable)

    @JvmStatic
    fun w(tag: String?, message: String) = AsterLogger.logWarn(tag, message)

    @JvmStatic
    fun i(tag: String?, message: String) = AsterLogger.logInfo(tag, message)

    /** A debug line: a message, or a throwable logged with its text. */
    @JvmStatic
    fun d(tag: String?, message: Any?) =
        AsterLogger.dispatch(LogLevel.DEBUG, message.toString(), tag, message as? Throwable)

    @JvmStatic
    fun log(message: String) = AsterLogger.dispatch(LogLevel.DEBUG, message, null)

    /** An error with its throwable under the caller's tag. */
    @JvmStatic
    fun log(tag: String?, throwable: Throwable?) = logThrowable(tag, throwable)

    /** An error with its throwable; the string is the message (or the caller's tag). */
    @JvmStatic
    fun error(message: String, throwable: Throwable?) = AsterLogger.logError(message, throwable)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) = AsterLogger.logError(tag, message, throwable)

    @JvmStatic
    fun logThrowable(tag: String?, throwable: Throwable?) =
        logErrorTagged(tag, throwable?.message ?: throwable.toString(), throwable)

    @JvmStatic
    fun logNonFatal(tag: String, throwable: Throwable?) = LoganLogger.logNonFatal(tag, throwable)

    /** The same non-fatal report under the name some callers use. */
    @JvmStatic
    fun report(tag: String, throwable: Throwable?) = logNonFatal(tag, throwable)

    /** An event record with its level, tag, throwable and attributes. */
    @JvmStatic
    fun track(level: LogLevel, message: String, tag: String?, throwable: Throwable?, attrs: Map<String, String>?) =
        AsterLogger.dispatch(level, message, tag, throwable, attrs ?: emptyMap())
}
