/*
 * Computes futures margin figures with BigDecimal: the balance a user can withdraw or use, the
 * initial margin and cost of a prospective order, and the largest and smallest quantity an order
 * may have. leverageRatio turns integer leverage into the margin fraction that the margin formulas
 * multiply by. orderReferencePrice picks the assumed fill price that orderInitialMargin,
 * orderCostEstimate and maxSellQuantity build on. withdrawableBalance can pass its result into
 * availableBalance as a cap, and maxSellQuantity calls availableBalance for an isolated position.
 * The functions keep no state; each result depends only on its arguments and the two shared
 * constants.
 */
@file:JvmName("FuturesRiskKt")

package com.landaza.futures.trade.utils

import android.util.Log
import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.futures.common.bean.AssetIndexBean
import com.landaza.util.AppConfig
import com.landaza.util.ext.divideRoundUpOrZero
import com.landaza.util.ext.isZero
import app.format.FormatUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList
import app.trade.ui3.TickPrecisionHelper

/**
 * Exact 1 that the notional formulas multiply by, so it leaves their values unchanged.
 */
@JvmField
val ONE_VALUE: BigDecimal = BigDecimal.valueOf(1)
@JvmField
val ONE: BigDecimal = BigDecimal.ONE

/**
 * Turns leverage into the margin fraction 1/leverage, formatted by FormatUtils.formatCeilingDigits
 * at 4 digits and parsed back; leverage 20 gives 0.05. Zero leverage gives 0 instead of dividing
 * by zero, and text that does not parse falls back to 1, so the whole notional counts as margin.
 */
internal fun leverageRatio(leverage: Int): BigDecimal {
    val scaled = if (leverage == 0) "0" else FormatUtils.formatCeilingDigits((1.0 / leverage).toString(), 4, false)
    return scaled.toBigDecimalOrNull() ?: BigDecimal.ONE
}

/**
 * Subtracts the maintenance requirement of positions held in asset from balance and caps the
 * result at someBalance. Isolated positions add the margin their worst book side needs beyond
 * their current notional; cross positions add the bracket maintenance amount at their notional. A
 * cross position counts only when brackets is non-null, a bracket matches its symbol and
 * getRiskByNotional returns a tier; otherwise it adds nothing.
 */
internal fun availableBalance(
    asset: String,
    balance: BigDecimal,
    someBalance: BigDecimal,
    positions: List<FuturePosition>?,
    brackets: List<FutureBracket>?
): BigDecimal {
    var isolatedMaintenanceMargin = BigDecimal.ZERO
    var cross = BigDecimal.ZERO
    if (positions != null) {
        val matched = positions.filter { it.collateral.equals(asset, ignoreCase = true) }
        for (futurePosition in matched) {
            val bigDecimal = BigDecimal(futurePosition.positionAmount.toString())
            val markPriceD = parseBigDecimal(futurePosition.markPrice)
            if (futurePosition.isolated) {
                val bids = BigDecimal(futurePosition.bidNotional.toString())
                val asks = BigDecimal(futurePosition.askNotional.toString())
                val notional = bigDecimal.multiply(markPriceD)
                // Worst book side: the larger magnitude of notional plus resting bid notional or
                // minus ask notional. Example: amount 2, mark 100, bids 50, asks 0, leverage 10
                // gives max(250, 200) = 250, less the 200 position notional, times 0.1 = 5 added.
                val bigAbs = notional.add(bids).abs().max(notional.subtract(asks).abs())
                val lev = leverageRatio(futurePosition.leverage)
                isolatedMaintenanceMargin = isolatedMaintenanceMargin.add(
                    bigAbs.subtract(markPriceD.multiply(bigDecimal.abs())).multiply(lev)
                )
                continue
            }
            // The bracket tier is chosen by absolute notional, passed as a Double.
            val multiply = bigDecimal.abs().multiply(markPriceD).toDouble()
            if (brackets != null) {
                val bracket = brackets.firstOrNull { it.symbol == futurePosition.symbol }
                if (bracket != null) {
                    val riskByNotional = bracket.getRiskByNotional(multiply) ?: continue
                    val notion2 = BigDecimal(riskByNotional.bracketMaintenanceMarginRate.toString())
                    val cumFastm = BigDecimal(riskByNotional.cumFastMaintenanceAmount.toString())
                    // Maintenance for this tier: |amount| × tier rate × mark price, less the
                    // tier's cumulative amount.
                    cross = cross.add(
                        bigDecimal.abs().multiply(notion2).multiply(markPriceD).subtract(cumFastm)
                    )
                }
            }
        }
    }
    val withdrawable2 = balance.subtract(isolatedMaintenanceMargin)
    // The result can be negative; withdrawableBalance floors it at zero.
    return withdrawable2.subtract(cross).min(someBalance)
}

