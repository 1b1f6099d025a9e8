/*
 * Holds one grid strategy record as mutable properties and copies it through an Android Parcel by
 * hand. writeToParcel emits every property in declaration order, and
 * OpenGridCreator.createFromParcel reads them back in that same order to rebuild an equal
 * instance. The Parcel stores no field names, so the write and read sequences must stay in step.
 * The static CREATOR field is what Android uses to find the reader when unparceling.
 */
package com.landaza.trade.sdk.remote.weldania

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 * Every parameter has a default (empty string, zero, false or null), so an instance can be built
 * with no arguments and filled in later. Most quantities, prices and times are held as String, so
 * any arithmetic on them needs the caller to parse them first. Each property carries the same two
 * annotations, and the second one repeats the property's own name as a string.
 */
data class OpenGrid(
    @field:a_2
    @field:c("baseAsset")
    var baseAsset: String = "",
    @field:a_2
    @field:c("quoteAsset")
    var quoteAsset: String = "",
    @field:a_2
    @field:c("strategyId")
    var strategyId: String = "",
    @field:a_2
    @field:c("symbol")
    var symbol: String = "",
    @field:a_2
    @field:c("gridCount")
    var gridCount: Int = 0,
    @field:a_2
    @field:c("gridType")
    var gridType: String = "",
    @field:a_2
    @field:c("gridQty")
    var gridQty: String = "",
    @field:a_2
    @field:c("gridUpperLimit")
    var gridUpperLimit: String = "",
    @field:a_2
    @field:c("gridLowerLimit")
    var gridLowerLimit: String = "",
    @field:a_2
    @field:c("gridProfit")
    var gridProfit: String = "",
    @field:a_2
    @field:c("floatProfit")
    var floatProfit: String = "",
    @field:a_2
    @field:c("strategyStatus")
    var strategyStatus: String = "",
    @field:a_2
    @field:c("bookTime")
    var bookTime: String = "",
    @field:a_2
    @field:c("endTime")
    var endTime: String = "",
    @field:a_2
    @field:c("baseQty")
    var baseQty: String = "",
    @field:a_2
    @field:c("quoteQty")
    var quoteQty: String = "",
    @field:a_2
    @field:c("baseReversedFee")
    var baseReversedFee: String = "",
    @field:a_2
    @field:c("quoteReversedFee")
    var quoteReversedFee: String = "",
    @field:a_2
    @field:c("initialBase")
    var initialBase: String = "",
    @field:a_2
    @field:c("initialQuote")
    var initialQuote: String = "",
    @field:a_2
    @field:c("startPrice")
    var startPrice: String = "",
    @field:a_2
    @field:c("initialPrice")
    var initialPrice: String = "",
    @field:a_2
    @field:c("initialValue")
    var initialValue: String = "",
    @field:a_2
    @field:c("initialEntryPrice")
    var initialEntryPrice: String = "",
    @field:a_2
    @field:c("initialBuyQty")
    var initialBuyQty: String = "",
    @field:a_2
    @field:c("version")
    var version: Int = 0,
    @field:a_2
    @field:c("opCode")
    var opCode: Long = 0,
    @field:a_2
    @field:c("initialQty")
    var initialQty: String = "",
    @field:a_2
    @field:c("matchedCount")
    var matchedCount: String = "",
    @field:a_2
    @field:c("triggerPrice")
    var triggerPrice: String = "",
    @field:a_2
    @field:c("triggerTime")
    var triggerTime: Long = 0,
    @field:a_2
    @field:c("stopLowerLimit")
    var stopLowerLimit: String = "",
    @field:a_2
    @field:c("stopUpperLimit")
    var stopUpperLimit: String = "",
    @field:a_2
    @field:c("cos")
    var cos: Boolean = false,
    @field:a_2
    @field:c("cps")
    var cps: Boolean = false,
    @field:a_2
    @field:c("buyPriceSum")
    var buyPriceSum: String = "",
    @field:a_2
    @field:c("sellQtySum")
    var sellQtySum: String = "",
    @field:a_2
    @field:c("lastPrice")
    var lastPrice: String = "",
    @field:a_2
    @field:c("stopPrice")
    var stopPrice: String = "",
    @field:a_2
    @field:c("stopBase")
    var stopBase: String = "",
    @field:a_2
    @field:c("stopQuote")
    var stopQuote: String = "",
    @field:a_2
    @field:c("stopSellQty")
    var stopSellQty: String = "",
    @field:a_2
    @field:c("stopAvgSellPrice")
    var stopAvgSellPrice: String = "",
    @field:a_2
    @field:c("commissions")
    var commissions: Map<String, String>? = null
) : Parcelable {
    // Returns 0, so no bit such as CONTENTS_FILE_DESCRIPTOR is set; the record holds only strings,
    // numbers and booleans.
    override fun describeContents(): Int = 0

    // The order of these calls is the wire format. createFromParcel must read the same types in
    // the same positions, so a new property has to be added at matching spots in both methods.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseAsset)
        dest.writeString(quoteAsset)
        dest.writeString(strategyId)
        dest.writeString(symbol)
        // Ints and longs take a fixed width in the Parcel. Reading a slot as a different type
        // shifts every read after it.
        dest.writeInt(gridCount)
        dest.writeString(gridType)
        dest.writeString(gridQty)
        dest.writeString(gridUpperLimit)
        dest.writeString(gridLowerLimit)
        dest.writeString(gridProfit)
        dest.writeString(floatProfit)
        dest.writeString(strategyStatus)
        dest.writeString(bookTime)
        dest.writeString(endTime)
        dest.writeString(baseQty)
        dest.writeString(quoteQty)
        dest.writeString(baseReversedFee)
        dest.writeString(quoteReversedFee)
        dest.writeString(initialBase)
        dest.writeString(initialQuote)
        dest.writeString(startPrice)
        dest.writeString(initialPrice)
        dest.writeString(initialValue)
        dest.writeString(initialEntryPrice)
        dest.writeString(initialBuyQty)
        dest.writeInt(version)
        dest.writeLong(opCode)
        dest.writeString(initialQty)
        dest.writeString(matchedCount)
        dest.writeString(triggerPrice)
        dest.writeLong(triggerTime)
        dest.writeString(stopLowerLimit)
        dest.writeString(stopUpperLimit)
        // Booleans are stored as an int, 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (cos) 1 else 0)
        dest.writeInt(if (cps) 1 else 0)
        dest.writeString(buyPriceSum)
        dest.writeString(sellQtySum)
        dest.writeString(lastPrice)
        dest.writeString(stopPrice)
        dest.writeString(stopBase)
        dest.writeString(stopQuote)
        dest.writeString(stopSellQty)
        dest.writeString(stopAvgSellPrice)
        // Copying the var into a local lets the null check smart-cast it, which Kotlin does not
        // allow on a mutable property.
        val map = commissions
        // A presence flag comes first. 0 means null. 1 is followed by the size and then key/value
        // pairs. For example, {"USDT"="0.1"} writes 1, 1, "USDT", "0.1". An empty map writes 1, 0
        // and reads back as an empty map, not null.
        if (map == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(map.size)
            // Pairs go out in the map's iteration order. The reader inserts them into a
            // LinkedHashMap, so that order is kept.
            map.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        }
    }

    // The reader side of the format, named by the CREATOR field below.
    class OpenGridCreator : Parcelable.Creator<OpenGrid> {
        /**
         * Each readString()!! throws NullPointerException if that slot holds a null string.
         * writeToParcel only writes the non-null String properties there.
         */
        override fun createFromParcel(source: Parcel): OpenGrid = OpenGrid(
            baseAsset = source.readString()!!,
            quoteAsset = source.readString()!!,
            strategyId = source.readString()!!,
            symbol = source.readString()!!,
            gridCount = source.readInt(),
            gridType = source.readString()!!,
            gridQty = source.readString()!!,
            gridUpperLimit = source.readString()!!,
            gridLowerLimit = source.readString()!!,
            gridProfit = source.readString()!!,
            floatProfit = source.readString()!!,
            strategyStatus = source.readString()!!,
            bookTime = source.readString()!!,
            endTime = source.readString()!!,
            baseQty = source.readString()!!,
            quoteQty = source.readString()!!,
            baseReversedFee = source.readString()!!,
            quoteReversedFee = source.readString()!!,
            initialBase = source.readString()!!,
            initialQuote = source.readString()!!,
            startPrice = source.readString()!!,
            initialPrice = source.readString()!!,
            initialValue = source.readString()!!,
            initialEntryPrice = source.readString()!!,
            initialBuyQty = source.readString()!!,
            version = source.readInt(),
            opCode = source.readLong(),
            initialQty = source.readString()!!,
            matchedCount = source.readString()!!,
            triggerPrice = source.readString()!!,
            triggerTime = source.readLong(),
            stopLowerLimit = source.readString()!!,
            stopUpperLimit = source.readString()!!,
            cos = source.readInt() != 0,
            cps = source.readInt() != 0,
            buyPriceSum = source.readString()!!,
            sellQtySum = source.readString()!!,
            lastPrice = source.readString()!!,
            stopPrice = source.readString()!!,
            stopBase = source.readString()!!,
            stopQuote = source.readString()!!,
            stopSellQty = source.readString()!!,
            stopAvgSellPrice = source.readString()!!,
            commissions = Unit.let {
                // Unit.let turns this block into an expression so the null-or-map choice can sit
                // inline as a named argument.
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The map is pre-sized from the size read off the Parcel. A negative size
                    // makes the LinkedHashMap constructor throw IllegalArgumentException.
                    val m = LinkedHashMap<String, String>(size)
                    repeat(size) {
                        // Kotlin evaluates the key argument before the value, which matches the
                        // writer's key-then-value order. If a key repeated, its later value would
                        // replace the earlier one.
                        m[source.readString()!!] = source.readString()!!
                    }
                    m
                }
            }
        )

        /**
         * Android calls this to allocate arrays when unparceling lists of this type. The slots
         * start null.
         */
        override fun newArray(size: Int): Array<OpenGrid?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a real static field on OpenGrid. Parcel looks that field up
    // reflectively by name, and a plain companion property would not be found.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenGrid> = OpenGridCreator()
    }
}
