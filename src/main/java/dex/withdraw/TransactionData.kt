/*
 * Immutable values describing a transaction: addresses, call data, gas price and limit, amount
 * with its decimals, and optional asset name and deadline.
 */
package dex.withdraw

import java.math.BigInteger

data class TransactionData(
    @JvmField val fromAddress: String,
    @JvmField val toAddress: String,
    @JvmField val contractAddress: String,
    @JvmField val data: String,
    @JvmField val gasPrice: BigInteger,
    @JvmField val gasLimit: BigInteger,
    @JvmField val amount: Double,
    @JvmField val decimals: Int,
    @JvmField val assetName: String?,
    @JvmField val deadline: Long?
)
