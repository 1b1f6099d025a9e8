package logging

/** Reports a caught, non-fatal error under [tag]: the same report as [AppLogger.logNonFatal]. */
fun logNonFatal(tag: String, throwable: Throwable) = AppLogger.logNonFatal(tag, throwable)

/** A debug line under [tag]: the same as [AppLogger.d]. */
fun logDebug(tag: String?, message: String) = AppLogger.d(tag, message)
