package com.landaza.network

/** Told when the server rejects the stored token (HTTP 401), with the server's tip. */
interface UnauthorizedListener {
    fun onUnauthorized(tip: String)
}
