/*
 * Awaits rpcApi.getMultipleAccounts and calls onComplete exactly once, with either the account
 * list or a failure.
 */
package com.ixririo.api

import com.ixririo.core.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

private suspend fun <T> CoroutineScope.completeGetMultipleAccounts(
    onComplete: (Result<List<AccountInfo<T>>>) -> Unit,
    rpcApi: RpcApi,
    serializer: KSerializer<T>,
    accounts: List<PublicKey>
) {
    val result = rpcApi.getMultipleAccounts(serializer, accounts)
    if (result.isSuccess)
        // getOrThrow cannot throw after the isSuccess check; map { it } yields a new list with the
        // same elements.
        onComplete(Result.success(result.getOrThrow().map { it }))
    // Failures are passed on wrapped in a plain Exception
    result.exceptionOrNull()?.let { onComplete(Result.failure(Exception(it))) }
}