/**
 * Works out how much of asset can leave the wallet: wallet balance plus cross unrealized profit,
 * less cross initial margin and the isolated buffer, floored at zero. With calAvailableBalance it
 * passes that figure to availableBalance as the cap and floors the outcome at zero again.
 */
internal fun withdrawableBalance(
    asset: String,
    balanceStr: String,
    positions: List<FuturePosition>?,
    brackets: List<FutureBracket>?,
    calAvailableBalance: Boolean
): BigDecimal {
    val one = ONE_VALUE
    val zero = BigDecimal.ZERO
    var isolatedLiquidationBufferSum = BigDecimal.ZERO
    if (positions != null) {
        val isolated = positions.filter { it.collateral.equals(asset, ignoreCase = true) && it.isolated }
        for (pos in isolated) {
            val lev = leverageRatio(pos.leverage)
            val positionNotional = BigDecimal(pos.positionAmount.toString()).multiply(one).multiply(parseBigDecimal(pos.markPrice))
            val maxNotional = positionNotional
                .add(BigDecimal(pos.bidNotional.toString()))
                .add(zero)
                .abs()
                .max(positionNotional.subtract(BigDecimal(pos.askNotional.toString())).subtract(zero).abs())
            val mmInitial = maxNotional.multiply(lev)
            val mm = parseBigDecimal(pos.markPrice).multiply(BigDecimal(pos.positionAmount.toString()).abs()).multiply(lev)
            // Buffer per position is (largest book-side notional − |amount| × mark) × leverage
            // ratio, the same quantity availableBalance sums for isolated positions.
            isolatedLiquidationBufferSum = isolatedLiquidationBufferSum.add(mmInitial.subtract(mm))
        }
    }

    var totalCrossInitialMargin = BigDecimal.ZERO
    var totalCrossUnrealizedProfit = BigDecimal.ZERO
    if (positions != null) {
        val cross = positions.filter { it.collateral.equals(asset, ignoreCase = true) && !it.isolated }
        var initialSum = BigDecimal.ZERO
        var profitSum = BigDecimal.ZERO
        for (pos in cross) {
            val markPrice = parseBigDecimal(pos.markPrice)
            // A last price of zero or less falls back to the mark price.
            val last = parseBigDecimal(pos.lastPrice).takeIf { it > zero } ?: markPrice
            val posAmt = BigDecimal(pos.positionAmount.toString())
            val entry = BigDecimal(pos.entryPrice.toString())
            val lev = leverageRatio(pos.leverage)
            val notional = posAmt.multiply(one).multiply(markPrice)
            val initialForSymbol = notional
                .add(BigDecimal(pos.bidNotional.toString()))
                .add(zero)
                .abs()
                .max(notional.subtract(BigDecimal(pos.askNotional.toString())).subtract(zero).abs())
                .multiply(lev)
            initialSum = initialSum.add(initialForSymbol)
            // Takes the smaller of the mark-based and last-based profit, so the less favourable
            // price wins. Example: long 1 from entry 100 with mark 110 and last 105 counts 5;
            // short 1 with the same prices counts −10.
            val profit = posAmt.multiply(markPrice.subtract(entry)).min(posAmt.multiply(last.subtract(entry)))
            profitSum = profitSum.add(profit)
        }
        totalCrossInitialMargin = initialSum
        totalCrossUnrealizedProfit = profitSum
    }

    val walletBalance = parseBigDecimal(balanceStr)
    // Negative profit lowers the balance; the next line floors a negative margin balance at zero.
    val marginBalance = walletBalance.add(totalCrossUnrealizedProfit).subtract(totalCrossInitialMargin.add(isolatedLiquidationBufferSum))
    val wtdBalance = zero.max(marginBalance)
    return if (calAvailableBalance) {
        zero.max(availableBalance(asset, walletBalance, wtdBalance, positions, brackets))
    } else {
        wtdBalance
    }
}

