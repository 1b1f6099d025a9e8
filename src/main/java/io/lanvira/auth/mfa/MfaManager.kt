package io.lanvira.auth.mfa

/**
 * Both trailing lambdas are empty, so requestWithRetry gets callbacks that do nothing; the result
 * comes from block alone.
 */
suspend fun <T> MfaRequestExecutor.withMfaHandling(block: suspend (String) -> Result<T>): Result<T> =
    requestWithRetry(
        block,
        { },
        { },
    )
