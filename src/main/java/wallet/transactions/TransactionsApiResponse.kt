package wallet.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API model for transactions response.
 * Contains a list of transactions and an optional next cursor.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.transactions.TransactionsApiResponse")
data class TransactionsApiResponse(
    val transactions: List<TransactionApiModel>,
    @SerialName("next_cursor") val nextCursor: String? = null
)