/**
 * Picks the assumed fill price. A trailing stop market order with a positive activation price uses
 * that price. Limit and scaled orders use activatePriceTest for code 11 and otherwise the highest
 * of mark, activation and limit price. Any other type uses the stop price raised by 0.05% for code
 * 11, so stop 1000 gives 1000.5, and the limit price otherwise.
 */
internal fun orderReferencePrice(
    isOpenCopy: Int,
    orderType: FutureOrderType,
    bigStop: BigDecimal,
    bigLimit: BigDecimal,
    markPriceBigDecimal: BigDecimal,
    activatePriceTest: BigDecimal
): BigDecimal {
    val zero = BigDecimal.ZERO
    // Zero or negative limit and stop prices fall back to the mark price.
    val limit = bigLimit.takeIf { it > zero } ?: markPriceBigDecimal
    val stop = bigStop.takeIf { it > zero } ?: markPriceBigDecimal
    val activate = if (orderType.isTrailingStopMarket() && activatePriceTest > zero) {
        activatePriceTest
    } else if (orderType.isLimit() || orderType.isScaledOrder()) {
        if (isOpenCopy == 11) activatePriceTest else markPriceBigDecimal.max(activatePriceTest).max(limit)
    } else {
        if (isOpenCopy == 11) {
            stop.multiply(BigDecimal(1.0005.toString()))
        } else {
            limit
        }
    }
    return activate
}

/**
 * Estimates the extra initial margin an order needs: the rise in worst-side book notional the
 * order causes, times the leverage ratio, plus a loss term for a reference price worse than mark.
 * Only codes 11 and 12 add order notional to the book; any other code leaves the margin change at
 * zero and keeps only the loss term.
 */
