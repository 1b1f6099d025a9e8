/*
 * Transfer data attached to a Transaction. rawValue is kept as a string alongside
 * rawValueDecimals, and both are copied as-is from the API.
 */
package io.lanvira.wallet.transactions

public data class TransactionDetails(
    public val type: TransferType,
    public val sender: String,
    public val senderLanviraUserId: String?,
    public val recipient: String,
    public val recipientLanviraUserId: String?,
    public val chain: String,
    public val asset: String,
    public val rawValue: String,
    public val rawValueDecimals: Int,
    public val displayValues: Map<String, String>
)
