/*
 * Holds one HTTP reply's status code and body text for the failover router.
 */
package com.landaza.dexasset.sol

internal data class RpcHttpResponse(
    val statusCode: Int,
    val body: String,
)