internal fun orderInitialMargin(
    isOpenCopy: Int,
    orderType: FutureOrderType,
    markPriceBigDecimal: BigDecimal,
    positionSize: BigDecimal,
    position: FuturePosition?,
    leverage: Int,
    activatePriceTest: BigDecimal,
    bigStop: BigDecimal,
    bigLimit: BigDecimal
): BigDecimal {
    val positionAmount =
        if (position != null) BigDecimal(position.positionAmount.toString()) else BigDecimal.ZERO
    // Code 12 flips the sign of the price-difference test below; every other code keeps it.
    val sideMul: BigDecimal = if (isOpenCopy == 12) BigDecimal.valueOf(-1) else BigDecimal.valueOf(1)
    // 计算假设成交价格
    val assumingPrice =
        orderReferencePrice(isOpenCopy, orderType, bigStop, bigLimit, markPriceBigDecimal, activatePriceTest)
    val zero = BigDecimal.ZERO
    val one = ONE_VALUE

    // Quantity exposed to the loss term: the part an opposite position does not absorb. A position
    // of 3 with a non-11 code and size 5 leaves 2, as does −3 with code 11; a position of 3 with
    // code 11, or −3 with any other code, keeps the full 5. Scaled orders always keep the full
    // size.
    val positionSize2 = if (orderType.isScaledOrder()) {
        positionSize
    } else {
        if (positionAmount.compareTo(zero) >= 0) {
            if (isOpenCopy != 11) {
                zero.max(positionSize.subtract(positionAmount))
            } else {
                positionSize
            }
        } else {
            if (isOpenCopy != 11) {
                positionSize
            } else {
                zero.max(positionSize.add(positionAmount))
            }
        }
    }

    // Loss term is positionSize2 × |min(0, sideMul × (mark − price))|, with price
    // activatePriceTest for limit and scaled orders and the assumed price otherwise. Example: code
    // 11 limit at 100 with mark 95 and positionSize2 2 gives 2 × 5 = 10.
    val currentMarkPriceDiff =
        if (orderType.isLimit() || orderType.isScaledOrder()) {
            positionSize2
                .multiply(one)
                .multiply(zero.min(sideMul.multiply(markPriceBigDecimal.subtract(activatePriceTest))).abs())
        } else {
            positionSize2
                .multiply(one)
                .multiply(zero.min(sideMul.multiply(markPriceBigDecimal.subtract(assumingPrice))).abs())
        }

    // Order notional at the assumed price, put on the ask side for code 12 and the bid side for
    // code 11 below; it uses the full positionSize, not positionSize2.
    val bigDecimal = if (isOpenCopy == 12) {
        assumingPrice.multiply(one).multiply(positionSize)
    } else {
        zero
    }
    val bigDecimal2 = if (isOpenCopy == 11) {
        assumingPrice.multiply(one).multiply(positionSize)
    } else {
        zero
    }
    val positionNotion = positionAmount.multiply(one).multiply(markPriceBigDecimal)

    val bidNotion = if (position != null) {
        BigDecimal(position.bidNotional.toString())
    } else {
        BigDecimal.ZERO
    }
    val askNotion = if (position != null) {
        BigDecimal(position.askNotional.toString())
    } else {
        BigDecimal.ZERO
    }
    val maxNIfBuy = positionNotion
        .add(bidNotion)
        .add(bigDecimal2)
        .abs()
        .max(positionNotion.subtract(askNotion).subtract(bigDecimal).abs())
    val maxN = positionNotion
        .add(bidNotion)
        .add(zero)
        .abs()
        .max(positionNotion.subtract(askNotion).subtract(zero).abs())
    val lev = leverageRatio(leverage)
    // Only growth of worst-side notional costs margin; a drop is floored at zero. Example: no
    // position, code 11, size 2 at 100, leverage 10 gives (200 − 0) × 0.1 = 20, and with the 10
    // loss term above the result is 30.
    val initMarginPosChange = zero.max(maxNIfBuy.subtract(maxN).multiply(lev))

    return initMarginPosChange.add(currentMarkPriceDiff)
}

/**
 * Estimates an order's cost as assumed price × size × leverage ratio plus size × the adverse gap
 * between mark and the reference price, activatePriceTest for limit and scaled orders and the
 * assumed price otherwise.
 */
internal fun orderCostEstimate(
    orderType: FutureOrderType,
    isOpenCopy: Int,
    markPriceBigDecimal: BigDecimal,
    leverage: Int,
    positionSize: BigDecimal,
    activatePriceTest: BigDecimal,
    bigStop: BigDecimal,
    bigLimit: BigDecimal
): BigDecimal {
    val assumingPrice =
        orderReferencePrice(isOpenCopy, orderType, bigStop, bigLimit, markPriceBigDecimal, activatePriceTest)
    // Here every code other than 11 gets −1, whereas orderInitialMargin gives −1 only to code 12.
    val sideMul: BigDecimal = if (isOpenCopy == 11) BigDecimal.valueOf(1) else BigDecimal.valueOf(-1)
    val zero = BigDecimal.ZERO
    val multiply = if (orderType.isLimit() || orderType.isScaledOrder()) {
        sideMul
            .multiply(markPriceBigDecimal.subtract(activatePriceTest))
            .min(zero)
            .abs()
            .multiply(positionSize)
    } else {
        sideMul
            .multiply(markPriceBigDecimal.subtract(assumingPrice))
            .min(zero)
            .abs()
            .multiply(positionSize)
    }
    val lev = leverageRatio(leverage)
    // Example: code 12 market order sized 2 with mark 100, limit 105 and leverage 10 assumes 105;
    // −1 × (100 − 105) = 5 is not adverse, so the cost is 105 × 2 × 0.1 = 21.
    return assumingPrice.multiply(positionSize).multiply(lev).add(multiply)
}

