/*
 * Holds the settings for a scaled order and carries them between Android components as a
 * Parcelable. `writeToParcel` and `CREATOR` share one fixed field order. The `BigDecimal` fields
 * travel as Serializable values, the boolean travels as an int, and the nullable seed travels as a
 * presence flag followed by its value.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Settings for a scaled order: price range, order count, total amount
 * and how that amount is distributed.
 */
open class ScaledOrderConfig(
    var lowestPrice: BigDecimal? = null,
    var highestPrice: BigDecimal? = null,
    var orderCount: Int = 0,
    var totalAmount: Double = 0.0,
    var distributionStrategy: String = "",
    var subMode: String = "",
    var isQuoteUnit: Boolean = false,
    var pricePrecision: Int = 2,
    var amountPrecision: Int = 4,
    var minCoinQty: BigDecimal? = null,
    var randomSeed: Long? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of writes here must mirror the reads in `createFromParcel`, since a parcel holds
     * no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as is, and the reader's `readSerializable` returns it as null, which the
        // `BigDecimal?` cast accepts.
        dest.writeSerializable(lowestPrice)
        dest.writeSerializable(highestPrice)
        dest.writeInt(orderCount)
        dest.writeDouble(totalAmount)
        dest.writeString(distributionStrategy)
        dest.writeString(subMode)
        // Written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isQuoteUnit) 1 else 0)
        dest.writeInt(pricePrecision)
        dest.writeInt(amountPrecision)
        dest.writeSerializable(minCoinQty)
        // Presence flag followed by the value when set
        val randomSeed = this.randomSeed
        // For example, a seed of 42 writes 1 and then 42, while a null seed writes only 0, and the
        // reader skips `readLong` when it sees that 0.
        if (randomSeed != null) {
            dest.writeInt(1)
            dest.writeLong(randomSeed)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaledOrderConfig> =
            object : Parcelable.Creator<ScaledOrderConfig> {
                // Rebuilds the object with reads in the same sequence as the writes, and a null
                // string becomes an empty one.
                override fun createFromParcel(source: Parcel): ScaledOrderConfig = ScaledOrderConfig(
                    lowestPrice = source.readSerializable() as BigDecimal?,
                    highestPrice = source.readSerializable() as BigDecimal?,
                    orderCount = source.readInt(),
                    totalAmount = source.readDouble(),
                    distributionStrategy = source.readString() ?: "",
                    subMode = source.readString() ?: "",
                    isQuoteUnit = source.readInt() != 0,
                    pricePrecision = source.readInt(),
                    amountPrecision = source.readInt(),
                    minCoinQty = source.readSerializable() as BigDecimal?,
                    randomSeed = if (source.readInt() != 0) source.readLong() else null,
                )

                override fun newArray(size: Int): Array<ScaledOrderConfig?> = arrayOfNulls(size)
            }
    }
}
