package app.log

/** Info lines under a caller's tag; they hand on to [logging.AppLogger]. */
object Logger {
    @JvmStatic
    fun info(tag: String?, message: String) = logging.AppLogger.i(tag, message)
}