/**
 * Finds the largest quantity an order may have. Reduce-only orders get |position| for a positive
 * position with a code other than 11 or a negative one with code 11, and zero otherwise. Other
 * orders size the quantity so its margin fits the available balance, counting margin freed by
 * closing an opposite position, then cap it so worst-side notional stays within bigLimit.
 * bigLimit2, not bigLimit, is the limit price used for the assumed fill price.
 */
internal fun maxSellQuantity(
    isReduceOnly: Boolean,
    orderSide: Int,
    orderType: FutureOrderType,
    markPriceBigDecimal: BigDecimal,
    position: FuturePosition?,
    positions: ArrayList<FuturePosition>?,
    balance: BigDecimal,
    asset: String,
    brackets: List<FutureBracket>?,
    bigLimit: BigDecimal,
    leverage: Int,
    activatePriceTest: BigDecimal,
    bigStop: BigDecimal,
    bigLimit2: BigDecimal,
    availableBalanceBigDecimal2: BigDecimal
): BigDecimal {
    // Ceiling for the notional of one order, taken from the largest Double.
    val maxPosition = BigDecimal.valueOf(Double.MAX_VALUE)
    val positionAmount = if (position != null) {
        BigDecimal(position.positionAmount.toString())
    } else {
        BigDecimal.ZERO
    }
    if (isReduceOnly) {
        // equals is scale-sensitive, so a zero such as 0.0 gets past this test; the branches below
        // still give zero for it.
        if (positionAmount != BigDecimal.ZERO) {
            // position : LONG
            if (positionAmount.compareTo(BigDecimal.ZERO) > 0) {
                // SELL
                if (orderSide != 11) {
                    return positionAmount.abs()
                }
                // BUY再判断
            } else {
                // SHORT
                if (orderSide == 11) {
                    return positionAmount.abs()
                }
                // SELL再判断
            }
        }
    } else {
        val bidNotion = if (position != null) {
            BigDecimal(position.bidNotional.toString())
        } else {
            BigDecimal.ZERO
        }
        val askNotion = if (position != null) {
            BigDecimal(position.askNotional.toString())
        } else {
            BigDecimal.ZERO
        }
        val lev = leverageRatio(leverage)
        // 计算假设成交价格
        val assumingPrice = orderReferencePrice(
            orderSide,
            orderType,
            bigStop,
            bigLimit2,
            markPriceBigDecimal,
            activatePriceTest
        )
        val zero = BigDecimal.ZERO
        val one = ONE_VALUE
        // Without a positive assumed price and mark price the quantity is zero; this also keeps
        // the divisions by assumingPrice below from dividing by zero.
        if (assumingPrice.compareTo(zero) > 0 && markPriceBigDecimal.compareTo(zero) > 0) {
            val sideMul: BigDecimal = if (orderSide == 12) BigDecimal.valueOf(-1) else BigDecimal.valueOf(1)
            var temp: BigDecimal
            val bool = position?.isolated ?: false

            val symbolNotion = positionAmount.multiply(markPriceBigDecimal)
            // 当前仓位 初始保证金
            val presentInitialMargin = symbolNotion
                .add(bidNotion)
                .abs()
                .max(symbolNotion.subtract(askNotion).abs())
                .multiply(lev)

            // 这笔订单本身减少的初始保证金
            val currentMarkPriceDiff = when (orderType) {
                FutureOrderType.MARKET,
                FutureOrderType.STOP_MARKET,
                FutureOrderType.TRAILING_STOP_MARKET,
                -> {
                    zero.min(sideMul.multiply(markPriceBigDecimal.subtract(assumingPrice))).abs()
                }

                else -> {
                    zero.min(sideMul.multiply(markPriceBigDecimal.subtract(activatePriceTest))).abs()
                }
            }

            // 这笔订单的 最废补充保证金
            val markPriceDiff = assumingPrice.multiply(lev).add(currentMarkPriceDiff)
            // Margin per unit of quantity, the same value unrealizedOrderLoss returns for these
            // inputs.
            val qty1Divided = one.multiply(markPriceDiff)
            // An isolated position limits the balance through availableBalance, with
            // availableBalanceBigDecimal2 as its cap; a cross or missing position uses
            // availableBalanceBigDecimal2 directly.
            val avbl =
                if (bool) availableBalance(asset, balance, availableBalanceBigDecimal2, positions, brackets)
                else availableBalanceBigDecimal2
            if (orderSide == 11) {
                if (positionAmount.compareTo(BigDecimal.ZERO) >= 0) {
                    // Position of zero or more: free balance after the current bid-side margin
                    // demand, divided by per-unit margin. Example: no position, avbl 100, market
                    // order at mark 50, leverage 10 gives per-unit margin 5, so 100 / 5 = 20.
                    temp = avbl
                        .add(presentInitialMargin)
                        .subtract(symbolNotion.add(bidNotion).multiply(lev))
                        .let {
                            zero.max(it)
                        }
                        .divideRoundUpOrZero(qty1Divided)
                } else {
                    // Negative position: margin freed by closing it, |amount| × loss term, is
                    // added before dividing.
                    temp = avbl
                        .add(presentInitialMargin)
                        .subtract(symbolNotion.add(bidNotion).multiply(lev))
                        .add(positionAmount.abs().multiply(one).multiply(currentMarkPriceDiff))
                        .let {
                            zero.max(it)
                        }
                        .divideRoundUpOrZero(qty1Divided)
                    // If that quantity reaches the position size and the bid side including it
                    // stays smaller in magnitude than the ask side, it is recomputed from the
                    // ask-side notional and divided by the loss term alone.
                    if (temp >= positionAmount.abs()) {
                        // BUY 平仓后 开仓的数量 超过 可用余额 重新计算可买

                        if (symbolNotion.add(bidNotion).add(temp.multiply(assumingPrice)).abs() <
                            symbolNotion.subtract(askNotion).abs()
                        ) {
                            temp = avbl
                                .add(presentInitialMargin)
                                .add(symbolNotion.subtract(askNotion).multiply(lev))
                                .add(positionAmount.abs().multiply(currentMarkPriceDiff))
                                .let {
                                    zero.max(it)
                                }
                                .divideRoundUpOrZero(currentMarkPriceDiff)
                        }
                    } else {
                        // A quantity below the position size is recomputed without the freed
                        // margin, divided by assumed price × leverage ratio only.
                        temp = avbl
                            .add(presentInitialMargin)
                            .subtract(symbolNotion.add(bidNotion).multiply(lev))
                            .let {
                                zero.max(it)
                            }
                            .divideRoundUpOrZero(
                                one.multiply(assumingPrice).multiply(lev)
                            )
                    }
                }
                // check single order maximum
                if (symbolNotion
                        .add(bidNotion)
                        .add(assumingPrice.multiply(temp))
                        .abs()
                        .max(symbolNotion.subtract(askNotion).abs())
                        .compareTo(bigLimit) > 0 || assumingPrice.multiply(temp) > maxPosition
                ) {
                    // Over the cap, the quantity becomes the notional room left under bigLimit
                    // above the position and bids, bounded by maxPosition, at the assumed price.
                    // Example: with no position and bigLimit 500, 20 units at 50 reach 1000, so
                    // the quantity drops to 500 / 50 = 10.
                    temp = bigLimit.subtract(symbolNotion)
                        .subtract(bidNotion)
                        .min(maxPosition)
                        .divideRoundUpOrZero(assumingPrice)
                }
            } else {
                // Other side codes mirror the code-11 path with bid and ask roles swapped: the
                // ask-side notional feeds the balance, and the cap measures the ask side after
                // subtracting the order.
                val posSize = positionAmount

                var tempInfo = "posSize=$posSize, "
                tempInfo += "avbl=$avbl, "
                tempInfo += "presentInitialMargin=$presentInitialMargin, "
                tempInfo += "positionNotional=$symbolNotion, "
                tempInfo += "openorderAskNotional=$askNotion, "
                tempInfo += "imr=$lev, "
                tempInfo += "qty1Divided=$qty1Divided, "
                tempInfo += "markPriceDiff=$currentMarkPriceDiff, "
                tempInfo += "openorderBidNotional=$bidNotion, "
                tempInfo += "assumingPrice=$assumingPrice"
                // The summary string is built every time but logged only in debug builds.
                if (AppConfig.isDebug) {
                    Log.d("CalculateSell", tempInfo)
                }
                // A flat or negative position frees no margin, so the balance is divided by the
                // full per-unit margin.
                if (posSize <= BigDecimal.ZERO) {
                    temp = avbl
                        .add(presentInitialMargin)
                        .add(symbolNotion.subtract(askNotion).multiply(lev))
                        .let {
                            zero.max(it)
                        }
                        .divideRoundUpOrZero(
                            qty1Divided
                        )
                } else {
                    temp = avbl
                        .add(presentInitialMargin)
                        .add(symbolNotion.subtract(askNotion).multiply(lev))
                        .add(posSize.abs().multiply(one).multiply(currentMarkPriceDiff))
                        .let {
                            zero.max(it)
                        }
                        .divideRoundUpOrZero(
                            qty1Divided
                        )

                    val tempSell = "temp=$temp"

                    if (AppConfig.isDebug) {
                        Log.d("CalculateSell", tempSell)
                    }

                    // Reaching the position size while the bid side is still larger than the
                    // reduced ask side, the quantity is recomputed from the bid-side notional and
                    // divided by the loss term alone.
                    if (temp >= posSize.abs()) {
                        // SELL 平仓后 开仓的数量 超过 可用余额 重新计算可Sell

                        if (symbolNotion.add(bidNotion).abs()
                                .compareTo(symbolNotion.subtract(askNotion).subtract(temp.multiply(assumingPrice)).abs()) > 0
                        ) {
                            temp = avbl
                                .add(presentInitialMargin)
                                .subtract(symbolNotion.add(bidNotion).multiply(lev))
                                .add(posSize.abs().multiply(currentMarkPriceDiff))
                                .let {
                                    zero.max(it)
                                }
                                .divideRoundUpOrZero(currentMarkPriceDiff)
                        }
                    } else {
                        // Below the position size, freed margin is left out and the divisor is
                        // assumed price × leverage ratio.
                        temp = avbl
                            .add(presentInitialMargin)
                            .add(symbolNotion.subtract(askNotion).multiply(lev))
                            .let {
                                zero.max(it)
                            }
                            .divideRoundUpOrZero(
                                one.multiply(assumingPrice).multiply(lev)
                            )
                    }
                }
                // check single order maximum

                if (symbolNotion
                        .add(bidNotion)
                        .abs()
                        .max(symbolNotion.subtract(askNotion).subtract(assumingPrice.multiply(temp)).abs())
                        .compareTo(bigLimit) > 0 ||
                    assumingPrice.multiply(temp) > maxPosition
                ) {
                    // Cap for this side: room is bigLimit plus position notional less asks,
                    // bounded by maxPosition, divided by the assumed price.
                    temp = bigLimit
                        .add(symbolNotion)
                        .subtract(askNotion)
                        .min(maxPosition)
                        .divideRoundUpOrZero(assumingPrice)
                }
            }
            return zero.max(temp)
        }
        return zero
    }
    // Reduce-only orders whose code does not match the opposite side of the position, and flat
    // positions, end here with zero.
    return BigDecimal.ZERO
}

