/*
 * Serializable record carrying one blockhash string, mapped to JSON through kotlinx.serialization.
 */
package com.landaza.dexasset.sol

import kotlinx.serialization.Serializable

@Serializable
internal data class BlockhashResponse(
    val blockhash: String,
)
