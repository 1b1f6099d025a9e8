package io.lanvira.sdk.webview

import io.lanvira.auth.mfa.MfaRequestExecutor

/**
 * Runs [request] through [MfaRequestExecutor.requestWithRetry]. The Java interface declares the
 * request in its compiled form, a Function2 over the MFA token and a Continuation, which is what a
 * suspend lambda is at run time; [asDeclared] hands the lambda over as whichever of the two forms
 * the interface declares.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal suspend fun <T> MfaRequestExecutor.requestWithMfaRetry(
    request: suspend (String?) -> T,
    isValid: (T) -> Boolean,
    onFailure: (Throwable) -> T,
): T = requestWithRetry<T>(asDeclared(request), isValid, onFailure) as T

@Suppress("UNCHECKED_CAST")
private fun <F> asDeclared(function: Any): F = function as F
