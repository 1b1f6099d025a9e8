/*
 * Computes the balance available for a new futures order and pushes it into the order component
 * and view model when it changes. Invoke does nothing unless the component is active and the user
 * is logged in. A non-TWAP state delegates to withdrawableBalance with the component's leverage
 * config. A TWAP state totals margin assets and their cross positions at index rates. An equal
 * result calls onUnchanged and stops, while a new result updates lastInput and lastAmount, writes
 * state.lastPrice and refreshes the panels.
 */
package com.landaza.futures.trade.component

import android.util.Log
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.trade.FutureOrderViewModel
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.FutureBalance
import com.landaza.futures.trade.utils.ONE
import com.landaza.futures.trade.utils.ONE_VALUE
import com.landaza.futures.trade.utils.findUsdIndexAsset
import com.landaza.futures.trade.utils.leverageRatio
import com.landaza.futures.trade.utils.withdrawableBalance
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The asset list and balance are fixed at construction, while positions, brackets and index
 * callbacks are read from tradeState each time invoke runs.
 */
class AvailableBalanceCalculation(
    val component: UmTradePlaceOrderComponent,
    val tradeState: FutureOrderViewModel,
    val assets: List<FutureBalance>,
    val balance: FutureBalance,
    val onUnchanged: (() -> Any?)?
) : () -> Unit {

    override fun invoke() {
        val c = component
        val state = tradeState
        if (c.isActive()) {
            if (LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
                val positions = state.items2
                val balance2 = if (!state.isTwap) {
                    withdrawableBalance(balance.asset, balance.crossWalletBalance, positions, state.brackets, c.config.valueFor(c.getLeverage()))
                } else {
                    // cross margin: each margin asset's wallet balance plus unrealized profit, valued at index rates, minus the maintenance requirement
                    val map = state.callbacks ?: return
                    val coinName = state.marginAsset()
                    var totalBalance = BigDecimal.ZERO
                    val marginAssets = assets.filter { it.marginAvailable }
                    var crossMr = totalBalance
                    for (asset in marginAssets) {
                        val assetName = asset.asset
                        // An asset with no index entry is skipped, adding neither balance nor
                        // maintenance.
                        val ff = findUsdIndexAsset(map, assetName)
                        if (ff != null) {
                            // A missing or unparsable rate falls back to ONE.
                            val bid = ff.bidRate?.toBigDecimalOrNull() ?: ONE
                            val ask = ff.askRate?.toBigDecimalOrNull() ?: ONE
                            var mr = BigDecimal.ZERO
                            var unrealizedProfit = mr
                            if (positions != null) {
                                val list = positions.filter {
                                    // Only cross positions whose collateral matches this asset,
                                    // ignoring case, count toward it.
                                    it.collateral.equals(assetName, true) && !it.isolated
                                }
                                for (position in list) {
                                    val bracketRatio = leverageRatio(position.leverage)
                                    val positionNotional = BigDecimal(position.positionAmount.toString())
                                        .multiply(ONE_VALUE)
                                        .multiply(ViewExt.parseBigDecimal(position.markPrice))
                                    val value = positionNotional.add(BigDecimal(position.bidNotional.toString()))
                                    val zero = BigDecimal.ZERO
                                    // The requirement takes the larger absolute of notional plus
                                    // bid notional and notional minus ask notional, times the
                                    // leverage ratio: notional 100, bid 20, ask 30 and ratio 0.01
                                    // give max(120, 70) × 0.01 = 1.2.
                                    mr = mr.add(value.add(zero).abs()
                                        .max(positionNotional.subtract(BigDecimal(position.askNotional.toString())).subtract(zero).abs())
                                        .multiply(bracketRatio))
                                    // Each position adds the smaller of its mark-price and
                                    // last-price profit: amount 2, entry 100, mark 110, last 105
                                    // adds 2 × 5 = 10, not 20.
                                    unrealizedProfit = unrealizedProfit.add(BigDecimal(position.positionAmount.toString()).multiply(ViewExt.parseBigDecimal(position.markPrice).subtract(BigDecimal(position.entryPrice.toString()))).min(BigDecimal(position.positionAmount.toString()).multiply(ViewExt.parseBigDecimal(position.lastPrice).subtract(BigDecimal(position.entryPrice.toString())))))
                                }
                            }
                            val ep = ViewExt.parseBigDecimal(asset.crossWalletBalance).add(unrealizedProfit)
                            // Keeping the smaller valuation picks the lower rate for a positive ep
                            // and the higher rate for a negative one.
                            val availBalance = ep.multiply(ask).min(ep.multiply(bid))
                            totalBalance = totalBalance.add(availBalance)
                            crossMr = crossMr.add(mr.multiply(ask))
                        }
                    }
                    val coin = findUsdIndexAsset(map, coinName)
                    val rate = coin?.askRate?.toBigDecimalOrNull() ?: ONE
                    // Negative headroom is clamped to zero. Dividing by the margin asset's ask
                    // rate keeps the dividend's scale with HALF_EVEN rounding, so 150.00 / 3 gives
                    // 50.00.
                    totalBalance.subtract(crossMr).max(BigDecimal.ZERO).divide(rate, RoundingMode.HALF_EVEN)
                }
                val message = "computeAvailBalance result: $balance2"
                if (AppConfig.isDebug) {
                    Log.d("FutureCalculation", message)
                }
                // These comparisons use equals, so 5.0 and 5.00 differ and force a refresh. A
                // lastAmount of ZERO never short-circuits.
                if (c.lastAmount != BigDecimal.ZERO && balance2 == c.lastAmount && balance.asset == c.lastInput) {
                    if (AppConfig.isDebug) {
                        b1_2.e("FutureCalculation", "computeAvailBalance equal last result.")
                    }
                    onUnchanged?.invoke()
                    return
                }
                // Storing both the asset and the result lets the next call for the same asset skip
                // an identical outcome.
                c.lastInput = balance.asset
                c.lastAmount = balance2
                state.lastPrice = balance2.toPlainString()
                // Panels refresh only after both the component and the state hold the new value.
                c.refreshPanels()
            }
        }
    }
}
