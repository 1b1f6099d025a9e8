package io.lanvira.wallet.webview

interface BytesSigner {
    /**
     * Failures come back inside Result, so callers must check it before using the signature.
     */
    suspend fun sign(bytes: ByteArray): Result<String>
}
