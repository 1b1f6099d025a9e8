/*
 * Sealed marker that lets kotlinx.serialization encode this package's request variants
 * polymorphically.
 */
package io.lanvira.wallet.rpc

import kotlinx.serialization.Serializable

@Serializable
sealed interface RpcRequestInfo
