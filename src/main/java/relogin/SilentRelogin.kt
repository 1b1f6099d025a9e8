package relogin

/**
 * Where a silent relogin can take over a rejected token (HTTP 401) before the app logs the user
 * out. With no [handler] set, or when it declines, the default logout runs.
 */
object SilentRelogin {

    /** Tries to renew the session for [token]; true when it took the case over. */
    fun interface Handler {
        fun tryHandle(token: String, logout: () -> Any?): Boolean
    }

    @JvmField
    @Volatile
    var handler: Handler? = null
}
