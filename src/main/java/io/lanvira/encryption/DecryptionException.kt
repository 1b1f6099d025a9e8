package io.lanvira.encryption

/**
 * Exception thrown when decryption fails.
 */
class DecryptionException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