/**
 * Per-unit margin of an order: assumed price × leverage plus the adverse gap |min(0, side × (mark
 * − price))|, with price the assumed price for market, stop market and trailing stop market orders
 * and activatePriceTest for other types. Example: side 1, mark 100, assumed 102, leverage 0.1
 * gives 10.2 + 2 = 12.2.
 */
internal fun unrealizedOrderLoss(
    orderType: FutureOrderType,
    markPriceBigDecimal: BigDecimal,
    activatePriceTest: BigDecimal,
    leverage: BigDecimal,
    markPriceDiffSide: BigDecimal,
    assumingPrice: BigDecimal
): BigDecimal {
    when (orderType) {
        FutureOrderType.MARKET,
        FutureOrderType.STOP_MARKET,
        FutureOrderType.TRAILING_STOP_MARKET,
        -> {
            var sub1 = markPriceBigDecimal.subtract(assumingPrice)
            var min1 = BigDecimal.ZERO.min(markPriceDiffSide.multiply(sub1))
            var abs1 = min1.abs()

            return assumingPrice.multiply(leverage).add(abs1)
        }

        else -> {
            var sub1 = markPriceBigDecimal.subtract(activatePriceTest)
            var min1 = BigDecimal.ZERO.min(markPriceDiffSide.multiply(sub1))
            var abs1 = min1.abs()

            return assumingPrice.multiply(leverage).add(abs1)
        }
    }
}

