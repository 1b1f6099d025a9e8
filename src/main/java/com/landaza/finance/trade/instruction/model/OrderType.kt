/*
 * Lists the order types the instruction guide covers. Each type carries the string resource for
 * its display name and is parcelled as its constant name.
 */
package com.landaza.finance.trade.instruction.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

enum class OrderType : Parcelable {
    Limit {
        override val nameRes: Int = com.landaza.common.R.string.limit_order
    },
    PostOnly {
        override val nameRes: Int = com.landaza.common.R.string.post_only
    },
    Market {
        override val nameRes: Int = com.landaza.common.R.string.market_order
    },
    StopLimit {
        override val nameRes: Int = com.landaza.finance.R.string.future_trade_stop_limit_small
    },
    StopMarket {
        override val nameRes: Int = com.landaza.common.R.string.future_stop_market_small
    },
    TrailingStop {
        override val nameRes: Int = com.landaza.common.R.string.future_trailing_stop_small
    },
    Twap {
        override val nameRes: Int = com.landaza.common.R.string.future_order_type_twap
    },
    ScaledOrder {
        override val nameRes: Int = com.landaza.common.R.string.future_scaled_order
    },
    ChaseOrder {
        override val nameRes: Int = com.landaza.common.R.string.future_order_type_chase
    };

    /**
     * Each constant supplies its own value, drawn from either the common or the finance resources.
     */
    @get:StringRes
    abstract val nameRes: Int

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so reading depends on the constant names staying unchanged.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderType> = OrderTypeCreator()
    }

    private class OrderTypeCreator : Parcelable.Creator<OrderType> {
        override fun createFromParcel(parcel: Parcel): OrderType {
            // A null string fails at !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderType?> = arrayOfNulls(size)
    }
}
