package com.landaza.trade.sdk.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.landaza.trade.sdk.R

/**
 * One spot order of the order history, as the server lists it. Times are epoch milliseconds as
 * text; [statusCode] is the numeric status the rows read (OrderHistory.OrderStatus: "0" cancelled, "1" partially
 * filled, "2" filled, "4" expired), filled in from [status] by [backfillStatusCode] when the server sent only the name.
 */
@Keep
data class TradeOrder(
    @Expose var orderId: String = "",
    @Expose var symbol: String = "",
    @Expose var side: String = "",
    @Expose var type: String = "",
    @Expose var status: String = "",
    @Expose var statusCode: String = "",
    @Expose var price: String = "",
    @Expose var stopPrice: String = "",
    @Expose var origQty: String = "",
    @Expose var executedQty: String = "",
    @Expose var executedPrice: String = "",
    @Expose var time: String = "",
    @Expose var updateTime: String = "",
    @Expose var baseAsset: String? = null,
    @Expose var quoteAsset: String? = null,
    @Expose var baseType: String? = null,
    @Expose var predictionInfo: PredictionInfo? = null,
    @Expose var timeInForce: String = "",
    @Expose var hash: String? = null,
) : Parcelable {

    /** Sets [statusCode] from [status] when it is blank; other names get the unknown status's -1. */
    fun backfillStatusCode() {
        if (statusCode.isNotBlank()) return
        statusCode = when (status.uppercase()) {
            "CANCELED", "CANCELLED" -> "0"
            "PARTIALLY_FILLED" -> "1"
            "FILLED" -> "2"
            "EXPIRED" -> "4"
            else -> "-1"
        }
    }

    /** A cancelled order's last change is its cancel time; any other order's is its update time. */
    fun getUpdateTimeTitle(context: Context): String =
        context.getString(if (statusCode == "0") R.string.trade_cancel_time else R.string.trade_update_time)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(symbol)
        dest.writeString(side)
        dest.writeString(type)
        dest.writeString(status)
        dest.writeString(statusCode)
        dest.writeString(price)
        dest.writeString(stopPrice)
        dest.writeString(origQty)
        dest.writeString(executedQty)
        dest.writeString(executedPrice)
        dest.writeString(time)
        dest.writeString(updateTime)
        dest.writeString(baseAsset)
        dest.writeString(quoteAsset)
        dest.writeString(baseType)
        dest.writeParcelable(predictionInfo, flags)
        dest.writeString(timeInForce)
        dest.writeString(hash)
    }

    companion object CREATOR : Parcelable.Creator<TradeOrder> {
        override fun createFromParcel(source: Parcel): TradeOrder = TradeOrder(
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable(PredictionInfo::class.java.classLoader),
            source.readString().orEmpty(),
            source.readString(),
        )

        override fun newArray(size: Int): Array<TradeOrder?> = arrayOfNulls(size)
    }
}
