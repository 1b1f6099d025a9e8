/*
 * Holds per-area Boolean hide flags for ETF, futures, margin, options, stock and strategy, along
 * with currency, language, time and market data, in one config object. Top-level extension
 * functions on the nullable config each read one flag or a pair of flags. Callers can therefore
 * ask about a feature before any config exists. isFutureTabConfigChanged compares an old and a new
 * config on three flags to tell whether the futures tab setup differs.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Every reader follows the same pattern. The safe-call chain yields null when the config, its
 * group or the flag itself is null, and the Elvis operator turns that null into false, so a
 * missing value means the feature is shown.
 */
fun DerivativesConfig?.hideEtfSpotWallet() = this?.etf?.hideEtfSpotWallet ?: false
fun DerivativesConfig?.hideEtfSubscribe() = this?.etf?.hideEtfSubscribe ?: false
fun DerivativesConfig?.hideEtfRedeem() = this?.etf?.hideEtfRedeem ?: false
fun DerivativesConfig?.hideEtfEntrance() = this?.etf?.hideEtfEntrance ?: false

fun DerivativesConfig?.hideFuturesTab() = this?.futures?.hideFuturesTab ?: false
fun DerivativesConfig?.hideFuturesBattle() = this?.futures?.hideFuturesBattle ?: false
fun DerivativesConfig?.hideFuturesUmBorrow() = this?.futures?.hideFuturesUmBorrow ?: false
fun DerivativesConfig?.hideFuturesUmRepay() = this?.futures?.hideFuturesUmRepay ?: false
fun DerivativesConfig?.hideFuturesOverviewWallet() = this?.futures?.hideFuturesOverviewWallet ?: false
fun DerivativesConfig?.hideFuturesCmum() = this?.futures?.hideFuturesCmum ?: false
/**
 * Elvis binds tighter than ||, so this reads as (hideFuturesTab ?: false) || (hideFuturesCmum ?:
 * false). For example, a null tab flag with cmum true gives true, and both flags null gives false.
 */
fun DerivativesConfig?.hideFuturesInMarket() = this?.futures?.hideFuturesTab ?: false || this?.futures?.hideFuturesCmum ?: false
fun DerivativesConfig?.hideFuturesConvert() = this?.futures?.hideFuturesConvert ?: false

fun DerivativesConfig?.hideFuturesStrategyTrading() = this?.strategy?.hideFuturesStrategy ?: false
fun DerivativesConfig?.hideSpotStrategyTrading() = this?.strategy?.hideSpotStrategy ?: false


fun DerivativesConfig?.hideMarginOverviewWallet() = this?.margin?.hideMarginOverviewWallet ?: false
fun DerivativesConfig?.hideMarginWallet() = this?.margin?.hideMarginWallet ?: false
fun DerivativesConfig?.hideMarginTab() = this?.margin?.hideMarginTab ?: false
fun DerivativesConfig?.hideMarginBorrow() = this?.margin?.hideMarginBorrow ?: false
fun DerivativesConfig?.hideMarginRepay() = this?.margin?.hideMarginRepay ?: false
fun DerivativesConfig?.hideMarginConvert() = this?.margin?.hideMarginConvert ?: false

fun DerivativesConfig?.hideOptionsTab() = this?.options?.hideOptionsTab ?: false
fun DerivativesConfig?.hideOptionsPosition() = this?.options?.hideOptionsPosition ?: false
fun DerivativesConfig?.hideStockOverviewWallet() = this?.stock?.hideStockOverviewWallet ?: false

/**
 * Only hideFuturesCmum, hideOptionsTab and hideFuturesBattle take part. A change in any other
 * field, including hideFuturesTab, leaves the result false.
 */
fun DerivativesConfig?.isFutureTabConfigChanged(config: DerivativesConfig?) =
    when {
        // A null argument yields false, even when the receiver holds flags.
        config == null -> false
        // Raw nullable values are compared, not the defaulted ones, so null and false count as
        // different. For example, a null receiver against a config whose futures.hideFuturesCmum
        // is false gives null != false, hence true.
        this?.futures?.hideFuturesCmum != config.futures?.hideFuturesCmum || this?.options?.hideOptionsTab != config.options?.hideOptionsTab || this?.futures?.hideFuturesBattle != config.futures?.hideFuturesBattle -> true
        else -> false
    }

/**
 * Built with no arguments, every group gets an instance whose flags are all false, so each reader
 * returns false. A group set to null gives the same reader results.
 */
data class DerivativesConfig(
    @a_2 @c("currency") val currency: String? = "",
    @a_2 @c("efficientTime") val efficientTime: Long? = 0,
    @a_2 @c("etf") val etf: Etf? = Etf(),
    @a_2 @c("futures") val futures: Futures? = Futures(),
    @a_2 @c("lang") val lang: String? = "",
    @a_2 @c("margin") val margin: Margin? = Margin(),
    @a_2 @c("options") val options: Options? = Options(),
    @a_2 @c("stock") val stock: Stock? = Stock(),
    @a_2 @c("strategy") val strategy: Strategy? = Strategy(),
    /** The futures markets as the futures positions screen reads them off this config. */
    @a_2 @c("marketData") val marketData: FutureMarketData = FutureMarketData()
) {
    data class Etf(
        @a_2 @c("hideEtfEntrance") val hideEtfEntrance: Boolean? = false,
        @a_2 @c("hideEtfRedeem") val hideEtfRedeem: Boolean? = false,
        @a_2 @c("hideEtfSpotWallet") val hideEtfSpotWallet: Boolean? = false,
        @a_2 @c("hideEtfSubscribe") val hideEtfSubscribe: Boolean? = false
    )

    data class Futures(
        @a_2 @c("hideFuturesBattle") val hideFuturesBattle: Boolean? = false,
        @a_2 @c("hideFuturesCmum") val hideFuturesCmum: Boolean? = false,
        @a_2 @c("hideFuturesOverviewWallet") val hideFuturesOverviewWallet: Boolean? = false,
        @a_2 @c("hideFuturesTab") val hideFuturesTab: Boolean? = false,
        @a_2 @c("hideFuturesUmBorrow") val hideFuturesUmBorrow: Boolean? = false,
        @a_2 @c("hideFuturesUmRepay") val hideFuturesUmRepay: Boolean? = false,
        @a_2 @c("hideFuturesConvert") val hideFuturesConvert: Boolean? = false,
        @a_2 @c("hideFuturesWallet") val hideFuturesWallet: Boolean? = false,
    )

    data class Margin(
        @a_2 @c("hideMarginBorrow") val hideMarginBorrow: Boolean? = false,
        @a_2 @c("hideMarginConvert") val hideMarginConvert: Boolean? = false,
        @a_2 @c("hideMarginOverviewWallet") val hideMarginOverviewWallet: Boolean? = false,
        @a_2 @c("hideMarginRepay") val hideMarginRepay: Boolean? = false,
        @a_2 @c("hideMarginTab") val hideMarginTab: Boolean? = false,
        @a_2 @c("hideMarginWallet") val hideMarginWallet: Boolean? = false,
    )

    data class Options(
        @a_2 @c("hideOptionsTab") val hideOptionsTab: Boolean? = false,
        @a_2 @c("hideOptionsPosition") val hideOptionsPosition: Boolean? = false,
    )

    data class Stock(
        @a_2 @c("hideStockOverviewWallet") val hideStockOverviewWallet: Boolean? = false,
    )

    data class Strategy(
        @a_2 @c("hideSpotStrategy") val hideSpotStrategy: Boolean? = false,
        @a_2 @c("hideFuturesStrategy") val hideFuturesStrategy: Boolean? = false,
    )
}
