package app.telemetry

import android.util.Log
import app.config.WssConfig
import telemetry.WsSettings

/**
 * The websocket clients' logger: it reads the registered [WssConfig] (its logcat tag, and whether
 * debug output is on) each time, falling back to the defaults before the start-up registers one.
 */
object LogHolder {
    private val defaults = WssConfig()

    /** The registered configuration, read anew on every access. */
    @JvmField
    val config: Lazy<WssConfig> = object : Lazy<WssConfig> {
        override val value: WssConfig
            get() = WsSettings.getInstance().wssConfig ?: defaults

        override fun isInitialized(): Boolean = true
    }

    @JvmField
    val logger: Lazy<WssConfig> = config

    val wssConfig: WssConfig
        get() = config.value

    /** Writes a debug line when the configuration turns logging on. */
    @JvmStatic
    fun log(msg: String?) {
        val current = config.value
        if (current.reconnect) {
            Log.d(current.appName, msg ?: "")
        }
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(config.value.appName, msg ?: "")
    }
}
