package logging

import app.log.AsterLogger

/**
 * Warns that a websocket subscriber registered a second time under the same key: the key and
 * the message are logged as one warning, and the caller goes on with the registration.
 */
object LogUtils {
    private const val TAG = "Subscriber"

    @JvmStatic
    fun warn(key: String, message: String) = AsterLogger.logWarn(TAG, key + message)

    @JvmStatic
    fun w(key: String, message: String) = warn(key, message)

    @JvmStatic
    fun log(key: String, message: String) = warn(key, message)
}
