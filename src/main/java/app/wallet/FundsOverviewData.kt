/*
 * Carries one wallet's summary decoded from JSON: type, activation flag, balance, time, name, icon
 * and link. Only balance is readable from outside; equals, hashCode and toString each cover the
 * same seven fields.
 */
package app.wallet

import serialization.JsonField
import serialization.SerializedName

class FundsOverviewData {
    @JsonField
    @SerializedName("accountType")
    private val accountType: String? = ""
    @JsonField
    @SerializedName("activate")
    private val activate: Boolean = false
    /**
     * balance is a nullable String that defaults to empty text, so callers must handle both null
     * and "".
     */
    @JsonField
    @SerializedName("balance")
    val balance: String? = ""
    @JsonField
    @SerializedName("time")
    private var time: Long? = 0L
    @JsonField
    @SerializedName("walletName")
    private var walletName: String? = ""
    @JsonField
    @SerializedName("walletIcon")
    private val walletIcon: String? = ""
    @JsonField
    @SerializedName("walletLink")
    private val walletLink: String? = ""
    /**
     * Fields compare in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundsOverviewData) return false
        if (this.accountType != other.accountType) return false
        if (this.activate != other.activate) return false
        if (this.balance != other.balance) return false
        if (this.time != other.time) return false
        if (this.walletName != other.walletName) return false
        if (this.walletIcon != other.walletIcon) return false
        if (this.walletLink != other.walletLink) return false
        return true
    }
    override fun hashCode(): Int {
        // Starts from 0 rather than a field hash. Null fields add 0 via Kotlin's Any?.hashCode(),
        // so a null and a "" string, or a null and a 0L time, hash alike while equals still tells
        // them apart.
        var r = 0
        r = r * 31 + accountType.hashCode()
        r = r * 31 + activate.hashCode()
        r = r * 31 + balance.hashCode()
        r = r * 31 + time.hashCode()
        r = r * 31 + walletName.hashCode()
        r = r * 31 + walletIcon.hashCode()
        r = r * 31 + walletLink.hashCode()
        return r
    }
    override fun toString(): String = buildString {
        append("FundsOverviewData(")
        append("accountType=").append(accountType).append(", ")
        append("activate=").append(activate).append(", ")
        append("balance=").append(balance).append(", ")
        append("time=").append(time).append(", ")
        append("walletName=").append(walletName).append(", ")
        append("walletIcon=").append(walletIcon).append(", ")
        append("walletLink=").append(walletLink)
        append(")")
    }
}
