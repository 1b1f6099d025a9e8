/*
 * Immutable description of one network, with hand-written equals, hashCode and toString that all
 * cover the seven constructor properties plus gasScale.
 */
package com.landaza.dex.walletconnect.v2

class NetworkInfo2(
    val name: String,
    val symbol: String,
    val rpcServerUrl: String,
    val chainId: Long,
    val exploreUrl: String,
    val symbolRes: Int,
    val shortName: String?,
) {
    /**
     * Fixed at 3 for every instance, so it never makes two instances unequal, even though equals
     * and hashCode include it.
     */
    val gasScale: Int = 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkInfo2) return false
        // A null shortName equals another null one. The fields compared here are the same set that
        // hashCode mixes, so equal objects always get equal hashes.
        return name == other.name && symbol == other.symbol && symbolRes == other.symbolRes &&
            rpcServerUrl == other.rpcServerUrl && chainId == other.chainId && exploreUrl == other.exploreUrl &&
            shortName == other.shortName && gasScale == other.gasScale
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, in the same field order as
        // equals; a null shortName adds 0.
        var result = name.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + symbolRes
        result = 31 * result + rpcServerUrl.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + exploreUrl.hashCode()
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + gasScale
        return result
    }

    override fun toString(): String {
        return "NetworkInfo(name=$name, symbol=$symbol, symbolRes=$symbolRes, rpcServerUrl=$rpcServerUrl, " +
            "chainId=$chainId, exploreUrl=$exploreUrl, shortName=$shortName, gasScale=$gasScale)"
    }
}
