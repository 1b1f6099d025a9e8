/*
 * Carries an order amendment (a price, amounts and the original open order) between Android
 * components as a Parcelable. writeToParcel writes the four strings in declaration order and then
 * the nested order bean. Creator reads them back in that same order, so both sequences must change
 * together.
 */
package com.landaza.finance.bean

import android.os.Parcel
import android.os.Parcelable

data class FuturesPriceAmendBean(
    var price: String? = null,
    var amount: String? = null,
    var originalAmountCont: String? = null,
    var amountCont: String? = null,
    var orderItemBean: FutureHistoryOpenOrderItemBean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuturesPriceAmendBean> = Creator()
    }

    class Creator : Parcelable.Creator<FuturesPriceAmendBean> {
        override fun createFromParcel(parcel: Parcel): FuturesPriceAmendBean {
            return FuturesPriceAmendBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                FutureHistoryOpenOrderItemBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FuturesPriceAmendBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(amount)
        dest.writeString(originalAmountCont)
        dest.writeString(amountCont)
        // Writes the nested order inline into the same parcel, and Creator reads it back with
        // FutureHistoryOpenOrderItemBean.CREATOR once the four strings are read.
        orderItemBean.writeToParcel(dest, flags)
    }
}
