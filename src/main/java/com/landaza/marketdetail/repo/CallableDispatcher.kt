/*
 * Runs one of three blocking tasks picked by mode when call() is invoked: mode 0 reads a boolean
 * flag, mode 1 updates the host-name fields of the payload, and any other mode sends a web3j
 * request and returns its response. The payload must have the type that mode casts to, or a
 * ClassCastException is thrown.
 */
package com.landaza.marketdetail.repo

import io.sentry.e0_2
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.Callable
import org.web3j.protocol.core.Request
import app.settings2.StorageManager

class CallableDispatcher(
    val payload: Any?,
    val mode: Int
) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (mode) {
            0 -> {
                // "shield" always reports true; otherwise the stored flag is read
                val which = payload as String
                if (which == "shield") true
                else StorageManager.getInstance().kvStore.getBoolean(PositionsDisplayKeys.positionsKey, false)
            }
            1 -> {
                // Refreshes the cached host name and its expiry time
                val cache = payload as e0_2
                try {
                    cache.b = InetAddress.getLocalHost().canonicalHostName
                    cache.c = System.currentTimeMillis() + cache.a
                } finally {
                    // Runs in finally, so d is reset even when the host lookup throws.
                    cache.d.set(false)
                }
                null
            }
            else -> {
                val request = payload as Request<*, *>
                request.send()
            }
        }
    }
}
