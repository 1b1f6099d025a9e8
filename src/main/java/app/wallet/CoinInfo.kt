/*
 * Holds one coin's wallet entry decoded from JSON, with each private field bound to the key in its
 * @SerializedName annotation. Only isLegalMoney() and getAmount() reach outside; equals, hashCode
 * and toString read every other field. Amounts stay as the server's text, so comparisons are
 * textual and no number parsing happens here. equals and hashCode walk the same seventeen fields,
 * so equal objects hash alike.
 */
package app.wallet

import com.landaza.wallet.api.pojo.Network
import serialization.JsonField
import serialization.SerializedName

class CoinInfo {
    @JsonField
    @SerializedName("coin")
    private var coin: String = ""
    /**
     * Returns isLegal, the field bound to the JSON key isLegalMoney; it stays false until a value
     * is set.
     */
    fun isLegalMoney(): Boolean = isLegal
    @JsonField
    @SerializedName("depositAllEnable")
    private var depositAllEnable: Boolean = false
    @JsonField
    @SerializedName("depositHideAll")
    private var depositHideAll: Boolean = false
    /**
     * free, freeze, locked, withdrawing and earnHolding are kept as text, so "1.0" and "1.00" make
     * two CoinInfo objects unequal.
     */
    @JsonField
    @SerializedName("free")
    private var free: String = ""
    @JsonField
    @SerializedName("freeze")
    private var freeze: String = ""
    @JsonField
    @SerializedName("isLegalMoney")
    private var isLegal: Boolean = false
    @JsonField
    @SerializedName("locked")
    private var locked: String = ""
    @JsonField
    @SerializedName("logoUrl")
    private var logoUrl: String = ""
    @JsonField
    @SerializedName("name")
    private var name: String = ""
    /**
     * Compared with List.equals, so equality depends on element order and on Network's own equals.
     */
    @JsonField
    @SerializedName("networkList")
    private var networkList: List<Network> = emptyList()
    @JsonField
    @SerializedName("withdrawAllEnable")
    private var withdrawAllEnable: Boolean = false
    @JsonField
    @SerializedName("withdrawHideAll")
    private var withdrawHideAll: Boolean = false
    @JsonField
    @SerializedName("withdrawing")
    private var withdrawing: String = ""
    /**
     * btcValuation and totalAmount are the only nullable fields; a null adds 0 to hashCode through
     * Kotlin's Any?.hashCode().
     */
    @JsonField
    @SerializedName("btcValuation")
    private var btcValuation: String? = null
    @JsonField
    @SerializedName("totalAmount")
    private var totalAmount: String? = null
    /** The coin's amount as the server sends it: totalAmount, the only amount field. */
    fun getAmount(): String? = totalAmount
    @JsonField
    @SerializedName("earnHolding")
    private var earnHolding: String = ""
    @JsonField
    @SerializedName("hotFlag")
    private var hotFlag: Int = 0
    /**
     * Identity returns true first; any non-CoinInfo is unequal, and a CoinInfo must match on all
     * seventeen fields.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is CoinInfo -> (coin == other.coin && depositAllEnable == other.depositAllEnable && depositHideAll == other.depositHideAll && free == other.free && freeze == other.freeze && isLegal == other.isLegal && locked == other.locked && logoUrl == other.logoUrl && name == other.name && networkList == other.networkList && withdrawAllEnable == other.withdrawAllEnable && withdrawHideAll == other.withdrawHideAll && withdrawing == other.withdrawing && btcValuation == other.btcValuation && totalAmount == other.totalAmount && earnHolding == other.earnHolding && hotFlag == other.hotFlag)
        else -> false
    }
    /**
     * Folds each field's hash as r = r * 31 + h, and Int overflow wraps; for example, a running 5
     * and a next hash of 2 give 157.
     */
    override fun hashCode(): Int {
        var r = coin.hashCode()
        r = r * 31 + depositAllEnable.hashCode()
        r = r * 31 + depositHideAll.hashCode()
        r = r * 31 + free.hashCode()
        r = r * 31 + freeze.hashCode()
        r = r * 31 + isLegal.hashCode()
        r = r * 31 + locked.hashCode()
        r = r * 31 + logoUrl.hashCode()
        r = r * 31 + name.hashCode()
        r = r * 31 + networkList.hashCode()
        r = r * 31 + withdrawAllEnable.hashCode()
        r = r * 31 + withdrawHideAll.hashCode()
        r = r * 31 + withdrawing.hashCode()
        r = r * 31 + btcValuation.hashCode()
        r = r * 31 + totalAmount.hashCode()
        r = r * 31 + earnHolding.hashCode()
        r = r * 31 + hotFlag.hashCode()
        // Mixes in a constant, so it shifts every hash equally and never separates objects that
        // equals treats as the same.
        r = r * 31 + false.hashCode()
        return r
    }
    /**
     * The label is Coin, the isLegal field prints as isLegalMoney, and a fixed isSelected=false
     * entry closes the list without reading any field.
     */
    override fun toString(): String = buildString {
        append("Coin(")
        append("coin=").append(coin).append(", ")
        append("depositAllEnable=").append(depositAllEnable).append(", ")
        append("depositHideAll=").append(depositHideAll).append(", ")
        append("free=").append(free).append(", ")
        append("freeze=").append(freeze).append(", ")
        append("isLegalMoney=").append(isLegal).append(", ")
        append("locked=").append(locked).append(", ")
        append("logoUrl=").append(logoUrl).append(", ")
        append("name=").append(name).append(", ")
        append("networkList=").append(networkList).append(", ")
        append("withdrawAllEnable=").append(withdrawAllEnable).append(", ")
        append("withdrawHideAll=").append(withdrawHideAll).append(", ")
        append("withdrawing=").append(withdrawing).append(", ")
        append("btcValuation=").append(btcValuation).append(", ")
        append("totalAmount=").append(totalAmount).append(", ")
        append("earnHolding=").append(earnHolding).append(", ")
        append("hotFlag=").append(hotFlag).append(", ")
        append("isSelected=").append(false)
        append(")")
    }
}
