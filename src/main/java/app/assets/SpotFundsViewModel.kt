/*
 * Formats spot-fund asset rows for display and rebuilds the asset list and portfolio totals from
 * incoming UserAssets. The amountsVisible flag is shared state: setLoading writes it,
 * isBalanceHidden returns it, and applyFilter reads it to choose between formatted numbers and
 * "******". updateAssets runs fundsFormatter's conversion first, then refills config.loaded and
 * derives the BTC and fiat totals from config.rate and config.text. showSpotFunds makes sure a
 * SpotFundsAssetsTask runs on the main thread.
 */
package app.assets

import android.os.Looper
import androidx.fragment.app.SpotFundsAssetsTask
import androidx.lifecycle.MutableLiveData
import app.core2.CurrencyFormatter
import app.core2.PriceFormatter
import app.format.FormatUtils
import app.format.NumberParser
import app.log.LoganLogger
import math.DecimalMath
import app.provider4.AssetsView
import app.wallet.AssetRow
import com.cloud.hydrogen.utils.UiThreadUtils
import com.landaza.data.beans.UserAssets
import com.landaza.portfolio.asset.spotfunds.SpotFundsAction
import com.landaza.util.ApplicationHolder
import com.landaza.util.MainThreadHandler
import com.landaza.util.model.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class SpotFundsViewModel : BaseViewModel(), AssetsView {

    /**
     * When false, every amount field written by applyFilter becomes "******"; setLoading is the
     * only writer shown.
     */
    var amountsVisible = true
    /**
     * Written only by setBalanceHidden; nothing in this class reads it.
     */
    var expanded = false
    /**
     * Converts assets and holds the totalBtc and totalBusd sums that updateAssets adds into the
     * fiat total.
     */
    val fundsFormatter = AssetConverter()
    /**
     * Supplies the rate, display text, loaded list and btcText that updateAssets reads and writes.
     */
    val config = AssetSummaryState()
    private val _amountsVisible = MutableLiveData<Boolean>()
    private val _text = MutableLiveData<Boolean>()

    /**
     * Fills the row's display fields from row.asset and returns the same row; a null asset leaves
     * the row unchanged. Every amount uses the asset's own decimal places with RoundingMode.DOWN,
     * and any amount that does not parse above zero is formatted as "0" at that scale.
     */
    override fun applyFilter(row: AssetRow): AssetRow {
        row.asset?.let {
            row.logoUrl = it.logoUrl
            row.symbol = it.asset.uppercase(Locale.ROOT)
            val assetName = it.assetName
            val decimalPlaces = PriceFormatter.getDecimalPlaces(it.asset)
            if (NumberParser.parseDouble(it.totalAmount) > 0.0) {
                row.total = if (amountsVisible) PriceFormatter.formatWithScale(it.totalAmount, decimalPlaces, RoundingMode.DOWN) else "******"
            } else {
                row.total = if (amountsVisible) PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN) else "******"
            }
            // For the asset matching the rate currency (case-insensitive), total is recomputed
            // without the positive check, so only an empty totalAmount falls back to "0" and any
            // other value is formatted as given.
            if (config.rate.currency.equals(it.asset, true)) {
                row.total = if (!amountsVisible) {
                    "******"
                } else if (it.totalAmount.isEmpty()) {
                    PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                } else {
                    PriceFormatter.formatWithScale(it.totalAmount, decimalPlaces, RoundingMode.DOWN)
                }
            }
            row.free = if (!amountsVisible) {
                "******"
            } else {
                if (NumberParser.parseDouble(it.free) > 0.0) {
                    // The elvis fallback to "0" applies only if free is null even though it parsed
                    // above zero.
                    it.free?.let { free -> PriceFormatter.formatWithScale(free, decimalPlaces, RoundingMode.DOWN) }
                            ?: PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                } else {
                    PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                }
            }
            row.locked = if (!amountsVisible) {
                "******"
            } else {
                if (NumberParser.parseDouble(it.locked) > 0.0) {
                    it.locked?.let { locked -> PriceFormatter.formatWithScale(locked, decimalPlaces, RoundingMode.DOWN) }
                            ?: PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                } else {
                    PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                }
            }
            row.usdValue = if (!amountsVisible) {
                "******"
            } else {
                // The "$" is stripped before parsing and added back afterwards, so "$12.5" is
                // parsed as "12.5" and shown as "$" plus the formatted value at the asset's scale.
                val usdtValue = it.usdtValue?.replace("$", "")
                if (NumberParser.parseDouble(usdtValue) > 0.0) {
                    "$" + (usdtValue?.let { value -> PriceFormatter.formatWithScale(value, decimalPlaces, RoundingMode.DOWN) }
                            ?: PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN))
                } else {
                    "$" + PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                }
            }
            row.btcValue = if (amountsVisible) {
                if (NumberParser.parseDouble(it.btcValue) > 0.0) {
                    // Unlike the other fields, this branch has no elvis fallback, so a null
                    // btcValue here yields null.
                    it.btcValue?.let { btc -> PriceFormatter.formatWithScale(btc, decimalPlaces, RoundingMode.DOWN) }
                } else {
                    PriceFormatter.formatWithScale("0", decimalPlaces, RoundingMode.DOWN)
                }
            } else {
                "******"
            }
        }
        return row
    }

    /**
     * Returns amountsVisible directly, the same flag setLoading writes.
     */
    override fun isBalanceHidden(): Boolean = amountsVisible

    /**
     * Stores into expanded, so this does not change the masking in applyFilter.
     */
    override fun setBalanceHidden(hideBalance: Boolean) {
        this.expanded = hideBalance
    }

    /**
     * The task is built with the constant 6, this view, and the action.
     */
    override fun showSpotFunds(action: SpotFundsAction) {
        val task = SpotFundsAssetsTask(6, this, action)
        // On the main thread the task runs inline, before this method returns.
        if (MainThreadHandler.isMainThread()) {
            task.run()
            return
        }
        // Off the main thread the task jumps the main queue instead of running inline
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            UiThreadUtils.mainHandler.value.postAtFrontOfQueue(task)
            return
        }
        // Reached only when MainThreadHandler reports off-main but the looper check finds the
        // current thread is main, so the task runs inline.
        task.run()
    }

    override fun setLoading(loading: Boolean) {
        // Passing false here masks all amounts on the next applyFilter.
        this.amountsVisible = loading
    }

    override fun getPresenter(): AssetSummaryState {
        return config
    }

    override fun showUserAssets(assets: UserAssets) {
        updateAssets(assets)
    }

    /**
     * Replaces the contents of config.loaded with the transformed assets, setting each asset's
     * equityValue, then stores config.btcText and assets.totalUSDValue.
     */
    private fun updateAssets(assets: UserAssets) {
        val currency = config.rate
        @Suppress("UNCHECKED_CAST")
        val assetList = config.loaded as Lazy<MutableList<Any?>>
        val language = config.text
        fundsFormatter.convertUserAssets(currency, assets, language)
        assets.assets = fundsFormatter.transformAssets(assets.assets)
        val list = assets.assets
        // An exception is logged as non-fatal and leaves the list partly filled; the totals below
        // are still computed.
        try {
            assetList.value.clear()
            for (asset in list) {
                if (asset.etf) {
                    // ETF assets get an approximate value from btcValue; other assets go through
                    // formatAssetValue, with config.rate passed in both rate positions.
                    asset.equityValue = AssetConverter.formatApproximately(asset.btcValue, config.rate, config.text)
                } else {
                    val rate = config.rate
                    asset.equityValue = fundsFormatter.formatAssetValue(asset, rate, rate, config.text)
                }
                if ("USDT".equals(asset.asset, true)) {
                    asset.free
                }
                assetList.value.add(asset)
            }
        } catch (e: Exception) {
            LoganLogger.logNonFatal("addFundsAdapterData", e)
        }
        val totalBtcValue = assets.totalToBtcValue
        config.btcText = totalBtcValue
        // A non-zero BTC total is shown with 8 decimals, zero or unparsable with 2
        val btcScale = try {
            // compareTo ignores scale, so "0.000" counts as zero and gets scale 2, while "0.0001"
            // gets 8.
            if (BigDecimal(totalBtcValue).compareTo(BigDecimal.ZERO) != 0) 8 else 2
        } catch (e: Exception) {
            2
        }
        config.btcText = FormatUtils.formatWithModeDefault(totalBtcValue, btcScale, RoundingMode.HALF_UP, 4)
        val btcVal = config.btcText
        val rate = config.rate
        val format2 = config.text
        // Converts btcText plus fundsFormatter.totalBtc into the rate currency through formatRate
        // and parses the result, giving 0 when it cannot be read.
        val cf = FormatUtils.parseDoubleOrZero(CurrencyFormatter.instance.formatRate(ApplicationHolder.getAppContext(),
                rate.currency, DecimalMath.add(btcVal, fundsFormatter.totalBtc), format2,
                rate, false))
        val cfValue = FormatUtils.parseDoubleOrZero(fundsFormatter.totalBusd) + cf
        // Example: a sum of 12.3 formats at scale 2, while 0.5 formats at scale 6.
        val fiatScale = if (FormatUtils.parseDoubleOrZero(cfValue.toString()) >= 1.0) 2 else 6
        assets.totalUSDValue = FormatUtils.formatWithModeDefault(cfValue.toString(), fiatScale, RoundingMode.HALF_UP, 4)

    }
}
