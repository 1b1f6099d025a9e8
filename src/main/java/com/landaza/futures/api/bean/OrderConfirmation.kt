/*
 * Carries eleven boolean flags, one per order type or option, all true by default, and makes them
 * Parcelable. Every field is a val, so the change methods hand back an altered copy rather than
 * mutating. writeToParcel stores each flag as an int 1 or 0, and CREATOR reads them back in the
 * same order, so the two sequences must stay aligned.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class OrderConfirmation @JvmOverloads constructor(
    @a_2
    @c("LIMIT")
    val LIMIT: Boolean = true,
    @a_2
    @c("MARKET")
    val MARKET: Boolean = true,
    @a_2
    @c("STOP")
    val STOP: Boolean = true,
    @a_2
    @c("STOP_MARKET")
    val STOP_MARKET: Boolean = true,
    @a_2
    @c("TRAILING_STOP_MARKET")
    val TRAILING_STOP_MARKET: Boolean = true,
    @a_2
    @c("TWAP")
    val TWAP: Boolean = true,
    @a_2
    @c("SCALED")
    val SCALED_ORDER: Boolean = true,
    @a_2
    @c("CHASE_ORDER")
    val CHASE_ORDER: Boolean = true,
    @a_2
    @c("ONE_TIME_CHASE_ORDER")
    val ONE_TIME_CHASE_ORDER: Boolean = true,
    @a_2
    @c("EDIT_ORDER")
    val EDIT_ORDER: Boolean = true,
    @a_2
    @c("REDUCE_ONLY")
    val isReduceOnly: Boolean = true
) : Parcelable {
    /**
     * Each change method returns a new instance through the data class copy, with only the named
     * flag replaced and the receiver left unchanged.
     */
    fun changeLimit(limit: Boolean) = copy(LIMIT = limit)
    fun changeMarket(market: Boolean) = copy(MARKET = market)
    fun changeStop(stop: Boolean) = copy(STOP = stop)
    fun changeStopMarket(stopMarket: Boolean) = copy(STOP_MARKET = stopMarket)
    fun changeTrailingStopMarket(trailingStopMarket: Boolean) = copy(TRAILING_STOP_MARKET = trailingStopMarket)
    fun changeTwap(twap: Boolean) = copy(TWAP = twap)
    fun changeScaledOrder(scaledOrder: Boolean) = copy(SCALED_ORDER = scaledOrder)
    fun changeChaseOrder(chaseOrder: Boolean) = copy(CHASE_ORDER = chaseOrder)
    fun changeOneTimeChaseOrder(oneTimeChaseOrder: Boolean) = copy(ONE_TIME_CHASE_ORDER = oneTimeChaseOrder)
    fun changeEditOrder(editOrder: Boolean) = copy(EDIT_ORDER = editOrder)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This field order is the parcel layout. Adding or reordering a write without the matching
        // read in createFromParcel shifts every later flag; for example, a new int written before
        // MARKET would be read back as MARKET.
        writeInt((if (LIMIT) 1 else 0))
        writeInt((if (MARKET) 1 else 0))
        writeInt((if (STOP) 1 else 0))
        writeInt((if (STOP_MARKET) 1 else 0))
        writeInt((if (TRAILING_STOP_MARKET) 1 else 0))
        writeInt((if (TWAP) 1 else 0))
        writeInt((if (SCALED_ORDER) 1 else 0))
        writeInt((if (CHASE_ORDER) 1 else 0))
        writeInt((if (ONE_TIME_CHASE_ORDER) 1 else 0))
        writeInt((if (EDIT_ORDER) 1 else 0))
        writeInt((if (isReduceOnly) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderConfirmation> = object : Parcelable.Creator<OrderConfirmation> {
            override fun createFromParcel(source: Parcel): OrderConfirmation {
                // The positional arguments follow writeToParcel's order, and any nonzero int
                // becomes true, so 1 maps to true and 0 to false.
                return OrderConfirmation(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OrderConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
