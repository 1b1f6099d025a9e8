/*
 * Lists HTTP endpoints for one RPC target; the WebSocket list may be null.
 */
package io.lanvira.wallet.ethereum

data class RpcUrl(val http: List<String>, val webSocket: List<String>?)
