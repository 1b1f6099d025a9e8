package dex.withdraw

import java.math.BigInteger

/**
 * Gas values are BigInteger, so they are unbounded. Amount is a Double, kept next to its decimals
 * count. assetName and deadline may be null.
 */
data class TransactionData(
    val fromAddress: String,
    val toAddress: String,
    val contractAddress: String,
    val data: String,
    val gasPrice: BigInteger,
    val gasLimit: BigInteger,
    val amount: Double,
    val decimals: Int,
    val assetName: String?,
    val deadline: Long?
)
