package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Every field is nullable but has a non-null default. Defaults only fill arguments left out of the
 * constructor, so an explicit null is kept and readers must still handle null for each field.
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
    @a_2 @c("strategy") val strategy: Strategy? = Strategy()
) {
    /**
     * In this and every nested group, each flag defaults to false, so a group built without
     * arguments hides nothing. A null flag is distinct from false and is not replaced by the
     * default.
     */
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
