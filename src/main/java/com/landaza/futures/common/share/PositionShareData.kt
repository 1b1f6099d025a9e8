/*
 * Carries the figures of one futures position to the share screen as a Parcelable. writeToParcel
 * and ShareDataCreator write and read the eleven fields in one fixed order. Booleans travel as the
 * ints 1 and 0. The format methods turn the profit and return values into signed, two-decimal,
 * Locale.US strings.
 */
package com.landaza.futures.common.share

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * roeValue is held as a fraction; the formatters scale it by 100 to show a percentage.
 */
data class PositionShareData(
    val symbol: String,           // 币种名称
    val isLong: Boolean,          // 是否做多
    val leverage: String,         // 杠杆倍数
    val pnlValue: Double,         // 收益值
    val roeValue: Double,         // 收益率
    val entryPrice: String,       // 开仓均价
    val secondPrice: String,      // markPrice或closePrice
    val pricePrecision: Int,      // 价格精度
    val isHistoryPosition: Boolean = false,
    val isShield: Boolean = false,
    val useMarkPrice: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for the Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PositionShareData> = ShareDataCreator()
    }

    class ShareDataCreator : Parcelable.Creator<PositionShareData> {
        override fun createFromParcel(parcel: Parcel): PositionShareData {
            // Reads must follow the exact order used in writeToParcel. Any null string read back
            // becomes an empty string, and any nonzero int becomes true.
            return PositionShareData(
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PositionShareData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a field here requires the same change in createFromParcel, or
     * every later field will be read wrong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@PositionShareData.symbol)
            writeInt(if (this@PositionShareData.isLong) 1 else 0)
            writeString(this@PositionShareData.leverage)
            writeDouble(this@PositionShareData.pnlValue)
            writeDouble(this@PositionShareData.roeValue)
            writeString(this@PositionShareData.entryPrice)
            writeString(this@PositionShareData.secondPrice)
            writeInt(this@PositionShareData.pricePrecision)
            writeInt(if (this@PositionShareData.isHistoryPosition) 1 else 0)
            writeInt(if (this@PositionShareData.isShield) 1 else 0)
            writeInt(if (this@PositionShareData.useMarkPrice) 1 else 0)
        }
    }

    /**
     * 获取格式化的收益显示
     */
    fun getFormattedPnl(): String {
        // Only zero and positive values get "+", since the format already adds "-" to negative
        // ones. For example, 12.3 gives "+12.30" and -3.5 gives "-3.50".
        val sign = if (pnlValue >= 0) "+" else ""
        // Locale.US keeps the decimal point as "." whatever the device locale is.
        return "$sign${String.format(Locale.US, "%.2f", pnlValue)}"
    }

    /**
     * 获取格式化的收益率显示
     */
    fun getFormattedRoe(): String {
        // For example, 0.0567 becomes 5.67 and gives "+5.67%", while -0.12 gives "-12.00%".
        val sign = if (roeValue * 100 >= 0) "+" else ""
        return "$sign${String.format(Locale.US, "%.2f", roeValue * 100)}%"
    }

    /**
     * 获取格式化的收益率数值（不带%，带空格）
     */
    fun getFormattedRoeValue(): String {
        // This is the same number as getFormattedRoe but without "%", and with a space after the
        // plus sign: 0.0567 gives "+ 5.67".
        val sign = if (roeValue * 100 >= 0) "+ " else ""
        return "$sign${String.format(Locale.US, "%.2f", roeValue * 100)}"
    }

    /**
     * 判断是否盈利（根据PNL）
     */
    fun isProfit(): Boolean {
        // A PNL of exactly zero counts as profit, which matches the "+" sign in getFormattedPnl.
        return pnlValue >= 0
    }
}
