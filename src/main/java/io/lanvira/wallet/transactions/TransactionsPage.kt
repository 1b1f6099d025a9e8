/*
 * One fetched page of transactions, with the API's nullable nextCursor.
 */
package io.lanvira.wallet.transactions

public data class TransactionsPage(
    public val transactions: List<Transaction>,
    public val nextCursor: String?
)
