/*
 * Holds one symbol's market quote (prices, funding data, times, volumes) together with a nested
 * ShieldSymbol that supplies asset names, price precision, status, trade status and leverage risk
 * tiers. The derived properties and getLiqLostRate read from shieldSymbol and fall back to
 * defaults when it or its values are missing. Parceling is hand-written: writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same order. The two
 * top-level extensions turn a status given as a string or an integer into ShieldSymbolStatus,
 * using AVAILABLE for anything they do not recognise.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import lh.Copyable
import sc.a_2
import sc.c
import java.io.Serializable

data class ShieldMarketPair(
    @a_2 @c("symbol") var symbol: String = "",
    @a_2 @c("markPrice") var markPrice: String? = "",
    @a_2 @c("indexPrice") var indexPrice: String? = "",
    @a_2 @c("estimatedSettlePrice") var estimatedSettlePrice: String? = "",
    @a_2 @c("lastFundingRate") var lastFundingRate: String? = "",
    @a_2 @c("interestRate") var interestRate: String? = "",
    @a_2 @c("nextFundingTime") var nextFundingTime: Long? = 0,
    @a_2 @c("time") var time: Long? = 0,
    @a_2 @c("simpleSymbol") var shieldSymbol: ShieldSymbol? = null,
    @a_2 @c("previousPrice") var previousPrice: String? = "",
    var volume: Double = 0.0,
    var volumeUsdt: Double = 0.0,
    var quoteChange: String = "",
    var quoteAmount: String = "",
) : BaseMarketPair(), Copyable, Serializable {

    override fun getSymbolString(): String = symbol

    companion object {
        /** Price precision used when [shieldSymbol] gives no usable decimal places. */
        const val DEFAULT_PRICE_PRECISION = 2

        /** Liquidation loss rate used when neither a risk tier nor [shieldSymbol] provides one. */
        const val DEFAULT_LIQ_LOST_RATE = 0.9

        @JvmField
        val CREATOR: Parcelable.Creator<ShieldMarketPair> = Creator()
    }

    override fun getBaseAsset(): String = shieldSymbol?.baseAsset.orEmpty()

    override fun getQuoteAsset(): String = shieldSymbol?.quoteAsset.orEmpty()

    /**
     * Resolves the liquidation loss rate for the given [leverage].
     *
     * The symbol's risk configs are sorted by leverage and walked in order:
     *   - the first config applies when `leverage <= config.leverage`
     *   - any later config applies when `previous.leverage < leverage <= config.leverage`
     * The matching config's rate is returned; if it has none, the symbol's rate is used,
     * then [DEFAULT_LIQ_LOST_RATE].
     * Without a matching config, the symbol's rate is used, then [DEFAULT_LIQ_LOST_RATE].
     */
    fun getLiqLostRate(leverage: Int): Double {
        // Sorting is needed because the range test below compares each config only with its
        // neighbour, so unsorted tiers would leave gaps.
        val riskConfigs = shieldSymbol?.riskConfigs
            ?.sortedBy { it.leverage }
            .orEmpty()
        if (riskConfigs.isNotEmpty()) {
            try {
                val targetLeverage = leverage.toLong()
                for (i in riskConfigs.indices) {
                    val segment = riskConfigs[i]
                    // A config with no leverage is treated as 0, so it only matches leverage 0 or
                    // lower when it comes first.
                    val segmentLeverage = segment.leverage ?: 0L
                    // With tiers at 10, 20 and 50, leverage 15 fails 15 <= 10 at index 0, then
                    // matches 10 < 15 <= 20 at index 1 and takes that tier's rate; leverage 60
                    // matches nothing and falls through to the symbol rate below.
                    val inSegment = if (i == 0) {
                        targetLeverage <= segmentLeverage
                    } else {
                        val previousLeverage = riskConfigs[i - 1].leverage ?: 0L
                        targetLeverage > previousLeverage && targetLeverage <= segmentLeverage
                    }
                    if (inSegment) {
                        return segment.liqLostRate
                            ?: shieldSymbol?.liqLostRate?.toDoubleOrNull()
                            ?: DEFAULT_LIQ_LOST_RATE
                    }
                }
            } catch (e: Exception) {
                // After an exception the loop is abandoned and the symbol-level fallback below is
                // used, as if no tier matched.
                e.printStackTrace()
            }
        }
        shieldSymbol?.liqLostRate?.toDoubleOrNull()?.let { return it }
        return DEFAULT_LIQ_LOST_RATE
    }

    val pricePrecision: Int
        get() {
            // A missing or non-integer value gives 2, so "4" yields 4 while null or "abc" yields
            // DEFAULT_PRICE_PRECISION.
            return shieldSymbol?.priceDecimalPlaces?.toIntOrNull()
                ?: DEFAULT_PRICE_PRECISION
        }

    val symbolType: String?
        get() = shieldSymbol?.symbolType

    val isAutoCloseEnabled: Boolean
        get() = shieldSymbol?.autoCloseEnable == true

    val isOffHours: Boolean
        get() = shieldSymbol?.status.toShieldSymbolStatus().isOffHour()

    val isReduceOnly: Boolean
        get() = shieldSymbol?.status.toShieldSymbolStatus() == ShieldSymbolStatus.REDUCE_ONLY

    /**
     * The match ignores case, so "on" or "On" also count as tradable, while a null trade status
     * gives false.
     */
    val isTradable: Boolean
        get() = shieldSymbol?.tradeStatus.equals("ON", ignoreCase = true)

    override fun clone(): Copyable {
        // copy() is a shallow copy, so the clone shares the same shieldSymbol instance with the
        // original.
        return this.copy()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(markPrice)
        dest.writeString(indexPrice)
        dest.writeString(estimatedSettlePrice)
        dest.writeString(lastFundingRate)
        dest.writeString(interestRate)
        // A nullable Long is written as a presence flag (0 for null, 1 followed by the value),
        // which Creator reads back in the same way.
        nextFundingTime.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        time.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        // shieldSymbol travels through Java serialization, so ShieldSymbol must be Serializable
        // for this write to succeed.
        dest.writeSerializable(shieldSymbol)
        dest.writeString(previousPrice)
        dest.writeDouble(volume)
        dest.writeDouble(volumeUsdt)
        dest.writeString(quoteChange)
        dest.writeString(quoteAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShieldMarketPair> {
        override fun createFromParcel(parcel: Parcel): ShieldMarketPair {
            // The arguments follow the constructor's positional order, which matches the write
            // order in writeToParcel. The non-null fields symbol, quoteChange and quoteAmount are
            // asserted with !! because they were written from non-null properties.
            return ShieldMarketPair(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as ShieldSymbol?,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShieldMarketPair?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The match is exact and case-sensitive, so "close" or null map to AVAILABLE rather than CLOSE.
 */
fun String?.toShieldSymbolStatus(): ShieldSymbolStatus {
    return when (this) {
        "CLOSE" -> ShieldSymbolStatus.CLOSE
        "AVAILABLE" -> ShieldSymbolStatus.AVAILABLE
        "REDUCE_ONLY" -> ShieldSymbolStatus.REDUCE_ONLY
        "OFF_HOUR" -> ShieldSymbolStatus.OFF_HOUR
        else -> ShieldSymbolStatus.AVAILABLE
    }
}

/**
 * Codes 0 to 3 map in declaration order; any other value, including null, becomes AVAILABLE.
 */
fun Int?.toShieldSymbolStatus(): ShieldSymbolStatus {
    return when (this) {
        0 -> ShieldSymbolStatus.CLOSE
        1 -> ShieldSymbolStatus.AVAILABLE
        2 -> ShieldSymbolStatus.REDUCE_ONLY
        3 -> ShieldSymbolStatus.OFF_HOUR
        else -> ShieldSymbolStatus.AVAILABLE
    }
}
