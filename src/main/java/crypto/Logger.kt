package crypto

import app.log.LoganLogger

/** Receives the errors of the secure storage; unless overridden they are logged as non-fatal. */
interface Logger {
    fun logError(throwable: Throwable) {
        LoganLogger.logNonFatal("SecureStorage", throwable)
    }
}
