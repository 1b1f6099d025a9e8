/*
 * Computes futures position risk figures: liquidation prices, margin and maintenance-margin
 * amounts, and conversions between price, return on equity and profit or loss. The liquidation
 * searches start from a risk bracket taken from the shared riskTiers provider, compute a candidate
 * price with computeRiskPair or calcCrossMarginRatio, and step to the next lower bracket index
 * until the bracket limit is below the notional at that candidate price. These searches read
 * shared state: AssetIndexViewModel's asset index rates, the DataCentral market and bracket
 * blocks, and the riskTiers bracket data. Most price arithmetic runs on decimal strings through
 * DecimalMath2, and every double division goes through safeDivide, which turns a zero divisor into
 * 0.
 */
package com.landaza.futures.common.position

import android.util.Log
import app.block.FutureBracketDataBlock
import app.currency.FutureMarketDataBlock
import app.format.FormatUtils
import app.futures.trade.AssetIndexViewModel
import math.DecimalMath as DecimalMath2
import app.order.dialog.RiskBracketInfo
import app.order.dialog.RiskBracketProvider
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.PositionFeeBean
import com.landaza.futures.common.exts.hasActivity
import com.landaza.util.AppConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min

object PositionRiskUtil {
    @JvmField
    val riskTiers = RiskBracketProvider<FutureBracketDataBlock>()

    /**
     * Returns the candidate liquidation price as the first element and, as the second, the
     * unrealized PnL of the other cross symbols in the position's own collateral. The price is
     * numeratorA / denominatorB. The numerator holds maintenance amounts valued at the
     * collateral's ask rate, the value of other collateral assets, and the wallet-based term e4.
     * The denominator holds rate-weighted sizes at the ask rate, minus net exposure times price. A
     * zero denominator yields 0 through safeDivide.
     */
    fun computeRiskPair(
        position: FuturePosition,
        orderAccount: List<FuturePosition>,
        isolatedWalletBalance: List<FutureBalance>?,
        longRisk: RiskBracketInfo?,
        shortRisk: RiskBracketInfo?,
        bothRisk: RiskBracketInfo?,
        price: Double,
    ): Pair<Double, Double> {
        // findLast keeps the last entry when the account lists the same symbol and side more than
        // once.
        val foundLong = orderAccount.findLast { it.symbol == position.symbol && it.positionSide == "LONG" }
        val foundShort = orderAccount.findLast { it.symbol == position.symbol && it.positionSide == "SHORT" }
        val foundBoth = orderAccount.findLast { it.symbol == position.symbol && it.positionSide == "BOTH" }
        // A missing leg counts as zero size and zero entry price, so it drops out of every product
        // below.
        val bothAmount = foundBoth?.positionAmount ?: 0.0
        val longAmount = foundLong?.positionAmount ?: 0.0
        val shortAmount = foundShort?.positionAmount ?: 0.0
        val bothEntry = foundBoth?.entryPrice ?: 0.0
        // When the index list is not loaded, every ask and bid below falls back to 0.
        val assetIndexList = AssetIndexViewModel.assetIndexList.value
        var myPairs = 0.0
        var myPairsPositon = 0.0
        var otherBalance = 0.0
        if (isolatedWalletBalance != null) {
            for (collateral in isolatedWalletBalance) {
                // Only assets flagged marginAvailable add to the collateral sums.
                if (collateral.marginAvailable) {
                    val asset = collateral.asset
                    // First element is the unrealized PnL of the other cross symbols in this
                    // asset; the second is their maintenance margin.
                    val collateralPair = calcCollateralPair(asset, position.symbol, orderAccount)
                    val item =
                        assetIndexList?.firstOrNull { it.symbol?.equals("${asset.uppercase(Locale.US)}USD", true) == true }
                    val ask = item?.askRate?.toDoubleOrNull() ?: 0.0
                    val bid = item?.bidRate?.toDoubleOrNull() ?: 0.0
                    val available =
                        collateralPair.first + (collateral.crossWalletBalance.toDoubleOrNull() ?: 0.0)
                    // For the position's own collateral, only the other-symbol PnL is kept, and it
                    // is overwritten rather than summed. Other assets are valued at the less
                    // favourable rate: with ask 1.01 and bid 0.99, an available 10 counts as 9.9,
                    // and −10 counts as −10.1.
                    if (asset.equals(position.collateral, ignoreCase = true)) {
                        otherBalance = collateralPair.first
                    } else {
                        myPairs += min(available * ask, available * bid)
                    }
                    // Maintenance margin from every margin-available asset, including the own
                    // collateral, is converted at the ask rate.
                    myPairsPositon += collateralPair.second * ask
                }
            }
        }
        val selected =
            assetIndexList?.firstOrNull { it.symbol?.equals("${position.collateral.uppercase(Locale.US)}USD", true) == true }
        val selectedAsk = selected?.askRate?.toDoubleOrNull() ?: 0.0
        val selectedBid = selected?.bidRate?.toDoubleOrNull()
        // Wallet balance of the position's own collateral asset, or 0 when it is absent or
        // unparsable.
        val thisIsolatedWalletBalance = isolatedWalletBalance?.firstOrNull {
            it.asset.equals(position.collateral, ignoreCase = true)
        }?.crossWalletBalance?.toDoubleOrNull() ?: 0.0
        // e1 and e2 are the long and short entry notionals. e3 combines them with the wallet, the
        // other-symbol PnL and the one-way entry notional, and e4 scales the result by the
        // supplied rate.
        val e1 = abs(longAmount) * (foundLong?.entryPrice ?: 0.0)
        val e2 = abs(shortAmount) * (foundShort?.entryPrice ?: 0.0)
        val e3 = thisIsolatedWalletBalance + otherBalance - bothAmount * bothEntry - e1 + e2
        val e4 = e3 * price
        val numeratorA =
            ((longRisk?.maintenanceAmount
                ?: 0.0) + (shortRisk?.maintenanceAmount ?: 0.0) + (bothRisk?.maintenanceAmount
                ?: 0.0)) * selectedAsk + (myPairs - myPairsPositon) + e4
        val denominatorB =
            (abs(bothAmount) * (longRisk?.maintenanceRate
                ?: 0.0) + abs(longAmount) * (shortRisk?.maintenanceRate
                ?: 0.0) + abs(shortAmount) * (bothRisk?.maintenanceRate
                ?: 0.0)) * selectedAsk - (abs(longAmount) + bothAmount - abs(shortAmount)) * price
        // Callers use the second element as the hedge term in their solvency check.
        return Pair(safeDivide(numeratorA, denominatorB), otherBalance)
    }

