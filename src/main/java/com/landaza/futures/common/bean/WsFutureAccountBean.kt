package com.landaza.futures.common.bean

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.google.gson.annotations.SerializedName

/**
 * One push of the futures user-data stream. [event] names it ("ACCOUNT_UPDATE",
 * "ORDER_TRADE_UPDATE", "ACCOUNT_CONFIG_UPDATE", "STRATEGY_UPDATE", "GRID_UPDATE", ...); only the
 * part that event carries is set, the rest stay null.
 */
data class WsFutureAccountBean(
    @SerializedName("e") var event: String? = null,
    @SerializedName("E") var eventTime: Long? = null,
    @SerializedName("T") var transactionTime: Long? = null,
    /** ACCOUNT_UPDATE: the changed balances and positions. */
    @SerializedName("a") var account: AccountBean? = null,
    /** ORDER_TRADE_UPDATE: the order that changed. */
    @SerializedName("o") var orderTrade: FutureHistoryOpenOrderItemBean? = null,
    /** ACCOUNT_CONFIG_UPDATE: a symbol's new leverage. */
    @SerializedName("ac") var accountLeverage: AccountLeverageBean? = null,
    /** STRATEGY_UPDATE: the grid strategy that changed. */
    @SerializedName("su") var gridTradeOpenData: GridTradeOpenDataWsBean? = null,
    /** GRID_UPDATE: the grid's new figures. */
    @SerializedName("gu") var gridUpdate: GridUpdateWsBean? = null,
    /** Scaled order result: how many orders were placed, and why the others failed. */
    @SerializedName("sa") var scaledOrderSuccessCount: String? = null,
    @SerializedName("fd") var scaledOrderFailDetails: List<ScaledOrderFailDetail>? = null,
    /** A deposit or withdrawal that changed state. */
    @SerializedName("fc") var fundsChangeEventInfo: FundsChangeEventInfoBean? = null,
) {
    data class AccountBean(
        /** Why the account changed ("ORDER", "FUNDING_FEE", ...). */
        @SerializedName("m") var eventReason: String? = null,
        @SerializedName("B") var balanceList: List<BalanceBean>? = null,
        @SerializedName("P") var positionList: List<PositionBean>? = null,
        /** The positions held, as the margin dialog reads them (FutureAccountViewModel.futuresAccount). */
        var posititons: ArrayList<FuturePosition>? = null,
    )

    data class BalanceBean(
        @SerializedName("a") var asset: String? = null,
        @SerializedName("wb") var walletBalance: String? = null,
        @SerializedName("cw") var crossWalletBalance: String? = null,
        @SerializedName("bc") var balanceChange: String? = null,
    )

    data class PositionBean(
        @SerializedName("s") var symbol: String? = null,
        @SerializedName("pa") var positionAmount: String? = null,
        @SerializedName("ep") var entryPrice: String? = null,
        @SerializedName("cr") var cr: String? = null,
        @SerializedName("up") var unrealizedPnl: String? = null,
        /** "isolated" or "cross". */
        @SerializedName("mt") var mt: String? = null,
        @SerializedName("iw") var isolatedWallet: String? = null,
        @SerializedName("ps") var positionSide: String? = null,
    )

    data class AccountLeverageBean(
        @SerializedName("s") var symbol: String? = null,
        @SerializedName("l") var leverage: String? = null,
    )

    data class ScaledOrderFailDetail(
        @SerializedName("reason") var reason: String? = null,
        @SerializedName("failedAmount") var failedAmount: String? = null,
    )

    data class FundsChangeEventInfoBean(
        @SerializedName("asset") var asset: String? = null,
        @SerializedName("amount") var amount: String? = null,
        /** "SUCCESS" once done. */
        @SerializedName("status") var status: String? = null,
        @SerializedName("accountType") var accountType: String? = null,
        /** "SPOT_DEPOSIT" and "FUTURE_DEPOSIT" are deposits; anything else a withdrawal. */
        @SerializedName("eventType") var eventType: String? = null,
        @SerializedName("chainName") var chainName: String? = null,
        @SerializedName("txId") var txId: String? = null,
        @SerializedName("chainId") var chainId: Long? = null,
    )
}
