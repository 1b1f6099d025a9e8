package com.landaza.shield.dialog

/**
 * Receives the failure of a wallet connection request: text.i0_2 kind 9 hands it the exception of an
 * unsuccessful connect result.
 */
fun interface ConnectFailureHandler {
    fun invoke(error: Throwable)
}
