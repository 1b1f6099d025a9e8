package wallet.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API model for transaction details.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.transactions.TransactionDetailsApiModel")
data class TransactionDetailsApiModel(
    val type: String,
    val sender: String,
    @SerialName("sender_lanvira_user_id") val senderLanviraUserId: String? = null,
    val recipient: String,
    @SerialName("recipient_lanvira_user_id") val recipientLanviraUserId: String? = null,
    val chain: String,
    val asset: String,
    @SerialName("raw_value") val rawValue: String,
    @SerialName("raw_value_decimals") val rawValueDecimals: Int,
    @SerialName("display_values") val displayValues: Map<String, String>
)
