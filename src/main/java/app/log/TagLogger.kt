package app.log

/** Debug lines under a caller's tag; they hand on to [logging.AppLogger]. */
object TagLogger {
    @JvmStatic
    fun logDebug(tag: String?, message: String) = logging.AppLogger.d(tag, message)
}
