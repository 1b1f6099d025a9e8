/*
 * Computes futures figures for display: a margin ratio from positions, balances and risk tiers, a
 * liquidation price taken from PositionRiskUtil, and formatted quantities and signed percentages.
 * Decimal arithmetic goes through DecimalMath on strings, so amounts stay as text until a final
 * conversion to Double. calcMarginRatio reads the shared AssetIndexViewModel.assetIndexList and
 * PositionRiskUtil.riskTiers, so its result depends on what those hold when it is called.
 * formatQuantity uses roundToPrecision for quote-asset amounts, and that helper returns "0" on any
 * exception.
 */
package com.landaza.futures.common.utils

import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.AssetIndexBean
import com.landaza.futures.common.exts.hasActivity
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.util.AppConfig
import math.DecimalMath
import app.futures.trade.AssetIndexViewModel
import app.format.FormatUtils
import app.core2.PriceFormatter
import io.sentry.android.core.b1_2
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object FutureMathUtils {

    /**
     * Multiplies amount by price as decimal strings, then rounds the product to scale digits with
     * FormatUtils.roundUpToScale.
     */
    fun roundToPrecision(scale: Int, amount: String, price: String): String {
        return try {
            var mult = DecimalMath.multiply(amount, price)
            FormatUtils.roundUpToScale(scale, mult)
        } catch (e: Exception) {
            val tag = FutureMathUtils::class.java.getSimpleName()
            val message = e.toString()
            if (AppConfig.DEBUG) {
                b1_2.c(tag, message)
            }
            "0"
        }
    }

    /**
     * 计算保证金率。全仓时找不到对应的保证金资产则返回 -1。
     **/
    @JvmStatic
    fun calcMarginRatio(
        ap: FuturePosition,
        isIsolated: Boolean,
        userPositions: List<FuturePosition>?, // 当前用户在币本位/U本位的持仓
        userBalances: List<FutureBalance>?, // 当前用户在币本位/U本位的资产
    ): Double {
        // With isIsolated true, the ratio spans every margin-eligible asset. Each asset's wallet
        // balance plus its unrealized profit is converted with that asset's index rate. The method
        // then divides the sum of converted maintenance margins by the sum of converted balances.
        if (isIsolated) {
            // 按所有可作保证金的资产汇总维持保证金和余额
            val hasNotionalfillPositions = userPositions?.filter {
                return@filter it.hasActivity()
            } ?: emptyList()
            // Index rates are matched by the symbol "<ASSET>USD", ignoring case. An asset with no
            // match or an unparsable rate gets 0.0, so it adds nothing to either sum.
            val assetIndexList: CopyOnWriteArrayList<AssetIndexBean>? = AssetIndexViewModel.assetIndexList.value
            var crossWalletBalance = 0.0
            var assetMaintenanceMargin = 0.0

            if (userBalances != null) {
                for (mab in userBalances) {
                    // 过滤掉不参与保证金比率计算的资产
                    if (!mab.marginAvailable) {
                        continue
                    }

                    // 计算当前保证金资产的盈亏和维持保证金
                    val assetMaintenanceProfit = PositionRiskUtil.calcCollateralPair(
                        mab.asset, null, hasNotionalfillPositions
                    )
                    val aiModel = assetIndexList?.find {
                        return@find it.symbol?.equals(
                            mab.asset.uppercase(Locale.US) + "USD", ignoreCase = true
                        ) == true
                    }
                    val assetIndxAsk = aiModel?.askRate?.toDoubleOrNull() ?: 0.0
                    val assetIndxBid = aiModel?.bidRate?.toDoubleOrNull() ?: 0.0
                    // The first element of the calcCollateralPair result is added to the wallet
                    // balance, and the second serves as maintenance margin. An unparsable
                    // crossWalletBalance counts as 0.
                    val amount = assetMaintenanceProfit.first.toDouble() + (mab.crossWalletBalance.toDoubleOrNull()
                        ?: 0.0)
                    // The smaller of the ask- and bid-converted values is kept. For example,
                    // amount 2 with ask 1.01 and bid 0.99 adds 1.98. A negative amount picks the
                    // ask side instead.
                    crossWalletBalance += kotlin.math.min(amount * assetIndxAsk, amount * assetIndxBid)
                    // Maintenance margin is converted at the ask rate only.
                    assetMaintenanceMargin += assetMaintenanceProfit.second.toDouble() * assetIndxAsk
                }
            }
            return PositionRiskUtil.safeDivide(assetMaintenanceMargin, crossWalletBalance)
        }

        // Otherwise the ratio is per collateral asset. balance is the entry whose asset equals the
        // position's collateral and is only needed in the cross branch.
        val riskTiers = PositionRiskUtil.riskTiers
        val balance = userBalances?.find {
            return@find it.asset == ap.collateral
        }
        var profit = "0"
        var maintenanceMargin = "0"
        // Isolated position: notional = |amount| × markPrice, and the risk tier for that notional
        // gives maintenance = notional × maintenanceRate − maintenanceAmount. For example,
        // notional 10000 with rate 0.005 and amount 0 gives 50.
        if (ap.isolated) {
            // 逐仓：只计算当前仓位
            val notional = DecimalMath.multiply(
                Math.abs(ap.positionAmount).toString(), ap.markPrice, "1"
            )

            val notionalNum = notional.toDoubleOrNull() ?: 0.0
            val tmpRiskTier = riskTiers.getRiskByNotional(ap.symbol, notionalNum)

            // Profit = amount × (mark − entry), so a negative amount (short) gains when the mark
            // falls below entry.
            profit = DecimalMath.multiply(
                ap.positionAmount.toString(), DecimalMath.subtract(ap.markPrice, ap.entryPrice.toString())
            )
            maintenanceMargin = DecimalMath.subtract(
                DecimalMath.multiply(notional, tmpRiskTier.maintenanceRate.toString()),
                tmpRiskTier.maintenanceAmount.toString()
            )
        } else {
            // 全仓：汇总同一保证金资产下的所有全仓仓位
            val hasNotionalfillPositions = userPositions?.filter {
                return@filter it.hasActivity()
            }
            // Profit and maintenance are summed over every active non-isolated position with ap's
            // collateral, which includes ap itself when it qualifies. A null userPositions leaves
            // both at "0".
            val crossPositions = hasNotionalfillPositions?.filter {
                return@filter !it.isolated && it.collateral == ap.collateral
            }
            if (crossPositions != null) {
                for (position in crossPositions) {
                    val notionalNum = DecimalMath.multiply(
                        Math.abs(position.positionAmount).toString(), position.markPrice
                    ).toDoubleOrNull() ?: 0.0
                    val positionProfit = DecimalMath.multiply(
                        position.positionAmount.toString(),
                        DecimalMath.subtract(position.markPrice, position.entryPrice.toString())
                    )
                    val riskTier = riskTiers.getRiskByNotional(position.symbol, notionalNum)
                    maintenanceMargin = DecimalMath.add(
                        maintenanceMargin,
                        DecimalMath.subtract(
                            DecimalMath.multiply(notionalNum.toString(), riskTier.maintenanceRate.toString()),
                            riskTier.maintenanceAmount.toString()
                        )
                    )
                    profit = DecimalMath.add(profit, positionProfit)
                }
            }
        }

        // An isolated position uses its own isolatedWallet. A cross position needs a matching
        // balance, and without one the method returns -1.0.
        val walletWithProfit = if (ap.isolated) {
            DecimalMath.add(ap.isolatedWallet, profit)
        } else {
            if (balance == null) {
                return -1.0
            }
            DecimalMath.add(balance.crossWalletBalance, profit)
        }
        // Ratio = maintenance / (wallet + profit). For example, 50 over 1000 + (−200) gives
        // 0.0625. The result passes through Float, which limits precision to about seven digits,
        // and an unparsable quotient gives -1.0.
        return DecimalMath.divide(maintenanceMargin, walletWithProfit).toFloatOrNull()?.toDouble() ?: -1.0
    }


    /**
     * Returns a liquidation price from PositionRiskUtil: the balance-based calculation when
     * isIsolated is true, otherwise the cross calculation. A null from either passes straight
     * through.
     */
    @JvmStatic
    fun calcPositionProfit(
        ap: FuturePosition, isIsolated: Boolean, positions: List<FuturePosition>, balances: List<FutureBalance>
    ): Double? {
        if (isIsolated) {
            return PositionRiskUtil.calcLiquidationPriceFromBalance(ap, positions, balances)
        } else {
            return PositionRiskUtil.calcCrossLiquidationPrice(ap, positions, balances)
        }
    }

    /**
     * 格式化 带符号的百分比（+ 2%/-2%）
     */
    @JvmStatic
    fun formatSignedPercent(v: String): String {
        // Only values ≥ 0 get the "+ " prefix, and an unparsable v counts as 0, so it also gets "+
        // ". The value is multiplied by 100 before formatting, so "0.0234" becomes 2.34.
        val rateInt = v.toDoubleOrNull() ?: 0.0
        val sym = if (rateInt >= 0.0) "+ " else ""
        return sym + PriceFormatter.formatStringDecimal(2, 2, DecimalMath.multiply(v, "100")) + "%"
    }

    /**
     * 获取持仓量的标签，"持仓量(币种)" 或者 "持仓量(计价币种)"
     */
    @JvmStatic
    fun getPositionSizeLabel(pair: FutureMarketPair?, type: FutureContractUnitType): String {
        // pair must be non-null for both unit types, since each branch dereferences it with !!.
        return when (type) {
            FutureContractUnitType.COIN -> {
                ViewExt.getStringOrEmpty(R.string.future_position_size) + " (" + pair!!.baseAsset + ")"
            }

            FutureContractUnitType.QUOTE_ASSET -> {
                ViewExt.getStringOrEmpty(R.string.future_position_size) + " (" + pair!!.quoteAsset + ")"
            }
        }
    }

    /**
     * 格式化数量
     */
    @JvmStatic
    fun formatQuantity(value: Double, pair: FutureMarketPair, type: FutureContractUnitType): String {
        val currentMarketPriceRaw = pair.latestPrice
        // COIN uses quantityPrecision as the digit count and QUOTE_ASSET uses priceTickSize.
        // Either one missing falls back to 3.
        val stepCnt = if (type == FutureContractUnitType.COIN) {
            pair.exchangeInfo?.quantityPrecision
        } else {
            pair.exchangeInfo?.priceTickSize
        }

        val precision = stepCnt ?: 3
        return when (type) {
            FutureContractUnitType.COIN -> {
                FormatUtils.formatDoubleDigits(precision, Math.abs(value))
            }

            // A quote-asset quantity is |value| × latestPrice, rounded by roundToPrecision, so a
            // parse or arithmetic failure shows "0".
            FutureContractUnitType.QUOTE_ASSET -> {
                roundToPrecision(
                    precision,
                    Math.abs(value).toString(),
                    currentMarketPriceRaw
                )
            }
        }
    }
}
