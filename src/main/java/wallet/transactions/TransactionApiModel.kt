package wallet.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name, not the Kotlin package, names this type when serialized, so moving
 * or renaming the class leaves it unchanged. Decoding fails without caip2, status, created_at or
 * wallet_id; defaulted fields may be absent.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.transactions.TransactionApiModel")
data class TransactionApiModel(
    /**
     * The CAIP2 chain identifier of the blockchain the transaction occurred on.
     */
    val caip2: String,
    /**
     * The transaction hash.
     */
    @SerialName("transaction_hash")
    val transactionHash: String? = null,
    /**
     * The user operation hash.
     */
    @SerialName("user_operation_hash")
    val userOperationHash: String? = null,
    /**
     * The status of the transaction.
     */
    val status: String,
    /**
     * Timestamp of when the transaction was created.
     */
    @SerialName("created_at")
    val createdAt: Long,
    /**
     * Whether the transaction was sponsored.
     */
    val sponsored: Boolean = false,
    /**
     * The ID of the associated transaction.
     */
    @SerialName("lanvira_transaction_id")
    val lanviraTransactionId: String? = null,
    /**
     * The wallet ID.
     */
    @SerialName("wallet_id")
    val walletId: String,
    /**
     * Transaction details, if any.
     */
    val details: TransactionDetailsApiModel? = null,
)