    /**
     * Returns null when the fee data or balance is missing, when size or entry is zero, or when
     * the result is not positive. The per-unit adjustment is (−commission +
     * mark·|amount|·crossWalletBalance − funding) / |amount|, kept to 10 places. For example,
     * amount 2, entry 100, mark 110, factor 0.01, commission 1 and funding 0.5 give 0.7 / 2 =
     * 0.35. A long then gets 100.35 and a short gets 99.65.
     */
    @JvmStatic
    fun calcLiquidationPrice(
        position: FuturePosition,
        feeBean: PositionFeeBean?,
        crossWalletBalance: BigDecimal?,
    ): BigDecimal? {
        if (feeBean == null || crossWalletBalance == null) {
            return null
        }

        val positionAmountAbs = BigDecimal(position.positionAmount).abs()
        val entryPrice = BigDecimal(position.entryPrice)
        if (positionAmountAbs.signum() == 0 || entryPrice.signum() == 0) {
            return null
        }

        val feeAdjustment = feeBean.commissionFee.parseBigDecimal().negate()
        val fundingAdjustment = feeBean.fundingFee.parseBigDecimal().negate()
        // A mark price that parses to zero or less falls back to the entry price.
        val markPrice = position.markPrice.parseBigDecimal().takeIf { it.signum() > 0 } ?: entryPrice
        val adjustmentPerUnit = feeAdjustment
            .add(markPrice.multiply(positionAmountAbs).multiply(crossWalletBalance))
            .add(fundingAdjustment)
            .divide(positionAmountAbs, 10, RoundingMode.HALF_UP)

        // position.isLong() picks the sign: the adjustment is added for a long and subtracted for
        // a short.
        val liquidationPrice = if (position.isLong()) {
            entryPrice.add(adjustmentPerUnit)
        } else {
            entryPrice.subtract(adjustmentPerUnit)
        }
        return liquidationPrice.takeIf { it.signum() > 0 }
    }

    /**
     * Isolated positions report their isolated wallet as is. Cross positions use |amount| · mark ·
     * (1/leverage), with the factor formatted to 4 digits, so amount −3, mark 200 and leverage 20
     * give 3·200·0.05 = 30. A leverage of 0 uses the factor "0", which gives 0 and avoids dividing
     * by zero. The result is cut to 2 decimals.
     */
    @JvmStatic
    fun calcMarginAmount(position: FuturePosition): String {
        val marginAmount =  if (position.isolated) {
            position.isolatedWallet
        } else {
            DecimalMath2.multiplyAll(
                abs(position.positionAmount).toString(),
                position.markPrice,
                when (position.leverage) {
                    0 -> "0"
                    else -> FormatUtils.formatCeilingDigits((1.0 / position.leverage).toString(), 4, false)
                },
            )
        }
        return FormatUtils.truncateDecimalPlain(2, marginAmount)
    }

