/*
 * Symbol is a mutable record of one tradable symbol: its base and quote assets, precisions, order
 * filters, contract details and quantity limits. It is built either from its constructor defaults
 * or from an Android Parcel. writeToParcel and Creator.createFromParcel form a pair that must stay
 * in step, because the Parcel is read strictly by position: nullable Int and Long fields and the
 * filters list carry an extra Int presence flag before their value. Small helpers turn filters and
 * contractSize into numbers, with fallbacks when data is absent or unparsable.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import sc.a_2
import sc.c

/**
 * The last eight constructor parameters carry no annotations, and three of them default to earlier
 * parameters at construction time only. For example, Symbol(quantityPrecision = 3, pricePrecision
 * = 2) yields qtyLimitStepSize 3, qtyMarketStepSize 3 and priceTickSize 2. Setting
 * quantityPrecision afterwards does not update them.
 */
data class Symbol(
    @c("baseAsset")
    @a_2
    var baseAsset: String = "",

    @c("baseAssetPrecision")
    @a_2
    var baseAssetPrecision: Int = 0,

    @c("filters")
    @a_2
    var filters: List<Filter>? = null,

    @c("maintMarginPercent")
    @a_2
    var maintMarginPercent: String? = "",

    @c("orderTypes")
    @a_2
    var orderTypes: List<String>? = null,

    @c("pricePrecision")
    @a_2
    var pricePrecision: Int = 0,

    @c("quantityPrecision")
    @a_2
    var quantityPrecision: Int = 0,

    @c("stepSize")
    @a_2
    var stepSize: Int = 0,

    @c("quoteAsset")
    @a_2
    var quoteAsset: String = "",

    @c("quotePrecision")
    @a_2
    var quotePrecision: Int? = 0,

    @c("marginAsset")
    @a_2
    var marginAsset: String? = "",

    @c("requiredMarginPercent")
    @a_2
    var requiredMarginPercent: String? = "",

    @c("status")
    @a_2
    var status: String? = "",

    @c("symbol")
    @a_2
    var symbol: String = "",

    @c("pair")
    @a_2
    var pair: String? = "",

    @c("contractType")
    @a_2
    var contractType: String? = "",

    @c("contractStatus")
    @a_2
    var contractStatus: String? = "",

    @c("contractSize")
    @a_2
    var contractSize: String? = "",

    @c("underlyingType")
    @a_2
    var underlyingType: String? = "",

    @c("settlePlan")
    @a_2
    var settlePlan: String? = "",

    @c("deliveryDate")
    @a_2
    var deliveryDate: Long? = 0L,

    @c("onboardDate")
    @a_2
    var onboardDate: Long? = 0L,

    @c("timeInForce")
    @a_2
    var timeInForce: List<String>? = null,

    @c("equalQtyPrecision")
    @a_2
    var equalQtyPrecision: Int? = 4,

    @c("underlyingSubType")
    @a_2
    var underlyingSubType: List<String>? = null,

    @c("marketTakeBound")
    @a_2
    var marketTakeBound: String? = "",

    @c("triggerProtect")
    @a_2
    var triggerProtect: String? = "",

    @c("liquidationFee")
    @a_2
    var liquidationFee: String? = "",

    @c("symbolType")
    @a_2
    var symbolType: Int = 0,

    @c("tradingMode")
    @a_2
    var tradingMode: Int = 0,

    @c("name")
    @a_2
    var name: String? = "",

    @c("channel")
    @a_2
    var channel: String? = "",

    @c("createTime")
    @a_2
    var createTime: Long = 0L,

    @c("twapMinNotional")
    @a_2
    val twapMinNotional: String? = null,

    @c("tags")
    @a_2
    val tags: List<String> = emptyList(),

    var qtyLimitStepSize: Int = quantityPrecision,
    var limitMinQty: String = "",
    var limitMaxQty: String = "",
    var qtyMarketStepSize: Int = quantityPrecision,
    var marketMinQty: String = "",
    var marketMaxQty: String = "",
    var priceTickSize: Int = pricePrecision,
    var minNotional: String = ""
) : Serializable, Parcelable {

    // Uses only the first filter whose filterType is "LOT_SIZE" and parses its maxQty. A null
    // filters list, no match, a null maxQty or text such as "abc" all fall back to
    // Double.MAX_VALUE, which acts as no upper limit. A maxQty of "1000" returns 1000.
    fun getLimitLotSize(): BigDecimal {
        return filters?.find { it.filterType == "LOT_SIZE" }?.maxQty?.toBigDecimalOrNull()
            ?: BigDecimal.valueOf(Double.MAX_VALUE)
    }

    // Same lookup but for "MARKET_LOT_SIZE". It never falls back to the LOT_SIZE filter; a missing
    // market filter gives Double.MAX_VALUE even when a LOT_SIZE filter exists.
    fun getMarketLotSize(): BigDecimal {
        return filters?.find { it.filterType == "MARKET_LOT_SIZE" }?.maxQty?.toBigDecimalOrNull()
            ?: BigDecimal.valueOf(Double.MAX_VALUE)
    }

    // Because contractSize defaults to "", a Symbol built without it reports 100.0. A value of
    // "10" gives 10.0.
    fun getContractSizeValue(): Double {
        return contractSize?.toDoubleOrNull() ?: 100.0 // Default to 100.0 if null or invalid
    }

    // Every write here must match the read at the same position in createFromParcel, or every
    // later field is read shifted. Nullable strings and string lists encode null themselves, so
    // only the nullable Int and Long fields and filters need explicit flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseAsset)
        parcel.writeInt(baseAssetPrecision)

        // Write filters
        val filters = this.filters
        // Layout is flag 0 alone for null, or flag 1, then the count, then each Filter's own
        // block. For example, two filters write 1, 2 and then two Filter blocks.
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filters.size)
            filters.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(maintMarginPercent)
        parcel.writeStringList(orderTypes)
        parcel.writeInt(pricePrecision)
        parcel.writeInt(quantityPrecision)
        parcel.writeInt(stepSize)
        parcel.writeString(quoteAsset)

        // Write quotePrecision
        val quotePrecision = this.quotePrecision
        // writeInt cannot take null, so a flag is written first. The reader turns flag 0 back into
        // null, which keeps null distinct from a precision of 0.
        if (quotePrecision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quotePrecision)
        }

        parcel.writeString(marginAsset)
        parcel.writeString(requiredMarginPercent)
        parcel.writeString(status)
        parcel.writeString(symbol)
        parcel.writeString(pair)
        parcel.writeString(contractType)
        parcel.writeString(contractStatus)
        parcel.writeString(contractSize)
        parcel.writeString(underlyingType)
        parcel.writeString(settlePlan)

        // Write deliveryDate
        val deliveryDate = this.deliveryDate
        // The flag is an Int even though the value that follows is a Long; the reader must consume
        // them with readInt then readLong in that order.
        if (deliveryDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryDate)
        }

        // Write onboardDate
        val onboardDate = this.onboardDate
        if (onboardDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(onboardDate)
        }

        parcel.writeStringList(timeInForce)

        // Write equalQtyPrecision
        val equalQtyPrecision = this.equalQtyPrecision
        // Round-tripping keeps null as null rather than restoring the constructor default of 4,
        // because createFromParcel passes the decoded value explicitly.
        if (equalQtyPrecision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equalQtyPrecision)
        }

        parcel.writeStringList(underlyingSubType)
        parcel.writeString(marketTakeBound)
        parcel.writeString(triggerProtect)
        parcel.writeString(liquidationFee)
        parcel.writeInt(symbolType)
        parcel.writeInt(tradingMode)
        parcel.writeString(name)
        parcel.writeString(channel)
        parcel.writeLong(createTime)
        parcel.writeString(twapMinNotional)
        // tags is non-null here; on read a null list is replaced by an empty one.
        parcel.writeStringList(tags)
        // The derived step sizes and tick size are written as stored. On read they are passed
        // explicitly, so values that diverged from quantityPrecision or pricePrecision survive
        // instead of being recomputed from the defaults.
        parcel.writeInt(qtyLimitStepSize)
        parcel.writeString(limitMinQty)
        parcel.writeString(limitMaxQty)
        parcel.writeInt(qtyMarketStepSize)
        parcel.writeString(marketMinQty)
        parcel.writeString(marketMaxQty)
        parcel.writeInt(priceTickSize)
        parcel.writeString(minNotional)
    }

    // Zero means the Parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable implementation; reads fields in the order writeToParcel writes them
    class Creator : Parcelable.Creator<Symbol> {
        /**
         * Arguments are evaluated in source order, which is what makes positional reading work.
         * Non-null String fields substitute "" when readString yields null.
         */
        override fun createFromParcel(parcel: Parcel): Symbol {
            return Symbol(
                baseAsset = parcel.readString() ?: "",
                baseAssetPrecision = parcel.readInt(),
                filters = if (parcel.readInt() != 0) {
                    // The count read here decides how many Filter blocks are consumed through
                    // Filter.CREATOR. A count of 0 gives an empty list, not null.
                    parcel.readInt().let { size ->
                        (0 until size).map { Filter.CREATOR.createFromParcel(parcel) }
                    }
                } else null,
                maintMarginPercent = parcel.readString(),
                orderTypes = parcel.createStringArrayList(),
                pricePrecision = parcel.readInt(),
                quantityPrecision = parcel.readInt(),
                stepSize = parcel.readInt(),
                quoteAsset = parcel.readString() ?: "",
                quotePrecision = if (parcel.readInt() != 0) parcel.readInt() else null,
                marginAsset = parcel.readString(),
                requiredMarginPercent = parcel.readString(),
                status = parcel.readString(),
                symbol = parcel.readString() ?: "",
                pair = parcel.readString(),
                contractType = parcel.readString(),
                contractStatus = parcel.readString(),
                contractSize = parcel.readString(),
                underlyingType = parcel.readString(),
                settlePlan = parcel.readString(),
                deliveryDate = if (parcel.readInt() != 0) parcel.readLong() else null,
                onboardDate = if (parcel.readInt() != 0) parcel.readLong() else null,
                timeInForce = parcel.createStringArrayList(),
                equalQtyPrecision = if (parcel.readInt() != 0) parcel.readInt() else null,
                underlyingSubType = parcel.createStringArrayList(),
                marketTakeBound = parcel.readString(),
                triggerProtect = parcel.readString(),
                liquidationFee = parcel.readString(),
                symbolType = parcel.readInt(),
                tradingMode = parcel.readInt(),
                name = parcel.readString(),
                channel = parcel.readString(),
                createTime = parcel.readLong(),
                twapMinNotional = parcel.readString(),
                tags = parcel.createStringArrayList() ?: emptyList(),
                qtyLimitStepSize = parcel.readInt(),
                limitMinQty = parcel.readString() ?: "",
                limitMaxQty = parcel.readString() ?: "",
                qtyMarketStepSize = parcel.readInt(),
                marketMinQty = parcel.readString() ?: "",
                marketMaxQty = parcel.readString() ?: "",
                priceTickSize = parcel.readInt(),
                minNotional = parcel.readString() ?: ""
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparceling arrays of Symbol.
         */
        override fun newArray(size: Int): Array<Symbol?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Symbol> = Creator()
    }
}