/**
 * Gives the smallest quantity an order may have for the pair: the limit or market minimum
 * quantity, raised when needed so quantity × mark price reaches the minimum notional. A null pair
 * or missing exchange info gives zero.
 */
fun minimumOrderQty(
    currentPair: FutureMarketPair?,
    orderType: FutureOrderType,
    markPrice: String,
    currentAssetIsIMinQty: Boolean
): BigDecimal {
    if (currentPair != null) {
        val exchangeInfo = currentPair.exchangeInfo
        if (exchangeInfo != null) {
            val minQty = if (orderType.isLimit() || orderType.isScaledOrder()) {
                exchangeInfo.limitMinQty
            } else {
                exchangeInfo.marketMinQty
            }
            // With this flag the minimum quantity is returned without the notional check.
            if (currentAssetIsIMinQty) {
                return BigDecimal(minQty)
            }
            val qtyPrecision = TickPrecisionHelper.getQtyPrecision(currentPair, orderType)
            val minQtyValue = BigDecimal(minQty)
            // Example: minNotional 5 at mark 3 with quantity precision 3 gives 5 / 3 rounded up to
            // 1.667, whose notional 5.001 clears the minimum, and which beats a minQty of 0.001.
            val minNotional = BigDecimal(exchangeInfo.minNotional)
            val price = parseBigDecimal(markPrice)
            // a zero price cannot give a notional-based minimum
            return minQtyValue.max(
                if (price.isZero()) BigDecimal(0) else minNotional.divide(price, qtyPrecision, RoundingMode.UP)
            )
        }
    }
    return BigDecimal.ZERO
}

/**
 * Finds the index entry whose symbol equals asset followed by USD, ignoring case, so btc matches
 * BTCUSD; returns null when none matches.
 */
internal fun findUsdIndexAsset(assets: CopyOnWriteArrayList<AssetIndexBean>, asset: String) =
    assets.find { it.symbol.equals("${asset}USD", ignoreCase = true) }
