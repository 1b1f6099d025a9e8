/*
 * Holds one account asset from a JSON response, with balances and valuations kept as text. The
 * constructor fills asset, free and locked, while the other six properties start as empty text or
 * 0 until set. equals, hashCode and toString use the same nine properties in one order.
 */
package app.wallet

import serialization.JsonField
import serialization.SerializedName

/**
 * The parameters are plain initializers, not properties. UserAssetV3Response("BTC", "1", "0")
 * gives asset BTC, free 1 and locked 0, leaves freeze and the other strings empty, and sets test
 * to 0.
 */
class UserAssetV3Response(
    asset: String = "",
    free: String = "",
    locked: String = "") {
    @JsonField
    @SerializedName("asset")
    var asset: String = asset
    @JsonField
    @SerializedName("free")
    var free: String = free
    @JsonField
    @SerializedName("locked")
    var locked: String = locked
    @JsonField
    @SerializedName("freeze")
    var freeze: String = ""
    @JsonField
    @SerializedName("withdrawing")
    var withdrawing: String = ""
    @JsonField
    @SerializedName("test")
    var test: Int = 0
    @JsonField
    @SerializedName("plateType")
    var plateType: String = ""
    @JsonField
    @SerializedName("btcValuation")
    var btcValuation: String = ""
    @JsonField
    @SerializedName("usdValuation")
    var usdValuation: String = ""
    /**
     * Text comparison means free "1" and "1.0" differ; every property is a public var, so mutating
     * one changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAssetV3Response) return false
        if (this.asset != other.asset) return false
        if (this.free != other.free) return false
        if (this.locked != other.locked) return false
        if (this.freeze != other.freeze) return false
        if (this.withdrawing != other.withdrawing) return false
        if (this.test != other.test) return false
        if (this.plateType != other.plateType) return false
        if (this.btcValuation != other.btcValuation) return false
        if (this.usdValuation != other.usdValuation) return false
        return true
    }
    /**
     * Seeds with asset's hash, then folds each later property as r * 31 + h, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var r = asset.hashCode()
        r = r * 31 + free.hashCode()
        r = r * 31 + locked.hashCode()
        r = r * 31 + freeze.hashCode()
        r = r * 31 + withdrawing.hashCode()
        r = r * 31 + test.hashCode()
        r = r * 31 + plateType.hashCode()
        r = r * 31 + btcValuation.hashCode()
        r = r * 31 + usdValuation.hashCode()
        return r
    }
    override fun toString(): String = buildString {
        append("UserAssetV3Response(")
        append("asset=").append(asset).append(", ")
        append("free=").append(free).append(", ")
        append("locked=").append(locked).append(", ")
        append("freeze=").append(freeze).append(", ")
        append("withdrawing=").append(withdrawing).append(", ")
        append("test=").append(test).append(", ")
        append("plateType=").append(plateType).append(", ")
        append("btcValuation=").append(btcValuation).append(", ")
        append("usdValuation=").append(usdValuation)
        append(")")
    }
}
