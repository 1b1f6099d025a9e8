package logging

/** The logger used until another is set: hands each line to [AppLogger] at debug level. */
class DefaultLogger : Logger {
    override fun log(message: String) = AppLogger.log(message)
}
