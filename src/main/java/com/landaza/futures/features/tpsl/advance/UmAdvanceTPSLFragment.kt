package com.landaza.futures.features.tpsl.advance

import app.kline.AlnoNorNavigator
import app.utils.SharedInstanceHolder
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.futures.common.trade.PositionSide
import com.landaza.futures.common.utils.FutureLocalConfig
import decimal.DecimalMath2
import futures.FutureMarketPairRegistryHolder
import util.decimal.DecimalMath

/**
 * Advanced TP/SL page of a new UM futures order, one page per side. Trigger, ROI and PnL are
 * converted on the order's entry price (the pair's latest price for a market order), its leverage
 * and the quantity of the page's side; price and order types are kept in the futures preferences.
 */
class UmAdvanceTPSLFragment : FuturesAdvanceTPSLFragment() {

    private val preferences: FutureLocalConfig = SharedInstanceHolder.instance

    /** The pair the futures trade page shows. */
    fun getFutureMarketPair(): FutureMarketPair? =
        FutureMarketPairRegistryHolder.registry.findPair(AlnoNorNavigator.getLastAlnoNor())

    private val direction: String
        get() = if (params.side == PositionSide.SHORT.value) "-1" else "1"

    private val quantity: String
        get() = (if (params.side == PositionSide.SHORT.value) params.shortQuality ?: params.longQuality else params.longQuality)
            .toBigDecimal().toPlainString()

    /** A market order opens at the latest price; a limit order at its own price. */
    private val entryPrice: String
        get() {
            val latest = if (isMarketOrder()) getSelectedUnit() ?: getFutureMarketPair()?.latestPrice else null
            return latest?.takeIf { it.isNotEmpty() } ?: params.entryPrice.orEmpty()
        }

    private fun String.isZero(): Boolean = DecimalMath2.toDecimal(this).signum() == 0

    /** ROI in percent of a trigger price: (trigger − entry) / entry × leverage × 100, signed by side. */
    override fun formatLimitPrice(inputSn: String): String {
        val entry = entryPrice
        if (inputSn.isBlank() || entry.isZero()) return ""
        val ratio = DecimalMath2.divide(8, DecimalMath2.subtract(inputSn, entry), entry)
        return DecimalMath2.multiplyAll(ratio, params.leverage.toString(), "100", direction)
    }

    /** Trigger price of an ROI: entry × (1 + ROI / 100 / leverage), signed by side; "0" below zero. */
    override fun formatStopPrice(inputSn: String): String {
        val entry = entryPrice
        if (inputSn.isBlank() || entry.isZero() || params.leverage == 0) return ""
        val factor = DecimalMath2.add(
            "1",
            DecimalMath2.divide(8, DecimalMath2.multiply(DecimalMath2.divide(8, inputSn, "100"), direction), params.leverage.toString())
        )
        return if (DecimalMath2.toDecimal(factor).signum() <= 0) "0" else DecimalMath2.multiply(entry, factor)
    }

    /** PnL of a trigger price: (trigger − entry) × quantity, signed by side. */
    override fun formatTriggerPrice(inputSn: String): String {
        val entry = entryPrice
        if (inputSn.isBlank() || entry.isZero()) return ""
        return DecimalMath2.multiplyAll(DecimalMath2.subtract(inputSn, entry), quantity, direction)
    }

    /** Trigger price of a PnL: entry + PnL / quantity, signed by side. */
    override fun formatQuantity(inputSn: String): String {
        val entry = entryPrice
        if (inputSn.isBlank() || entry.isZero()) return ""
        return DecimalMath.calcRemainder(direction.toInt(), inputSn, quantity, entry)
    }

    // The take-profit panel reports its price type here and the stop-loss panel to
    // onTakeProfitPriceTypeChanged (the base class's wiring).
    override fun onPriceTypeChanged(priceType: PriceType) {
        preferences.prefs.putString(preferences.tpPriceTypeKey, priceType.type)
    }

    override fun onTakeProfitPriceTypeChanged(priceType: PriceType) {
        preferences.prefs.putString(preferences.slPriceTypeKey, priceType.type)
    }

    /** The stop-loss panel's market/limit switch; true is a market order. */
    override fun onSwitchChanged(isChecked: Boolean) {
        preferences.prefs.putString(preferences.slOrderTypeKey, (if (isChecked) TPSLOrderType.Market else TPSLOrderType.Limit).type)
    }

    /** The take-profit panel's market/limit switch; true is a market order. */
    override fun onAdvanceModeChanged(isChecked: Boolean) {
        preferences.prefs.putString(preferences.tpOrderTypeKey, (if (isChecked) TPSLOrderType.Market else TPSLOrderType.Limit).type)
    }

    override fun onNeedShowMinusSignChanged(needShowMinusSign: Boolean) {
        binding?.firstTpsl?.needShowMinusSign = needShowMinusSign
    }

    override fun getStopLossPriceType(): PriceType =
        PriceType.fromType(preferences.prefs.getString(preferences.slPriceTypeKey, PriceType.MARKET.type))

    override fun getTakeProfitPriceType(): PriceType =
        PriceType.fromType(preferences.prefs.getString(preferences.tpPriceTypeKey, PriceType.MARKET.type))

    override fun isStopLossOrderType(): Boolean = preferences.getSlOrderType() == TPSLOrderType.Market

    override fun isTakeProfitOrderType(): Boolean = preferences.getTpOrderType() == TPSLOrderType.Market

    /** PnL is in the pair's margin asset, "USDT" without a pair. */
    override fun getPriceUnit(): String = getFutureMarketPair()?.getMarginAsset()?.takeIf { it.isNotEmpty() } ?: "USDT"

    /** The pair's price decimals, 8 without a pair. */
    override fun getPricePrecision(): Int = getFutureMarketPair()?.exchangeInfo?.priceTickSize ?: 8

    override fun getTitleRes(): Int = R.string.future_tpsl_settings_title

    /** Follows the futures market list, so a market order's entry price keeps to the latest price. */
    override fun onViewReady() {
        obtainViewModelIfAttached(LambdaDispatcher(this, 0))
    }
}
