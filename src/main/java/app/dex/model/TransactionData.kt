/*
 * Holds a transaction's addresses, encoded call data, gas price, gas limit and decimals as mutable
 * properties, with equality, hashing and text form written by hand. The hash and text form also
 * carry fixed amount, assetName and deadline entries that have no backing fields. Because six
 * properties are lateinit, all of them must be assigned before equals, hashCode or toString is
 * called, or the first unset read throws.
 */
package app.dex.model

import java.math.BigInteger

class TransactionData {
    lateinit var fromAddress: String
    lateinit var toAddress: String
    lateinit var contractAddress: String
    lateinit var data: String
    lateinit var gasPrice: BigInteger
    lateinit var gasLimit: BigInteger
    var decimals: Int = 0

    /**
     * Compares every stored property including decimals; amount, assetName and deadline are not
     * stored, so they can never make two instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionData) return false
        return fromAddress == other.fromAddress &&
            toAddress == other.toAddress &&
            contractAddress == other.contractAddress &&
            data == other.data &&
            gasPrice == other.gasPrice &&
            gasLimit == other.gasLimit &&
            decimals == other.decimals
    }

    /**
     * Folds each field in with the usual multiply-by-31 rule; the closing multiply by 961, which
     * is 31 × 31, stands for two more rounds that each add 0.
     */
    override fun hashCode(): Int {
        var result = fromAddress.hashCode()
        result = 31 * result + toAddress.hashCode()
        result = 31 * result + contractAddress.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + gasPrice.hashCode()
        result = 31 * result + gasLimit.hashCode()
        // amount is always 0.0
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + decimals
        // assetName and deadline are always null
        return result * 961
    }

    override fun toString(): String =
        "TransactionData(fromAddress=$fromAddress, toAddress=$toAddress, contractAddress=$contractAddress, data=$data, gasPrice=$gasPrice, gasLimit=$gasLimit, amount=0.0, decimals=$decimals, assetName=null, deadline=null)"
}
