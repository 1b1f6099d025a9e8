package com.landaza.data.beans

/**
 * Every flag below reads a null config, a missing section or a missing flag as false, so an entry
 * stays visible unless its flag is true.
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
 * Elvis binds tighter than ||, so this is true when either the futures tab or the Cmum flag is
 * hidden.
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
 * Only Cmum, options tab and futures battle are compared. A null new config is never a change; a
 * null receiver differs from any config whose compared flags are non-null.
 */
fun DerivativesConfig?.isFutureTabConfigChanged(config: DerivativesConfig?) =
    when {
        config == null -> false
        this?.futures?.hideFuturesCmum != config.futures?.hideFuturesCmum || this?.options?.hideOptionsTab != config.options?.hideOptionsTab || this?.futures?.hideFuturesBattle != config.futures?.hideFuturesBattle -> true
        else -> false
    }
