/*
 * Checks, before a spot order goes on, that the free balance covers it: buys are measured in the
 * quote asset and sells in the base asset. intercept turns the request into a required value, and
 * handleInsufficientBalance passes the chain on when that value is not positive or fits within the
 * balance. Otherwise it stops the chain, shows a deposit reminder dialog on the host fragment,
 * clears the stored toast and records a cancel reason. quoteAsset and baseAsset are fields set in
 * intercept, so handleInsufficientBalance relies on intercept running first.
 */
package app.spot.intercept

import android.os.Bundle
import app.format.NumberParser
import app.trade.kline.TradeKlineViewModel
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.fragment.BaseFragment
import com.landaza.data.beans.Asset
import com.landaza.finance.bean.SpotOrderRequest
import com.landaza.spot.classic.dialog.SpotDepositRemindDialog
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType
import com.landaza.util.ext.BigDecimalExt
import futures.trade.tracking.TradeEventTracker
import math.DecimalMath as DecimalMath2
import scene.TradeScene
import tradechain.TradeChain
import tradechain.TradeInterceptor

/**
 * 余额校验拦截器
 */
class BalanceInterceptor : TradeInterceptor {

    override val tag: String = this::class.java.simpleName

    private var quoteAsset: String = ""

    private var baseAsset: String = ""

    override fun intercept(chain: TradeChain) {
        super.intercept(chain)
        // Requests other than SpotOrderRequest return without proceed, so they end the chain here.
        val orderRequest = chain.request as? SpotOrderRequest ?: return

        val side = orderRequest.tradeSide //买卖方向
        val type = orderRequest.placeOrderType //委托类型
        val spotOrderSubType = orderRequest.marketType // 市价下单模式
        val totalPrice = orderRequest.totalPrice
        val amount = orderRequest.amount // 交易数量
        val latestPrice = orderRequest.latestPrice
        val quotedAssetBalance = orderRequest.quoteAssetFree // 报价资产余额
        val baseAssetBalance = orderRequest.baseAssetFree //交易资产余额
        quoteAsset = orderRequest.quoteAsset //报价资产
        baseAsset = orderRequest.baseAsset //交易资产
        // A side other than 1 or 2 matches no branch, so the chain neither proceeds nor shows a
        // dialog.
        when (side) {
            1 -> { //买入
                val value = when (type) {
                    "MARKET" -> {
                        // For a market buy, MARKET_TOTAL takes amount itself as the quote spend,
                        // other modes use totalPrice, and non-market types also use totalPrice.
                        when (spotOrderSubType) {
                            "MARKET_AMOUNT" -> {
                                // With the percentage bar, the spend is the quote balance times
                                // the percentage; otherwise it is amount times latestPrice.
                                if (orderRequest.isCalculatedByPercentageBar()) {
                                    DecimalMath2.multiply(quotedAssetBalance, orderRequest.getPercentage())
                                } else {
                                    DecimalMath2.multiply(amount, latestPrice)
                                }
                            }
                            "MARKET_TOTAL" -> amount
                            else -> totalPrice
                        }
                    }
                    else -> totalPrice
                }
                handleInsufficientBalance(value, quotedAssetBalance, quoteAsset, orderRequest, chain)
            }

            2 -> { //卖出
                val value = when (type) {
                    "MARKET" -> {
                        // A market sell in MARKET_TOTAL converts a quote amount to base quantity,
                        // e.g. amount 100 at latestPrice 20 needs 5 of the base asset.
                        when (spotOrderSubType) {
                            // 按金额下单时换算为需要卖出的数量
                            "MARKET_TOTAL" -> {
                                if (orderRequest.isCalculatedByPercentageBar()) {
                                    DecimalMath2.multiply(baseAssetBalance, orderRequest.getPercentage())
                                } else {
                                    DecimalMath2.divide(amount, latestPrice)
                                }
                            }
                            else -> amount
                        }
                    }
                    else -> amount
                }
                handleInsufficientBalance(value, baseAssetBalance, baseAsset, orderRequest, chain)
            }
        }
    }

    /**
     * Compares the required value with the free balance and either proceeds or refuses the order
     * with a dialog and a tracked cancel.
     */
    private fun handleInsufficientBalance(value: String,
                                          assetBalance: String,
                                          asset: String,
                                          orderRequest: SpotOrderRequest,
                                          chain: TradeChain) {
        val side = orderRequest.tradeSide //买卖方向
        val valueDecimal = NumberParser.parseBigDecimal(value)
        val balanceDecimal = NumberParser.parseBigDecimal(assetBalance)
        // A zero or negative value passes, as does a value equal to the balance: needing 100 with
        // 100 free proceeds, while needing 100.01 is refused.
        if (BigDecimalExt.isPositive(valueDecimal).not() || valueDecimal <= balanceDecimal) {
            chain.proceed(orderRequest)
            return
        }

        val bundle = Bundle()
        // The etf flag comes from the host's asset list only when the host is a
        // TradeKlineViewModel; any other host or an unmatched asset gives false.
        val hasEtf = (chain.host as? TradeKlineViewModel)?.assetsLiveData.let {
            val assets: List<Asset> = it?.value as? List<Asset> ?: emptyList()
            assets.firstOrNull { item -> item.asset == asset }?.etf ?: false
        }
        bundle.putBoolean("bundle_label", hasEtf)
        bundle.putString("bundle_base_asset", baseAsset)
        bundle.putString("bundle_quote_asset", quoteAsset)
        // bundle_type is 0 for a buy and 1 for any other side.
        bundle.putInt("bundle_type", when (side) {
            1 -> 0
            else -> 1
        })
        (chain.view as? BaseFragment)?.run {
            // The dialog shows only when the view is a BaseFragment; the cancel below is recorded
            // either way.
            val deposit = SpotDepositRemindDialog()
            deposit.arguments = bundle
            deposit.showDialog(childFragmentManager, null)
        }
        // Any toast still held in the shared reference is cancelled and the reference cleared
        // before the order is refused.
        KitToast.toastRef?.get()?.cancel()
        KitToast.toastRef = null
        // A positive balance is reported as insufficient, while a zero or negative balance is
        // reported as BalanceIsZero.
        TradeEventTracker.cancelWithReason(TradeScene.SPOT, when {
            BigDecimalExt.isPositive(balanceDecimal) -> TradePlaceOrderInterceptedType.BalanceInsufficient
            else -> TradePlaceOrderInterceptedType.BalanceIsZero
        })
    }

}
