/*
 * Holds one entry of futures position history as read from JSON, with each serialized field mapped
 * by its `SerializedName` key and defaulting to zero or an empty string when absent. An optional
 * `Symbol` supplies the base asset and the quantity and price precisions, with fixed fallbacks
 * when it is null. `getStatusText` turns the bit-flag `status` into a display string by checking
 * the flags in a fixed priority. The Parcelable support writes and reads every field in one shared
 * order, so that order is the contract between `writeToParcel` and `CREATOR`.
 */
package com.landaza.futures.common.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.landaza.common.R
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol
import sc.JsonField
import sc.SerializedName

data class PositionHistoryItemBean(
    @JsonField
    @SerializedName("id")
    var id: Long = 0,

    @JsonField
    @SerializedName("symbol")
    var symbol: String = "",

    // 1 means isolated margin
    @JsonField
    @SerializedName("isolated")
    var isolated: Int = 0,

    @JsonField
    @SerializedName("leverage")
    var leverage: Int = 0,

    @JsonField
    @SerializedName("status")
    var status: Int = 0,

    @JsonField
    @SerializedName("pnl")
    var pnl: Double = 0.0,

    @JsonField
    @SerializedName("roe")
    var roe: Double = 0.0,

    @JsonField
    @SerializedName("entryPrice")
    var entryPrice: Double = 0.0,

    @JsonField
    @SerializedName("closePrice")
    var closePrice: Double = 0.0,

    @JsonField
    @SerializedName("maxHeld")
    var maxHeld: Double = 0.0,

    @JsonField
    @SerializedName("closedQty")
    var closedQty: Double = 0.0,

    @JsonField
    @SerializedName("insertTime")
    var insertTime: String = "",

    @JsonField
    @SerializedName("closeTime")
    var closeTime: String = "",

    @JsonField
    @SerializedName("tradePnl")
    var tradePnl: Double = 0.0,

    @JsonField
    @SerializedName("fundingFee")
    var fundingFee: Double = 0.0,

    @JsonField
    @SerializedName("commissionFee")
    var commissionFee: Double = 0.0,

    // Symbol information used for base asset and precision lookups
    var exchangeInfo: Symbol? = null,
) : FutureHistoryDataBean(), Parcelable {

    /**
     * Only the exact value 1 counts as isolated, so 0, 2 or any other value reads as false.
     */
    val isIsolated: Boolean
        get() = isolated == 1

    val baseAsset: String
        get() = exchangeInfo?.baseAsset ?: ""

    /**
     * Falls back to 3 decimal places for quantities when no exchange info is attached.
     */
    val minTrade: Int
        get() = exchangeInfo?.quantityPrecision ?: 3

    /**
     * Falls back to 2 decimal places for prices when no exchange info is attached.
     */
    val tickSize: Int
        get() = exchangeInfo?.pricePrecision ?: 2

    companion object {
        /**
         * Each flag is a separate bit, so one status value can carry several of them at once.
         */
        const val STATUS_FLAG_PARTIALLY_CLOSED = 0x1
        const val STATUS_FLAG_ADL = 0x2
        const val STATUS_FLAG_CLOSED = 0x4
        const val STATUS_FLAG_LIQUIDATION = 0x8

        /**
         * Checks the flags in the order liquidation, ADL, closed, partially closed and returns the
         * first match, so status 0x5 (closed plus partially closed) yields the closed text. A
         * status with none of these bits, such as 0 or 0x10, falls through and is shown as its
         * decimal number, for example "16".
         */
        fun getStatusText(context: Context, status: Int): String {
            return when {
                // The infix `and` binds tighter than `!=`, so each test reads as `(status and
                // flag) != 0`.
                status and STATUS_FLAG_LIQUIDATION != 0 ->
                    context.getString(R.string.position_status_liquidation)
                status and STATUS_FLAG_ADL != 0 ->
                    context.getString(R.string.future_deleverage)
                status and STATUS_FLAG_CLOSED != 0 ->
                    context.getString(R.string.position_status_closed)
                status and STATUS_FLAG_PARTIALLY_CLOSED != 0 ->
                    context.getString(R.string.position_status_partially_closed)
                else -> status.toString()
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PositionHistoryItemBean> = object : Parcelable.Creator<PositionHistoryItemBean> {
            // Reads fields in exactly the order `writeToParcel` writes them, and a null string
            // from the parcel becomes an empty string.
            override fun createFromParcel(source: Parcel): PositionHistoryItemBean = PositionHistoryItemBean(
                id = source.readLong(),
                symbol = source.readString() ?: "",
                isolated = source.readInt(),
                leverage = source.readInt(),
                status = source.readInt(),
                pnl = source.readDouble(),
                roe = source.readDouble(),
                entryPrice = source.readDouble(),
                closePrice = source.readDouble(),
                maxHeld = source.readDouble(),
                closedQty = source.readDouble(),
                insertTime = source.readString() ?: "",
                closeTime = source.readString() ?: "",
                tradePnl = source.readDouble(),
                fundingFee = source.readDouble(),
                commissionFee = source.readDouble(),
                exchangeInfo = source.readParcelable(PositionHistoryItemBean::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<PositionHistoryItemBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match `createFromParcel` field for field, so a new field has to be
     * added at the same position on both sides or every later value is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(symbol)
        dest.writeInt(isolated)
        dest.writeInt(leverage)
        dest.writeInt(status)
        dest.writeDouble(pnl)
        dest.writeDouble(roe)
        dest.writeDouble(entryPrice)
        dest.writeDouble(closePrice)
        dest.writeDouble(maxHeld)
        dest.writeDouble(closedQty)
        dest.writeString(insertTime)
        dest.writeString(closeTime)
        dest.writeDouble(tradePnl)
        dest.writeDouble(fundingFee)
        dest.writeDouble(commissionFee)
        // A null `exchangeInfo` is written as a null marker, and `readParcelable` turns it back
        // into null.
        dest.writeParcelable(exchangeInfo, flags)
    }
}