    /**
     * Maintenance margin is notional · rate − maintenanceAmount, using the bracket matched by the
     * position's own notional. For example, notional 10000, rate 0.01 and amount 50 give 50. A
     * null position, or a result that cannot be parsed, gives zero.
     */
    fun calcMaintenanceMargin(item: FuturePosition?): BigDecimal {
        if (item == null) {
            return BigDecimal.ZERO
        }
        val positionNotional =
            DecimalMath2.multiply(abs(item.positionAmount).toString(), item.markPrice)
        // An unparsable notional becomes 0, so the bracket is then looked up at zero notional.
        val positionNotionalValue = positionNotional.toDoubleOrNull() ?: 0.0
        val matchedBracket = riskTiers.getRiskByNotional(item.symbol, positionNotionalValue)
        val positionRisk = positionNotionalValue.toString()
        return DecimalMath2.subtract(
            DecimalMath2.multiply(positionRisk, matchedBracket.maintenanceRate.toString()),
            matchedBracket.maintenanceAmount.toString(),
        ).toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Searches for a liquidation price, first using the collateral's bid rate and then its ask
     * rate. The bid result is returned only if the account stays solvent at that price; otherwise
     * the ask result is returned unconditionally. Returns null when the collateral has no index
     * entry or no wallet balance entry. Only positions passing hasActivity take part.
     */
    fun calcLiquidationPriceFromBalance(
        position: FuturePosition,
        orderAccount: List<FuturePosition>,
        isolatedWalletBalance: List<FutureBalance>?,
    ): Double? {
        val valuableOrderAccount = orderAccount.filter { it.hasActivity() }
        val selectedSymbol = position.symbol
        val selected =
            AssetIndexViewModel.assetIndexList.value?.firstOrNull { it.symbol?.equals("${position.collateral.uppercase(Locale.US)}USD", true) == true }
                ?: return null
        val selectedAsk = selected.askRate?.toDoubleOrNull() ?: 0.0
        val selectedBid = selected.bidRate?.toDoubleOrNull() ?: 0.0
        val symbolBalance =
            isolatedWalletBalance?.firstOrNull { it.asset.equals(position.collateral, ignoreCase = true) }?.crossWalletBalance?.toDoubleOrNull()
                ?: return null
        // Hedge-mode cross positions take the two-bracket search. One-way (BOTH) and isolated
        // positions take the single-bracket search in the else branch.
        val isBoth = position.positionSide == "BOTH"
        if (!isBoth && !position.isolated) {
            val longPosition =
                valuableOrderAccount.findLast { it.symbol == selectedSymbol && it.positionSide == "LONG" }
            val shortPosition =
                valuableOrderAccount.findLast { it.symbol == selectedSymbol && it.positionSide == "SHORT" }
            val longAmount = abs(longPosition?.positionAmount ?: 0.0)
            val shortAmount = abs(shortPosition?.positionAmount ?: 0.0)
            // The long bracket search starts at the bracket matching the long leg's notional at
            // mark price.
            val longNotional =
                longPosition?.let { it.positionAmount * (it.markPrice.toDoubleOrNull() ?: 0.0) } ?: 0.0
            var riskBracket = riskTiers.getRiskByNotional(selectedSymbol, longNotional)
            var price = 0.0
            var hedge = 0.0
            // The bid rate is tried first; the ask rate is the fallback.
            listOf(selectedBid, selectedAsk).forEachIndexed { index, assetPrice ->
                while (riskBracket.index >= 0) {
                    // The short-side bracket restarts at the last level for every long bracket
                    // tried.
                    var currentBracket = riskTiers.getLastLevelRisk(selectedSymbol)
                    while (currentBracket.index >= 0) {
                        // Arguments are positional: longRisk is null, the long-side bracket fills
                        // shortRisk, and the short-side bracket fills bothRisk.
                        val positionRiskPair = computeRiskPair(
                            position,
                            valuableOrderAccount,
                            isolatedWalletBalance,
                            null,
                            riskBracket,
                            currentBracket,
                            assetPrice
                        )
                        price = positionRiskPair.first
                        hedge = positionRiskPair.second
                        val shortNotional = price * shortAmount
                        // Stops at the first bracket whose limit is below the short notional at
                        // the candidate price. A non-positive limit also stops the walk when that
                        // notional is exactly 0. The walk also ends once a bracket with a negative
                        // index comes back.
                        if (currentBracket.limit < shortNotional || (currentBracket.limit <= 0.0 && shortNotional == 0.0)) {
                            break
                        }
                        currentBracket = riskTiers.getRiskByIndex(currentBracket.index - 1, selectedSymbol)
                    }
                    val longNotionalAtPrice = price * longAmount
                    if (riskBracket.limit < longNotionalAtPrice || (riskBracket.limit <= 0.0 && longNotionalAtPrice == 0.0)) {
                        break
                    }
                    riskBracket = riskTiers.getRiskByIndex(riskBracket.index - 1, selectedSymbol)
                }
                val buyPosition =
                    valuableOrderAccount.firstOrNull { it.symbol == selectedSymbol && it.positionSide == "LONG" }
                val sellPosition =
                    valuableOrderAccount.firstOrNull { it.symbol == selectedSymbol && it.positionSide == "SHORT" }
                var liquidationPrice = price
                // When the long size exceeds the short size, a second candidate is computed from
                // brackets matched by each leg's exposure. It replaces the walked price when it
                // lies closer to mark: with walked 90, candidate 95 and mark 100, the distances
                // are 10 against 5, so 95 is used.
                if ((buyPosition?.positionAmount ?: 0.0) > (sellPosition?.positionAmount ?: 0.0)) {
                    val buyExposure = riskTiers.calcExposure(buyPosition)
                    val sellExposure = riskTiers.calcExposure(sellPosition)
                    val positionPrice = computeRiskPair(
                        position,
                        valuableOrderAccount,
                        isolatedWalletBalance,
                        null,
                        riskTiers.getRiskByNotional(selectedSymbol, buyExposure),
                        riskTiers.getRiskByNotional(selectedSymbol, sellExposure),
                        assetPrice
                    )
                    val p = positionPrice.first
                    val hedgePositionPrice = positionPrice.second
                    val markedPrice = position.markPrice.toDoubleOrNull() ?: 0.0
                    if (price >= 0.0 && p >= 0.0 && abs(price - markedPrice) > abs(p - markedPrice)) {
                        liquidationPrice = p
                        hedge = hedgePositionPrice
                    }
                    // A negative walked price is always replaced by a non-negative candidate.
                    if (price < 0.0 && p >= 0.0) {
                        liquidationPrice = p
                        hedge = hedgePositionPrice
                    }
                }
                if (index == 0) {
                    // Losses of each leg if the price moves to the candidate. The bid result is
                    // accepted only if balance + hedge + these losses stay above zero.
                    val buyLoss = (liquidationPrice - (longPosition?.entryPrice ?: 0.0)) * longAmount
                    val sellLoss = ((shortPosition?.entryPrice ?: 0.0) - liquidationPrice) * shortAmount
                    if (symbolBalance + hedge + buyLoss + sellLoss > 0.0) {
                        return liquidationPrice
                    }
                } else {
                    return liquidationPrice
                }
            }
            return price
        } else {
            var price = 0.0
            var longHedge = 0.0
            // This single-bracket search starts at the last level and steps down one index at a
            // time.
            var riskBracket = riskTiers.getLastLevelRisk(selectedSymbol)

            val positionAmount = abs(position.positionAmount)
            // The bid rate is tried first; the ask rate is the fallback.
            listOf(selectedBid, selectedAsk).forEachIndexed { index, assetPrice ->
                while (riskBracket.index >= 0) {
                    val positionRiskPair =
                        computeRiskPair(position, valuableOrderAccount, isolatedWalletBalance, riskBracket, null, null, assetPrice)
                    price = positionRiskPair.first
                    longHedge = positionRiskPair.second
                    val notional = price * positionAmount
                    if (riskBracket.limit < notional || (riskBracket.limit <= 0.0 && notional == 0.0)) {
                        break
                    }
                    riskBracket = riskTiers.getRiskByIndex(riskBracket.index - 1, selectedSymbol)
                }
                if (index == 0) {
                    // Solvency test at the bid candidate. For example, balance 100, hedge 0, price
                    // 90, entry 100 and amount 5 give 100 − 50 = 50, so 90 is accepted.
                    if (longHedge + (symbolBalance) + (price - position.entryPrice) * position.positionAmount > 0.0) {
                        return price
                    }
                } else {
                    return price
                }
            }
            return price
        }
    }

    /**
     * Runs the same bracket search as calcLiquidationPriceFromBalance, but without asset index
     * rates; candidates come from calcCrossMarginRatio or a direct formula. Returns null unless a
     * balance exists for the exact collateral name and the market and bracket blocks are both
     * loaded and non-empty.
     */
    @JvmStatic
    fun calcCrossLiquidationPrice(
        position: FuturePosition,
        orderAccount: List<FuturePosition>,
        isolatedWalletBalance: List<FutureBalance>?,
    ): Double? {
        if (isolatedWalletBalance == null) {
            return null
        }
        // This match is case-sensitive, unlike the index lookups elsewhere in this object.
        isolatedWalletBalance.firstOrNull { it.asset == position.collateral } ?: return null
        val marketDataBlock =
            DataCentral.findBlock(FutureMarketDataBlock::class.java, true) as FutureMarketDataBlock?
        if (marketDataBlock == null || marketDataBlock.hasNoPairs()) {
            return null
        }
        val dataBlock =
            DataCentral.findBlock(FutureBracketDataBlock::class.java, true) as FutureBracketDataBlock?
        if (dataBlock == null || dataBlock.isEmpty()) {
            return null
        }
        val valuableOrderAccount = orderAccount.filter { it.hasActivity() }
        val positionKey = position.positionSide == "BOTH"
        if (!positionKey && !position.isolated) {
            val hasLongPosition =
                valuableOrderAccount.findLast { it.symbol == position.symbol && it.positionSide == "LONG" }
            val hasShortPosition =
                valuableOrderAccount.findLast { it.symbol == position.symbol && it.positionSide == "SHORT" }
            var hedgeAmount = 0.0
            val longAmount = abs(hasLongPosition?.positionAmount ?: 0.0)
            val shortAmount = abs(hasShortPosition?.positionAmount ?: 0.0)
            // The starting long bracket is chosen by the long leg's signed amount times mark
            // price.
            val positionRisk =
                hasLongPosition?.let { it.positionAmount * (it.markPrice.toDoubleOrNull() ?: 0.0) } ?: 0.0

            var riskBracket = riskTiers.getRiskByNotional(position.symbol, positionRisk)
            do {
                if (riskBracket.index < 0) {
                    break
                }
                var currentBracket = riskTiers.getLastLevelRisk(position.symbol)
                do {
                    if (currentBracket.index < 0) {
                        break
                    }
                    // The long-side bracket is passed as highRisk and the short-side bracket as
                    // lowRisk. The result is a price, despite the variable name hedgeAmount.
                    hedgeAmount = calcCrossMarginRatio(
                        position,
                        valuableOrderAccount,
                        riskBracket,
                        currentBracket,
                        isolatedWalletBalance
                    )
                    val shortNotional = hedgeAmount * shortAmount
                    if (currentBracket.limit < shortNotional || (currentBracket.limit <= 0.0 && shortNotional == 0.0)) {
                        break
                    }
                    currentBracket = riskTiers.getRiskByIndex(currentBracket.index - 1, position.symbol)
                } while (true)
                val longNotional = hedgeAmount * longAmount
                if (riskBracket.limit < longNotional || (riskBracket.limit <= 0.0 && longNotional == 0.0)) {
                    break
                }
                riskBracket = riskTiers.getRiskByIndex(riskBracket.index - 1, position.symbol)
            } while (true)
            val buyPosition =
                valuableOrderAccount.firstOrNull { it.symbol == position.symbol && it.positionSide == "LONG" }
            val sellPosition =
                valuableOrderAccount.firstOrNull { it.symbol == position.symbol && it.positionSide == "SHORT" }
            val buyAmount = buyPosition?.positionAmount ?: 0.0
            val sellAmount = sellPosition?.positionAmount ?: 0.0
            // The closer-to-mark and negative-price replacement rules match
            // calcLiquidationPriceFromBalance.
            if (buyAmount > sellAmount) {
                val buyExposure = riskTiers.calcExposure(buyPosition)
                val sellExposure = riskTiers.calcExposure(sellPosition)
                val buyBracket = riskTiers.getRiskByNotional(position.symbol, buyExposure)
                val sellBracket = riskTiers.getRiskByNotional(position.symbol, sellExposure)
                val buyHedge = calcCrossMarginRatio(
                    position,
                    valuableOrderAccount,
                    buyBracket,
                    sellBracket,
                    isolatedWalletBalance
                )
                val markedPrice = position.markPrice.toDoubleOrNull() ?: 0.0
                if (hedgeAmount >=0.0 && buyHedge >= 0.0 && abs(hedgeAmount - markedPrice) > abs(buyHedge - markedPrice)) {
                    hedgeAmount = buyHedge
                }
                if (hedgeAmount<0.0 && buyHedge >= 0.0) {
                    hedgeAmount = buyHedge
                }
            }
            return hedgeAmount
        }
        var riskBracket = riskTiers.getLastLevelRisk(position.symbol)
        var hedgePrice = 0.0
        val positionAmount = abs(position.positionAmount)
        do {
            // The bracket fields are read before the index check, but they are only used after it
            // passes.
            val lastMaintenanceAmount = riskBracket.maintenanceAmount
            val maintenanceRate = riskBracket.maintenanceRate
            if (riskBracket.index < 0) {
                break
            }
            // Liquidation price = (wallet + maintenance amount - entry price * amount) / (|amount| * (maintenance rate - side))
            if (!position.isolated) {
                val collateral = position.collateral
                val symbol = position.symbol
                // Other cross symbols in this collateral supply PnL (first) and maintenance margin
                // (second), which shift the wallet available to this position.
                val collateralPair = calcCollateralPair(collateral, symbol, valuableOrderAccount)
                val collateralTotalPositon = collateralPair.second
                val collateralTotal = collateralPair.first
                val attempt =
                    isolatedWalletBalance.firstOrNull { it.asset == collateral }
                val crossWalletBalance =
                    attempt?.crossWalletBalance?.toDoubleOrNull() ?: 0.0
                val quantity = abs(position.positionAmount)
                // The side term is 1 when the amount is zero or positive and −1 otherwise, so a
                // long divides by |amount|·(rate − 1).
                val riskQuantity = quantity * (maintenanceRate - if (position.positionAmount >= 0) 1 else -1)
                val walletBalance =
                    crossWalletBalance - collateralTotalPositon + collateralTotal + lastMaintenanceAmount - position.positionAmount * position.entryPrice
                hedgePrice = safeDivide(walletBalance, riskQuantity)
            } else {
                val isolatedWallet = position.isolatedWallet.toDoubleOrNull() ?: 0.0
                val amount = abs(position.positionAmount)
                val adjustedWallet = isolatedWallet + lastMaintenanceAmount
                val quantityFactor = amount * (maintenanceRate - if (position.positionAmount >= 0) 1 else -1)
                val priceOffset = position.positionAmount * position.entryPrice
                // Example for an isolated long: wallet 100, maintenance amount 0, rate 0.01,
                // amount 1 and entry 1000 give (100 − 1000) / (1 · (0.01 − 1)) = −900 / −0.99 ≈
                // 909.09.
                hedgePrice = safeDivide(adjustedWallet - priceOffset, quantityFactor)
            }
            // A zero quantity factor makes hedgePrice 0 through safeDivide, so the notional is 0
            // and a non-positive limit stops the walk.
            val notional = hedgePrice * positionAmount
            if (riskBracket.limit < notional || (riskBracket.limit <= 0.0 && notional == 0.0)) {
                break
            }
            riskBracket = riskTiers.getRiskByIndex(riskBracket.index - 1, position.symbol)
        } while (true)
        return hedgePrice
    }

    /**
     * Estimates the cross-margin liquidation price of a hedged position for the given long and short brackets.
     *
     * @param position       the position being evaluated
     * @param orderAccount   list of all positions
     * @param highRisk       bracket applied to the long side
     * @param lowRisk        bracket applied to the short side
     * @param isolatedWalletBalance the account balances
     */
    fun calcCrossMarginRatio(
        position: FuturePosition,
        orderAccount: List<FuturePosition>,
        highRisk: RiskBracketInfo,
        lowRisk: RiskBracketInfo,
        isolatedWalletBalance: List<FutureBalance>?,
    ): Double {
        var allSymbolsNotionalValues = 0.0
        var allSymbolsLossPnL = 0.0

        // Only cross positions sharing the exact collateral name are grouped, keyed by symbol.
        val positionsGroupedBySymbol = orderAccount.filter { !it.isolated && it.collateral == position.collateral }.groupBy {
            it.symbol
        }
        // Every other symbol adds its maintenance margin, |amount|·mark·rate − amount, and its
        // unrealized PnL, amount·(mark − entry). Each uses the bracket matched by that position's
        // exposure.
        for ((symbol, positions) in positionsGroupedBySymbol) {
            if (symbol != position.symbol) {
                var groupWithoutSymbolMm = "0.0"
                var groupUnrealizedPnl = "0.0"
                for (it in positions) {
                    val price = it.markPrice
                    val selfCrossValue = riskTiers.calcExposure(it)
                    groupUnrealizedPnl = DecimalMath2.add(
                        groupUnrealizedPnl,
                        DecimalMath2.multiply(
                            it.positionAmount.toString(),
                            DecimalMath2.subtract(price, it.entryPrice.toString()),
                        ),
                    )
                    val matchedBracket = riskTiers.getRiskByNotional(symbol, selfCrossValue)
                    groupWithoutSymbolMm =
                        DecimalMath2.add(
                            groupWithoutSymbolMm,
                            DecimalMath2.subtract(
                                DecimalMath2.multiply(
                                    DecimalMath2.multiplyAll(abs(it.positionAmount).toString(), price, "1"),
                                    matchedBracket.maintenanceRate.toString(),
                                ),
                                matchedBracket.maintenanceAmount.toString(),
                            ),
                        )
                    // Debug logging runs only when AppConfig.debugEnabled is set and has no effect
                    // on the result.
                    if (AppConfig.debugEnabled) {
                        Log.d("FuturesLog", buildString {
                            append("ttttttttttttttt:")
                            append("symbol:").append(position.symbol)
                            append(",ll:").append(highRisk.index)
                            append(",ls:").append(lowRisk.index)
                            append(",groupMm:").append(groupWithoutSymbolMm)
                        })
                    }
                }

                // Group sums that fail to parse count as 0.
                val notional = groupWithoutSymbolMm.toDoubleOrNull() ?: 0.0
                allSymbolsNotionalValues += notional
                val lossPnL = groupUnrealizedPnl.toDoubleOrNull() ?: 0.0
                allSymbolsLossPnL += lossPnL
            }
        }
        val balance =
            isolatedWalletBalance?.firstOrNull { it.asset == position.collateral }?.crossWalletBalance?.toDoubleOrNull()
                ?: 0.0

        var highRiskPositionAmount = 0.0
        var lowRiskPositionAmount = 0.0
        var positionHigh: FuturePosition? = null
        var positionLow: FuturePosition? = null
        // Entry notional of the LONG and SHORT legs of this symbol. A later entry for the same
        // side overwrites an earlier one.
        for (it in positionsGroupedBySymbol[position.symbol].orEmpty()) {
            if (it.positionSide == "LONG") {
                highRiskPositionAmount = it.positionAmount.absoluteValue * it.entryPrice
                positionHigh = it
            }
            if (it.positionSide == "SHORT") {
                lowRiskPositionAmount = it.positionAmount.absoluteValue * it.entryPrice
                positionLow = it
            }
        }
        val numerator =
            balance - allSymbolsNotionalValues + allSymbolsLossPnL + highRisk.maintenanceAmount + lowRisk.maintenanceAmount - highRiskPositionAmount + lowRiskPositionAmount
        val maintenanceHigher = highRisk.maintenanceRate
        val maintenanceLower = lowRisk.maintenanceRate
        val highPositionAmount = abs(positionHigh?.positionAmount ?: 0.0)
        val lowPositionAmount = abs(positionLow?.positionAmount ?: 0.0)
        // The denominator is |long|·longRate + |short|·shortRate − |long| + |short|. For example,
        // long 2 at 0.01 and short 1 at 0.02 give 0.02 + 0.02 − 2 + 1 = −0.96, and a zero result
        // makes the price 0.
        val denominator =
            highPositionAmount.toBigDecimal().multiply(maintenanceHigher.toBigDecimal()) + lowPositionAmount.toBigDecimal().multiply(maintenanceLower.toBigDecimal()) - highPositionAmount.toBigDecimal() + lowPositionAmount.toBigDecimal()
        return safeDivide(numerator, denominator.toDouble())
    }

    /**
     * Price at which the position reaches the given return on equity in percent.
     */
    @JvmStatic
    fun calcPriceFromRoe(roePercent: String, leverage: Int, side: Int, entryPrice: String): String {
        // Price = entry · (1 + direction · roe / 100 / leverage). For example, ROE 50, leverage 10
        // and entry 200 give 210 for a long and 190 for a short. The result is "0" when the ROE is
        // unparsable or the entry parses to exactly zero; an entry that fails to parse passes this
        // check.
        if (roePercent.toBigDecimalOrNull() != null && entryPrice.toDoubleOrNull() != 0.0) {
            val direction = if (side >= 0) "1" else "-1"
            val ratio = DecimalMath2.add(
                "1",
                DecimalMath2.divide(
                    DecimalMath2.multiply(DecimalMath2.divide(roePercent, "100"), direction),
                    leverage.toString(),
                ),
            )
            // A ratio of zero or below gives "0"; for example, a long at 10x with ROE −1000 has
            // ratio 0.
            if (!((ratio.toDoubleOrNull() ?: 0.0) <= 0.0)) {
                return DecimalMath2.multiply(entryPrice, ratio)
            }
        }
        return "0"
    }

    /**
     * Price at which the position reaches the given profit or loss.
     */
    fun calcPriceFromPnl(pnl: String, quantity: String?, entryPrice: Double, side: Int): String {
        // Price = entry · (1 + pnl / (signedQuantity · entry)). For example, quantity 2, entry 100
        // and pnl 20 give 110 for a long and 90 for a short. The quantity!! cannot fail here,
        // because a non-zero parsed amount implies a non-null string.
        if (pnl.toBigDecimalOrNull() != null) {
            val amount = quantity?.toDoubleOrNull() ?: 0.0
            if (amount != 0.0 && entryPrice != 0.0) {
                val signedQuantity = applySign(quantity!!, side.toDouble())
                val entry = BigDecimal.valueOf(entryPrice)
                val cost = DecimalMath2.multiply(signedQuantity, entry.toPlainString())
                if ((cost.toDoubleOrNull() ?: 0.0) != 0.0) {
                    val ratio = DecimalMath2.divide(pnl, cost)
                    // A zero ratio returns the entry price unchanged, in plain notation.
                    if ((ratio.toDoubleOrNull() ?: 0.0) == 0.0) {
                        return entry.toPlainString()
                    }
                    val price = DecimalMath2.multiply(DecimalMath2.add("1", ratio), entryPrice.toString())
                    // Negative prices become "0".
                    if (!((price.toDoubleOrNull() ?: 0.0) < 0.0)) {
                        return price
                    }
                }
            }
        }
        return "0"
    }

    /**
     * Return on equity in percent when the position is closed at [price].
     */
    @JvmStatic
    fun calcRoeFromPrice(price: String, side: Int, leverage: Int, entryPrice: String): String {
        // ROE = direction · (price − entry) · leverage / entry · 100. For example, a long at entry
        // 100, price 110 and leverage 10 gives 100. A price of zero or one that fails to parse
        // returns "0".
        if (entryPrice.toDoubleOrNull() != 0.0) {
            if ((price.toDoubleOrNull() ?: 0.0) != 0.0) {
                val direction = if (side >= 0) "1" else "-1"
                return DecimalMath2.multiply(
                    DecimalMath2.divide(
                        DecimalMath2.multiply(
                            DecimalMath2.multiply(direction, DecimalMath2.subtract(price, entryPrice)),
                            leverage.toString(),
                        ),
                        entryPrice,
                    ),
                    "100",
                )
            }
        }
        return "0"
    }

    /**
     * Absolute value of [amount], negated when [direction] is negative.
     */
    fun applySign(amount: String, direction: Double?): String {
        // An unparsable amount becomes 0. The direction must not be null, because !! throws on
        // null.
        val decimal = amount.toBigDecimalOrNull()
        return DecimalMath2.multiply(
            (decimal ?: BigDecimal.ZERO).abs().toString(),
            if (direction!! < 0.0) "-1" else "1",
        )
    }

    /**
     * Profit or loss when the position is closed at [closePrice].
     */
    @JvmStatic
    fun calcPnlFromPrice(side: Int, closePrice: String?, quantity: String?, entryPrice: String?): String {
        // A null entryPrice passes the first check but becomes the text "null", which calcPnl
        // rejects, so the result is "0". For example, side −1, quantity 2, entry 100 and close 90
        // give −2 · (90 − 100) = 20.
        val amount = quantity?.toDoubleOrNull() ?: 0.0
        if (amount != 0.0 && entryPrice?.toDoubleOrNull() != 0.0) {
            val price = closePrice?.toDoubleOrNull() ?: 0.0
            if (price != 0.0) {
                return calcPnl(applySign(quantity!!, side.toDouble()), entryPrice.toString(), closePrice!!)
            }
        }
        return "0"
    }

    /**
     * Returns the unrealized PnL and the maintenance margin of the other cross positions
     * in the [obj] collateral asset, skipping the [position] symbol.
     */
    internal fun calcCollateralPair(
        obj: String,
        position: String?,
        orderAccount: List<FuturePosition>?,
    ): Pair<Double, Double> {
        var collateralTotal = 0.0
        var totalDifference = 0.0
        // Filters cross positions whose collateral matches ignoring case. When the symbol argument
        // is null, the symbol check skips only positions whose own symbol is null.
        orderAccount?.filter { !it.isolated && obj.equals(it.collateral, ignoreCase = true) }?.forEach {
            if (!position.equals(it.symbol, ignoreCase = true)) {
                val marginAmt =
                    DecimalMath2.multiplyAll(abs(it.positionAmount).toString(), it.markPrice, "1")
                        .toDoubleOrNull() ?: 0.0
                val symbol = it.symbol
                // The bracket is chosen by the decimal-string notional, while the margin itself is
                // computed from a double notional.
                val bracket = riskTiers.getRiskByNotional(symbol, marginAmt)
                val notional = abs(it.positionAmount) * (it.markPrice.toDoubleOrNull() ?: 0.0)

                // Maintenance margin per position is notional · rate − maintenanceAmount, summed
                // into the second element.
                totalDifference += notional * bracket.maintenanceRate - bracket.maintenanceAmount

                // This is sum of positionAmt * (markPrice - entryPrice)
                collateralTotal += it.positionAmount * ((it.markPrice.toDoubleOrNull()
                    ?: 0.0) - it.entryPrice)
            }
        }
        return Pair(collateralTotal, totalDifference)
    }

    /**
     * Looks up the market pair by symbol, ignoring case and skipping pairs with empty symbols.
     * Returns null when the market block is missing or has no pairs.
     */
    fun findMarketPairBySymbol(symbol: String): FutureMarketPair? {
        val dataBlock: SimpleDataBlock<FutureMarketData>? =
            DataCentral.findBlock(FutureMarketDataBlock::class.java, true)
        val data = dataBlock?.value
        val pairs = data?.pairs
        if (pairs.isNullOrEmpty()) {
            return null
        }
        return pairs.firstOrNull { it.symbol.isNotEmpty() && it.symbol.equals(symbol, ignoreCase = true) }
    }

    /**
     * A zero divisor returns 0 instead of Infinity or NaN, so bracket loops see a zero notional
     * rather than an infinite one.
     */
    fun safeDivide(numerator: Double, denominator: Double): Double {
        if (denominator == 0.0) {
            return 0.0
        }
        return numerator / denominator
    }

    /**
     * Profit or loss of [quantity] bought at [entryPrice] and closed at [closePrice].
     */
    fun calcPnl(quantity: String, entryPrice: String, closePrice: String): String {
        // The result is "0" unless all three values parse to non-zero numbers. The quantity
        // carries the side, so −2 at entry 100 closed at 90 gives 20.
        if ((quantity.toDoubleOrNull() ?: 0.0) != 0.0) {
            if ((entryPrice.toDoubleOrNull() ?: 0.0) != 0.0) {
                if ((closePrice.toDoubleOrNull() ?: 0.0) != 0.0) {
                    return DecimalMath2.multiply(quantity, DecimalMath2.subtract(closePrice, entryPrice))
                }
            }
        }
        return "0"
    }
}
