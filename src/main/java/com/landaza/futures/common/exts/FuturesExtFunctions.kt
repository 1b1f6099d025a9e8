/*
 * Top-level Kotlin wrappers, each passing its arguments unchanged to a static method of another
 * class and returning that result, so Kotlin callers can use receiver-style calls; the JvmName
 * makes Java see them as the class FuturesExtFunctions.
 */
@file:JvmName("FuturesExtFunctions")

package com.landaza.futures.common.exts

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import com.landaza.finance.bean.FuturePosition

// The Kotlin forms of the extension functions that RecyclerViewExtsKt, FuturePairTextKt,
// FuturePositionExtsKt and SymbolPairExtsKt hold as static methods.

fun RecyclerView.addLoadMoreListener(onLoadMore: () -> Unit) =
    RecyclerViewExtsKt.addLoadMoreListener(this, onLoadMore)

fun fullTitle(context: Context, pair: FutureMarketPair): String? = FuturePairTextKt.fullTitle(context, pair)

fun FuturePosition.hasActivity(): Boolean = FuturePositionExtsKt.hasActivity(this)

fun FuturePosition.hasPositionOrNegativeWallet(): Boolean = FuturePositionExtsKt.hasPositionOrNegativeWallet(this)

fun Symbol.symbolPairOrName(): String? = SymbolPairExtsKt.symbolPairOrName(this)

/**
 * Property form of symbolPairOrName(); both forward to the same static method with the same
 * receiver.
 */
val Symbol.symbolPairOrName: String?
    get() = SymbolPairExtsKt.symbolPairOrName(this)

fun isPositiveNumber(value: String?): Boolean = SymbolPairExtsKt.isPositiveNumber(value)
