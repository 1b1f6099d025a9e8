/*
 * Describes one spot asset decoded from JSON, with short keys such as de, we, dh and wh bound to
 * descriptive property names. Deposit, withdraw and isLegal default to true; the hide flags,
 * trading and etf default to false. equals, hashCode and toString each cover all ten fields in the
 * same order.
 */
package app.wallet

import serialization.JsonField
import serialization.SerializedName

class SpotAssetModel {
    @JsonField
    @SerializedName("coin")
    var coin: String = ""
    @JsonField
    @SerializedName("name")
    var name: String = ""
    /**
     * The key de fills depositEnabled and we fills withdrawEnabled; a property can be renamed
     * while its key stays the same.
     */
    @JsonField
    @SerializedName("de")
    var depositEnabled: Boolean = true
    @JsonField
    @SerializedName("we")
    var withdrawEnabled: Boolean = true
    @JsonField
    @SerializedName("dh")
    var depositHide: Boolean = false
    @JsonField
    @SerializedName("wh")
    var withdrawHide: Boolean = false
    /**
     * isLegal, hot and trading have no accessor here, so outside code cannot read them, yet they
     * still decide equality.
     */
    @JsonField
    @SerializedName("isLegal")
    private var isLegal: Boolean = true
    @JsonField
    @SerializedName("hot")
    private var hot: Int = 0
    @JsonField
    @SerializedName("trading")
    private var trading: Boolean = false
    @JsonField
    @SerializedName("etf")
    var etf: Boolean = false
    /**
     * Most properties are public vars that feed both equals and hashCode, so changing one while
     * the object is a HashSet element or HashMap key leaves it in the wrong bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpotAssetModel) return false
        if (this.coin != other.coin) return false
        if (this.name != other.name) return false
        if (this.depositEnabled != other.depositEnabled) return false
        if (this.withdrawEnabled != other.withdrawEnabled) return false
        if (this.depositHide != other.depositHide) return false
        if (this.withdrawHide != other.withdrawHide) return false
        if (this.isLegal != other.isLegal) return false
        if (this.hot != other.hot) return false
        if (this.trading != other.trading) return false
        if (this.etf != other.etf) return false
        return true
    }
    /**
     * Seeds with coin's hash and folds the rest as r * 31 + h; on the JVM a Boolean hashes to 1231
     * for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var r = coin.hashCode()
        r = r * 31 + name.hashCode()
        r = r * 31 + depositEnabled.hashCode()
        r = r * 31 + withdrawEnabled.hashCode()
        r = r * 31 + depositHide.hashCode()
        r = r * 31 + withdrawHide.hashCode()
        r = r * 31 + isLegal.hashCode()
        r = r * 31 + hot.hashCode()
        r = r * 31 + trading.hashCode()
        r = r * 31 + etf.hashCode()
        return r
    }
    override fun toString(): String = buildString {
        append("SpotAssetModel(")
        append("coin=").append(coin).append(", ")
        append("name=").append(name).append(", ")
        append("depositEnabled=").append(depositEnabled).append(", ")
        append("withdrawEnabled=").append(withdrawEnabled).append(", ")
        append("depositHide=").append(depositHide).append(", ")
        append("withdrawHide=").append(withdrawHide).append(", ")
        append("isLegal=").append(isLegal).append(", ")
        append("hot=").append(hot).append(", ")
        append("trading=").append(trading).append(", ")
        append("etf=").append(etf)
        append(")")
    }
}
