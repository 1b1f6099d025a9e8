package app.domain

import relogin.SilentRelogin

/**
 * Takes over a rejected token (HTTP 401) before the app logs the user out; the application sets
 * one as [SilentRelogin.handler].
 */
interface TokenExpiryHandler : SilentRelogin.Handler {
    /** True when it took the case over; [fallback] logs out if the relogin is rejected. */
    fun onTokenExpired(expiredToken: String, fallback: () -> Unit): Boolean

    override fun tryHandle(token: String, logout: () -> Any?): Boolean = onTokenExpired(token) { logout() }
}
