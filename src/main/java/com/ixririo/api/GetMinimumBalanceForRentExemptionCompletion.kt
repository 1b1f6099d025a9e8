/*
 * Awaits rpcApi.getMinimumBalanceForRentExemption for dataLength and forwards its Result to
 * onComplete unchanged, including any failure.
 */
package com.ixririo.api

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.completeGetMinimumBalanceForRentExemption(
    onComplete: (Result<Long>) -> Unit,
    rpcApi: RpcApi,
    dataLength: Long
) {
    onComplete(rpcApi.getMinimumBalanceForRentExemption(dataLength))
}
