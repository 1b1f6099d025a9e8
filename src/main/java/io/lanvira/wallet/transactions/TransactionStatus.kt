/*
 * Transaction lifecycle states mapped from API status strings. Eight objects cover the known
 * strings, and Unknown keeps any other string in rawValue, so new statuses are not rejected.
 */
package io.lanvira.wallet.transactions

public sealed interface TransactionStatus {
    public data object Pending : TransactionStatus
    public data object Broadcasted : TransactionStatus
    public data object Confirmed : TransactionStatus
    public data object Finalized : TransactionStatus
    public data object ExecutionReverted : TransactionStatus
    public data object Failed : TransactionStatus
    public data object ProviderError : TransactionStatus
    public data object Replaced : TransactionStatus
    public data class Unknown(
        val rawValue: String
    ) : TransactionStatus
}
