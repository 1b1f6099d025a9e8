/*
 * Direction of a transfer. Unknown keeps any API type string that is not recognised.
 */
package io.lanvira.wallet.transactions

public sealed interface TransferType {
    public data object TransferSent : TransferType
    public data object TransferReceived : TransferType
    public data class Unknown(
        val rawValue: String
    ) : TransferType
}
