/*
 * Converts futures balances, and optionally open positions, into one BTC-valued total held in
 * totalBalance. Non-BTC amounts are multiplied by the close price of their BTC-quoted market pair,
 * and assets without such a pair add zero. A non-empty position list replaces the balances'
 * unrealized profit with live position PnL. Results are written into the existing totalBalance,
 * which is created only when null.
 */
package com.landaza.futures.common.bean

import android.util.ArrayMap
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.util.AppConfig
import math.DecimalMath
import app.format.FormatUtils
import io.sentry.android.core.b1_2

/**
 * 交割合约资产信息封装
 */
data class DeliveryFundBean(
    val marketPairs: List<MarketPair>? = null,
    @Volatile var assets: List<FutureBalance>? = null,
    @Volatile var totalBalance: FutureBalance? = null
) {
    @Synchronized
    fun calculateTotalBalance(
        assets: List<FutureBalance>? = this.assets,
        positionList: List<FuturePosition>? = null
    ) {
        // Holds only BTC-quoted pairs, keyed by base asset, so a pair's close converts one unit
        // into BTC; a later duplicate base asset overwrites an earlier one.
        val map: ArrayMap<String, MarketPair> = ArrayMap()

        marketPairs?.let {
            for (marketPair in marketPairs) {
                if (marketPair.quoteAsset.equals("BTC", ignoreCase = true)) {
                    map[marketPair.baseAsset] = marketPair
                }
            }
        }

        var sumOfWalletBalance = 0.0
        var sumOfUnrealizedProfit = 0.0

        assets?.forEach { futureBalance ->
            if (futureBalance.asset.equals("BTC", ignoreCase = true)) {
                sumOfWalletBalance += FormatUtils.parseDoubleOrZero(futureBalance.walletBalance)
                sumOfUnrealizedProfit += FormatUtils.parseDoubleOrZero(futureBalance.unrealizedProfit)
            } else {
                // Example: walletBalance "2" with close "0.05" adds 0.1; with no pair the
                // multiplier is "0" and nothing is added.
                val marketPair: MarketPair? = map[futureBalance.asset]
                val bestBidPrice = marketPair?.close
                sumOfWalletBalance += FormatUtils.parseDoubleOrZero(DecimalMath.multiply(futureBalance.walletBalance, bestBidPrice ?: "0"))
                sumOfUnrealizedProfit += FormatUtils.parseDoubleOrZero(DecimalMath.multiply(futureBalance.unrealizedProfit, bestBidPrice ?: "0"))
            }
        }

        positionList?.takeIf { it.isNotEmpty() }?.let { positions ->
            // Open positions replace the unrealized profit reported by the balances
            sumOfUnrealizedProfit = 0.0
            positions.forEach { position ->
                if (position.collateral.equals("BTC", ignoreCase = true)) {
                    sumOfUnrealizedProfit += FormatUtils.parseDoubleOrZero(position.unrealizedLivePnl)
                } else {
                    val marketPair: MarketPair? = map[position.collateral]
                    val bestBidPrice = (marketPair?.close) ?: "0"
                    // Plain Double math: a non-numeric PnL or price, or an infinite or NaN
                    // product, counts as zero, and the exception is logged only in debug builds.
                    sumOfUnrealizedProfit += try {
                        val product = position.unrealizedLivePnl.toDouble() * bestBidPrice.toDouble()
                        if (product.isInfinite() || product.isNaN()) 0.0 else product
                    } catch (e: Exception) {
                        val tag = DecimalMath::class.java.simpleName
                        val message = e.toString()
                        if (AppConfig.isDebug) {
                            b1_2.c(tag, message)
                        }
                        0.0
                    }
                }
            }
        }

        // Example: wallet 1.5 plus unrealized -0.2 gives a margin balance of 1.3.
        val marginBalance = sumOfWalletBalance + sumOfUnrealizedProfit

        if (null == totalBalance) totalBalance = FutureBalance()

        // Mutates the shared instance in place, so existing references see the new values;
        // Double.toString may produce scientific notation for very small sums.
        totalBalance!!.let {
            it.marginBalance = marginBalance.toString()
            it.walletBalance = sumOfWalletBalance.toString()
            it.unrealizedProfit = sumOfUnrealizedProfit.toString()
        }

    }
}
