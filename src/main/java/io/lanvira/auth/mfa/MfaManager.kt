package io.lanvira.auth.mfa

import kotlin.coroutines.Continuation

/**
 * Both trailing lambdas do nothing (no result asks for MFA), so the result comes from block
 * alone. The Java interface takes the request in its compiled form, a Function2 over the token
 * and a Continuation, which is what a suspend lambda is at run time.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> MfaRequestExecutor.withMfaHandling(block: suspend (String) -> Result<T>): Result<T> =
    requestWithRetry<Result<T>>(
        block as Function2<String, Continuation<Result<T>>, Any?>,
        { false },
        { Result.failure(it) },
    ) as Result<T>
