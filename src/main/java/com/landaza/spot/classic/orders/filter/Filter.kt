package com.landaza.spot.classic.orders.filter

import android.content.Context

/**
 * What an order, trade or transaction history list is narrowed to: a date preset, a pair and a
 * side. Each history keeps its own subclass; copy() gives an independent filter to edit.
 * The pair is also read as builder/pairFilter, the side as side and the date preset as datesPreset.
 */
abstract class Filter(
    @JvmField var dates: Dates?,
    @JvmField var pair: FilterBuilder,
    @JvmField var type: Type
) {
    var builder: FilterBuilder
        get() = pair
        set(value) { pair = value }

    var pairFilter: FilterBuilder
        get() = pair
        set(value) { pair = value }

    var side: Type
        get() = type
        set(value) { type = value }

    var datesPreset: Dates?
        get() = dates
        set(value) { dates = value }

    abstract fun copy(): Filter

    /** The date presets, in the order of the filter dialog's chips. */
    enum class Dates(val days: Int) {
        OneDay(1),
        OneWeak(7),
        OneMonth(30),
        ThreeMonths(90);

        /** The start of the range that ends at [endMillis]. */
        fun startMillis(endMillis: Long): Long = endMillis - days * 24L * 60 * 60 * 1000
    }

    enum class Type { All, Buy, Sell }

    /** The pair a list is narrowed to: all pairs or one base/quote pair. */
    sealed class FilterBuilder {
        object AllPairs : FilterBuilder()

        data class AssetPairFilter(
            @JvmField val baseAsset: String,
            @JvmField val quoteAsset: String
        ) : FilterBuilder() {
            val base: String get() = baseAsset
            val quote: String get() = quoteAsset
            val fromAsset: String get() = baseAsset
            val toAsset: String get() = quoteAsset
        }
    }

    /** Transaction kinds of the spot wallet; the last entry is not offered as a choice. */
    enum class TransactionType(private val labelRes: Int) {
        ALL(com.landaza.common.R.string._all),
        DEPOSIT(com.landaza.common.R.string.deposit),
        WITHDRAW(com.landaza.common.R.string.withdraw),
        TRANSFER(com.landaza.common.R.string.transfer),
        UNDEFINED(com.landaza.spot.R.string.spot_transaction_type_undefined);

        val displayName: String get() = com.landaza.base.ext.ViewExt.getStringOrEmpty(labelRes)
    }

    /** Spot order types, by the names the server sends. */
    enum class FilterSportOrderType(private val labelRes: Int) {
        LIMIT(com.landaza.common.R.string._limit),
        MARKET(com.landaza.common.R.string._market),
        STOP_LOSS(com.landaza.common.R.string.stop_loss),
        STOP_LOSS_LIMIT(com.landaza.common.R.string.future_stop_limit),
        TAKE_PROFIT(com.landaza.futures.common.R.string.future_take_profit),
        TAKE_PROFIT_LIMIT(com.landaza.common.R.string.future_take_profit_limit),
        LIMIT_MAKER(com.landaza.common.R.string.limit_maker);

        fun getDisplayName(context: Context): String = context.getString(labelRes)
    }
}
