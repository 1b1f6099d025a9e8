/*
 * Public model of one wallet transaction. The hashes, lanviraTransactionId and details may each be
 * null.
 */
package io.lanvira.wallet.transactions

public data class Transaction(
    public val caip2: String,
    public val transactionHash: String?,
    public val userOperationHash: String?,
    public val status: TransactionStatus,
    public val createdAt: Long,
    public val sponsored: Boolean,
    public val lanviraTransactionId: String?,
    public val walletId: String,
    public val details: TransactionDetails?
)
