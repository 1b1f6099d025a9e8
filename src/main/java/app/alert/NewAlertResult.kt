/*
 * Holds one price alert as read from JSON. Each of the ten fields is bound to its key by
 * SerializedName and starts at the shown default. Only the base and quote assets are exposed
 * through getters. equals, hashCode and toString all cover every field, so two records count as
 * equal only when all ten match.
 */
package app.alert

import serialization.JsonField
import serialization.SerializedName

class NewAlertResult {
    @SerializedName("alertAction")
    @JsonField
    private val alertAction: String? = ""
    @SerializedName("baseAsset")
    @JsonField
    private val baseAsset: String? = ""
    @SerializedName("id")
    @JsonField
    private val id: Long = 0
    /**
     * The key string must stay exactly as written, since it is what binds the JSON entry to this
     * field.
     */
    @SerializedName("isRemided")
    @JsonField
    private val isRemided: Int? = 0
    @SerializedName("lastPrice")
    @JsonField
    private val lastPrice: String? = "0"
    @SerializedName("price")
    @JsonField
    private val price: String? = "0"
    @SerializedName("priceType")
    @JsonField
    private val priceType: String? = "COMMON"
    @SerializedName("quoteAsset")
    @JsonField
    private val quoteAsset: String? = ""
    @SerializedName("side")
    @JsonField
    private val side: Int? = 0
    @SerializedName("userId")
    @JsonField
    private val userId: String? = ""
    fun getBaseAsset(): String ? {
        return baseAsset
    }
    fun getQuoteAsset(): String ? {
        return quoteAsset
    }
    /**
     * Checks identity first, then the type, then each field in turn. The first mismatch returns
     * false. The order of the field checks does not change the result.
     */
    override fun equals(
        obj: Any?
    ): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is NewAlertResult) {
            return false
        }
        if (alertAction != obj.alertAction) {
            return false
        }
        if (baseAsset != obj.baseAsset) {
            return false
        }
        if (id != obj.id) {
            return false
        }
        if (lastPrice != obj.lastPrice) {
            return false
        }
        if (price != obj.price) {
            return false
        }
        if (priceType != obj.priceType) {
            return false
        }
        if (quoteAsset != obj.quoteAsset) {
            return false
        }
        if (side != obj.side) {
            return false
        }
        if (userId != obj.userId) {
            return false
        }
        if (isRemided != obj.isRemided) {
            return false
        }
        return true
    }
    /**
     * Uses the same ten fields as equals, so equal records always hash alike. Each step multiplies
     * the running value by 31 and adds the next field's hash, with a null field adding 0. For
     * example, if alertAction is null and baseAsset is "", result is 0 * 31 + 0 = 0 after two
     * steps.
     */
    override fun hashCode(): Int {
        var result = alertAction?.hashCode() ?: 0
        result = result * 31 + (baseAsset?.hashCode() ?: 0)
        result = result * 31 + id.hashCode()
        result = result * 31 + (lastPrice?.hashCode() ?: 0)
        result = result * 31 + (price?.hashCode() ?: 0)
        result = result * 31 + (priceType?.hashCode() ?: 0)
        result = result * 31 + (quoteAsset?.hashCode() ?: 0)
        result = result * 31 + (side?.hashCode() ?: 0)
        result = result * 31 + (userId?.hashCode() ?: 0)
        result = result * 31 + (isRemided?.hashCode() ?: 0)
        return result
    }
    /**
     * Prints every field, including nulls, in the same order that hashCode combines them.
     */
    override fun toString(): String {
        val str = "NewAlertResult(alertAction=" + alertAction + ", baseAsset=" + baseAsset + ", id=" + id + ", lastPrice=" + lastPrice + ", price=" + price + ", priceType=" + priceType + ", quoteAsset=" + quoteAsset + ", side=" + side + ", userId=" + userId + ", isRemided=" + isRemided + ")"
        return str
    }
}
