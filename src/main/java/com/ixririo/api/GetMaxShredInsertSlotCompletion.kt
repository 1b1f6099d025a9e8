/*
 * Awaits rpcApi.getMaxShredInsertSlot and passes its Result, success or failure, unchanged to
 * onComplete.
 */
package com.ixririo.api

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.completeGetMaxShredInsertSlot(
    onComplete: (Result<Long>) -> Unit,
    rpcApi: RpcApi
) {
    onComplete(rpcApi.getMaxShredInsertSlot())
}
