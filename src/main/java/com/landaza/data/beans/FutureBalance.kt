/*
 * Holds one futures asset's balance figures as strings and derives the available margin from them.
 * The constructor fields go through Parcel in a fixed order that writeToParcel and CREATOR share.
 * btcValuation, usdtValuation, availableBalance and hiddenAsset are not written, so after a round
 * trip they are back to null or false. availableBalance reads marginBalance and initialMargin
 * through minus.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c
import java.math.BigDecimal

data class FutureBalance(
    @a_2 @c("asset") var asset: String = "", /*币种*/
    @a_2 @c("marginAvailable") var marginAvailable: Boolean = true, /*逐仓是否可用*/
    @a_2 @c("initialMargin") var initialMargin: String = "", /*初始保证金*/
    @a_2 @c("maintenanceMargin") var maintenanceMargin: String = "", /*维持保证金*/
    @a_2 @c("marginBalance") var marginBalance: String = "", /*保证金余额*/
    @a_2 @c("unrealizedProfit") var unrealizedProfit: String = "", /*未实现盈亏*/
    @a_2 @c("walletBalance") var walletBalance: String = "", /*余额*/
    @a_2 @c("crossWalletBalance") var crossWalletBalance: String = "", /*全仓余额*/

    /**理财收益率*/
    var apy: String = "",

   ):Parcelable{

    /**本地*/
    var btcValuation: BigDecimal? = null /*合约转化的btc */
    var usdtValuation: BigDecimal? = null /*合约转化的usdt */

    /**
     * Parses both strings as Double and returns their difference as text, e.g. "10.5" and "3" give
     * "7.5". An infinite or NaN result gives "0.0" and an unparsable input gives "0", so the
     * result always parses as a number.
     */
    fun minus(a: String, b: String): String {
        return try {
            val temp = a.toDouble() - b.toDouble()
            if (temp.isInfinite()||temp.isNaN()){
                return "0.0"
            }else{
                temp.toString()
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 当前可用保证金
     */
    var availableBalance: Double? = null
        get() {
            // A value stored through the setter is returned unchanged. Only when none is stored is
            // the value recomputed on each read from marginBalance minus initialMargin, and that
            // result is not saved.
            var balance = field
            if (balance == null) {
                balance =
                    if (marginBalance.toDoubleOrNull() == null || initialMargin.toDoubleOrNull() == null || walletBalance.toDoubleOrNull() == null) {
                        minus(marginBalance,initialMargin).toDoubleOrNull()
                    } else {
                        minus(marginBalance,initialMargin).toDoubleOrNull()
                    }
                // Zero or negative margin clamps to 0.0, e.g. marginBalance "100" and
                // initialMargin "120" give -20.0 and then 0.0.
                if (balance != null && balance <= 0) {
                    balance = 0.0
                }
            }
            return balance
        }

    /**
     * 是否是隐藏资产
     */
    var hiddenAsset = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FutureBalance> {
            // Reads fields in the order writeToParcel writes them; a nonzero int means true and a
            // missing string becomes empty.
            override fun createFromParcel(source: Parcel) = FutureBalance(
                asset = source.readString() ?: "",
                marginAvailable = source.readInt() != 0,
                initialMargin = source.readString() ?: "",
                maintenanceMargin = source.readString() ?: "",
                marginBalance = source.readString() ?: "",
                unrealizedProfit = source.readString() ?: "",
                walletBalance = source.readString() ?: "",
                crossWalletBalance = source.readString() ?: "",
                apy = source.readString() ?: "",
            )

            override fun newArray(size: Int): Array<FutureBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(asset)
            writeInt(if (marginAvailable) 1 else 0)
            writeString(initialMargin)
            writeString(maintenanceMargin)
            writeString(marginBalance)
            writeString(unrealizedProfit)
            writeString(walletBalance)
            writeString(crossWalletBalance)
            writeString(apy)
        }
    }

    override fun describeContents() = 0

}
