/*
 * Holds one trade record, almost all of whose fields are nullable, and makes it Parcelable by
 * hand. writeToParcel emits the fields in a fixed order, and TradeHistoryCreator.createFromParcel
 * reads them back in exactly that order, so any field that is added, removed or reordered must
 * change in both places together. Nullable numbers, the Boolean and predictionInfo each get a
 * leading int flag, while strings rely on Parcel's own null handling.
 */
package com.landaza.trade.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class TradeHistory(
    @a_2 val tradeId: Int,
    @a_2 var price: String? = null,
    @c(value = "time", alternate = ["insertTime"])
    @a_2 var time: Long? = null,
    @a_2 var symbol: String? = null,
    @a_2 var side: String? = null,
    @a_2 var activeBuy: Boolean? = null,
    @a_2 var realPnl: Int? = null,
    @a_2 var qty: String? = null,
    @a_2 var fee: String? = null,
    @c(value = "feeAsset", alternate = ["commissionAsset"])
    @a_2 var feeAsset: String? = null,
    @a_2 var totalQuota: String? = null,
    @a_2 var productName: String? = null,
    @a_2 var baseAsset: String? = null,
    @a_2 var quoteAsset: String? = null,
    @a_2 var money: String? = null,
    @a_2 var userId: Long? = null,
    @a_2 var email: String? = null,
    @a_2 var realizedProfit: String? = null,
    @a_2 var baseType: String? = null,
    @a_2 var predictionInfo: PredictionInfo? = null
) : Parcelable {
    /**
     * Returns 0, meaning no special content bits such as CONTENTS_FILE_DESCRIPTOR are reported.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tradeId)
        dest.writeString(price)
        // Copying the var property into a local lets it smart-cast to Long, so the null check and
        // the write see the same value.
        val time = this.time
        if (time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(time)
        }
        dest.writeString(symbol)
        dest.writeString(side)
        val activeBuy = this.activeBuy
        if (activeBuy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes out as two ints: false writes 1 then 0, true writes 1 then 1, and
            // null writes a single 0.
            dest.writeInt(if (activeBuy) 1 else 0)
        }
        val realPnl = this.realPnl
        if (realPnl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(realPnl)
        }
        dest.writeString(qty)
        dest.writeString(fee)
        dest.writeString(feeAsset)
        dest.writeString(totalQuota)
        dest.writeString(productName)
        dest.writeString(baseAsset)
        dest.writeString(quoteAsset)
        dest.writeString(money)
        val userId = this.userId
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        dest.writeString(email)
        dest.writeString(realizedProfit)
        dest.writeString(baseType)
        val predictionInfo = this.predictionInfo
        if (predictionInfo == null) {
            dest.writeInt(0)
            // predictionInfo is the last field, so the write can stop straight after a null flag.
            return
        }
        dest.writeInt(1)
        // The nested object is written inline, and the reader parses it with
        // PredictionInfo.CREATOR at the same position.
        predictionInfo.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TradeHistory> = TradeHistoryCreator()
    }

    class TradeHistoryCreator : Parcelable.Creator<TradeHistory> {
        override fun createFromParcel(parcel: Parcel): TradeHistory {
            return TradeHistory(
                tradeId = parcel.readInt(),
                price = parcel.readString(),
                time = if (parcel.readInt() == 0) null else parcel.readLong(),
                symbol = parcel.readString(),
                side = parcel.readString(),
                activeBuy = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                realPnl = if (parcel.readInt() == 0) null else parcel.readInt(),
                qty = parcel.readString(),
                fee = parcel.readString(),
                feeAsset = parcel.readString(),
                totalQuota = parcel.readString(),
                productName = parcel.readString(),
                baseAsset = parcel.readString(),
                quoteAsset = parcel.readString(),
                money = parcel.readString(),
                userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                email = parcel.readString(),
                realizedProfit = parcel.readString(),
                baseType = parcel.readString(),
                predictionInfo = if (parcel.readInt() == 0) null else PredictionInfo.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills as it reads
         * elements.
         */
        override fun newArray(size: Int): Array<TradeHistory?> = arrayOfNulls(size)
    }
}
