package app.log

import com.landaza.util.log.LogLevel

/**
 * Logs a named event with its attributes as one structured record through [AsterLogger]; an
 * attribute whose value is null is left out.
 */
object EventLogger {
    @JvmStatic
    fun log(level: LogLevel, event: String, tag: String?, throwable: Throwable?, attributes: Map<String, Any?>) {
        val attrs = LinkedHashMap<String, String>()
        attributes.forEach { (key, value) -> if (value != null) attrs[key] = value.toString() }
        AsterLogger.dispatch(level, event, tag, throwable, attrs)
    }
}
