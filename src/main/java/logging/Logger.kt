package logging

/**
 * Where a component writes its log lines ([log]); the companion also gives the app's log calls
 * under the names these callers use, handing on to [AppLogger].
 */
interface Logger {

    fun log(message: String)

    companion object : Logger {
        override fun log(message: String) = AppLogger.log(message)

        @JvmStatic
        fun e(message: String, throwable: Throwable? = null) = AppLogger.e(message, throwable)

        @JvmStatic
        fun e(tag: String?, message: String, throwable: Throwable?) = AppLogger.e(tag, message, throwable)

        @JvmStatic
        fun w(tag: String?, message: String) = AppLogger.w(tag, message)

        @JvmStatic
        fun error(message: String, throwable: Throwable?) = AppLogger.error(message, throwable)

        @JvmStatic
        fun logError(message: String, throwable: Throwable?) = AppLogger.logError(message, throwable)

        @JvmStatic
        fun logErrorTagged(tag: String?, message: String, throwable: Throwable?) =
            AppLogger.logErrorTagged(tag, message, throwable)
    }
}
