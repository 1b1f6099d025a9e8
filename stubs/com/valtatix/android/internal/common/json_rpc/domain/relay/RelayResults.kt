// Stand-in support for the WalletConnect relay interactor (not rebuilt): the error a boxed kotlin.Result
// carries, which the Java stand-in's result callbacks can't unbox themselves.
@file:JvmName("RelayResults")
package com.valtatix.android.internal.common.json_rpc.domain.relay

internal fun resultError(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
