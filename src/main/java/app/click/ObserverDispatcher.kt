/*
 * Lets one Observer class serve many screens: the constructor stores a target object and an
 * integer kind, and onChanged casts both the target and the emitted value to the types that kind
 * expects, then updates that screen's views, view model or UI state. Each instance serves a single
 * target, and a target or value of the wrong type for its kind throws a ClassCastException on the
 * first change. Any kind outside 0 to 19 falls to the last branch, which treats the target as a
 * currency chooser, so the kind must match the target when the dispatcher is built.
 */
package app.click

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.MarketData
import com.landaza.dexasset.deposit.model.EstimateWithdrawFee
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.finance.bean.OrderRequest
import com.landaza.finance.bean.SpotOrderRequest
import com.landaza.finance.bean.convertSymbolFilterMap2List
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FutureUserLeverage
import com.landaza.futures.common.dialog.FutureIndexTipDialogFragment
import com.landaza.futures.common.funds.dialog.FuturePositionItemUnitDialog
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.position.UmCloseProfitFragment
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragment
import com.landaza.marketdetail.book.BookFragment
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.currency.ChooseCurrencyFragment
import com.landaza.marketdetail.depth.KDepthFragment
import com.landaza.marketdetail.kline.setting.IntervalsSettingFragment
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.pairchooser.PairChooserAdapter
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.util.AppConfig
import app.trade.ui3.TickPrecisionHelper
import app.core2.AppStyle
import app.core2.PriceFormatter
import app.format.FormatUtils
import app.format.NumberParser
import app.log.LoganLogger
import app.ui.adapter.FooterAdapter
import app.order.dialog.SymbolFilterHolder
import app.trade.kline.TradeKlineViewModel
import app.response.AssetInfo
import app.tracking.OrderTrackEvent
import dispatch.ConnectionService
import locator.ServiceLocator
import `is`.StockDepthData
import scene.TradeScene
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode

/** Observer that forwards each change to the callback selected by [kind]. */
class ObserverDispatcher(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Binds a symbol filter holder to kind 6, the branch that fills its symbol and order-type
     * filters.
     */
    constructor(holder: SymbolFilterHolder, fragment: FutureBaseOrderHistoryFragment) : this(holder, 6)

    /**
     * Casts to generic types cannot be checked at runtime, so a list or map with the wrong element
     * types only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) { when (kind) {
        // Runs only for non-null market data with a non-empty USDT pair list; when the pair list
        // is null the adapter keeps its previous items.
        0 -> { val activity = target as SpotTokenBalanceActivity; val marketData = value as MarketData?
            if (marketData != null && !marketData.usdtPairs.isNullOrEmpty()) {
                // The BTC price is derived from the USDT pairs before the equity value is
                // refreshed, so that refresh sees the new price.
                activity.usdtPrice = PriceFormatter.convertToUsdViaPairs(marketData.usdtPairs, "btc")
                activity.updateEquityValue()
                val pairs = marketData.pairs
                if (pairs != null) {
                    // Base assets are compared ignoring case, so a pair with base "eth" matches an
                    // activity asset named "ETH"; pairs without a base asset are dropped.
                    val matched = pairs.filter { !it.baseAsset.isNullOrEmpty() && it.baseAsset.equals(activity.assetName, ignoreCase = true) }
                    val list = ArrayList(matched)
                    val adapter = activity.adapter
                    adapter?.items = list
                    adapter?.notifyDataSetChanged()
                    // The list is hidden when no pair matches, so an empty result shows no empty
                    // rows.
                    activity.binding?.recyclerView?.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                }
            } }
        // The token list is passed on as emitted, null included.
        1 -> { val activity = target as SwapActivity; activity.tokenList = value as List<Nothing>? }
        // The value is the balance; both strings go through NumberParser, so balance "0.5" against
        // amount "1" shows a toast, while equal values proceed. Two chain ids have their own
        // message, and every other chain gets the generic one.
        2 -> { val activity = target as DexWithdrawActivity; val balance = value as String?
            if (NumberParser.parseDouble(balance) < NumberParser.parseDouble(activity.amountText)) when (activity.chainIdValue) { 56L -> activity.showToast(activity.getString(R.string.dex_bsc_chain_balance_not_enougth)); 1L -> activity.showToast(activity.getString(R.string.dex_eth_chain_balance_not_enougth)); else -> activity.showToast(activity.getString(R.string.dex_other_chain_balance_not_enougth)) }
            else {
                // The connection type is read from the service locator just before withdrawing, so
                // the request uses the current connection; it is null when no service or value is
                // registered.
                activity.viewModel.connectType = (ServiceLocator.locate(ConnectionService::class.java)?.value as CurrentConnectPo?)?.dexConnectType
                // A missing asset name becomes an empty string, and a missing withdraw type falls
                // back to "manualWithdraw".
                activity.viewModel.withdraw(activity, activity.chainIdValue, NumberParser.parseDouble(activity.amountText), activity.viewModel.depositAsset?.name ?: "", activity.walletAddress, activity.viewModel.connectType, activity.viewModel.depositAsset?.withdrawType ?: "manualWithdraw", activity.accountType)
            } }
        3 -> { val activity = target as DexWithdrawLanviraActivity; val tag = activity.logTag; val fee = value as EstimateWithdrawFee
            val asset = activity.viewModel.selectedAsset
            // A non-empty gas cost shows the estimated fee; otherwise the fee row shows "--" with
            // no USD text.
            if (fee.gasCost.isNullOrEmpty().not()) {
                // The USD value is rounded to two places half-up, so 1.235 shows as 1.24; without
                // a USD value the text becomes "( USD)".
                val usd = fee.gasUsdValue?.let { PriceFormatter.formatWithScale(it, 2, RoundingMode.HALF_UP) } ?: ""
                // The gas cost is scaled by the selected asset's decimals, or by 18 when no asset
                // is selected.
                val feeAmount = FormatUtils.formatRounded(fee.gasCost ?: "0", asset?.decimals ?: 18, true, true)
                val state = activity.uiState.value
                // copy keeps every other state field; the notice texts use the asset name, the
                // current chain name and the same USD figure.
                activity.uiState.value = state.copy(feeToken = feeAmount + " " + (asset?.name ?: ""), feeUsd = "($usd USD)", showFeeRow = true, withdrawNoticeItems = listOf(activity.getString(R.string.dex_withdrawal_tip_one, asset?.name ?: "", state.chainName, usd), activity.getString(R.string.dex_withdrawal_tip_two), activity.getString(R.string.dex_withdrawal_tip_three, "USDT")))
                if (AppConfig.DEBUG) b1_2.c(tag, "estimate withdraw fee x: ${fee.gasCost}")
            } else {
                activity.uiState.value = activity.uiState.value.copy(feeToken = "--", feeUsd = "", showFeeRow = true)
                if (AppConfig.DEBUG) b1_2.c(tag, "estimate withdraw fee error")
            }
            // Runs on both paths, after uiState has been updated, so the confirm state reflects
            // the new fee.
            activity.updateConfirmState() }
        // The map is keyed by symbol; with no entry for the dialog's symbol the text stays
        // unchanged.
        4 -> { val dialog = target as FutureIndexTipDialogFragment; val info = (value as Map<String, FutureTradeInfo>)[dialog.symbol]
            if (info != null) {
                val bodyView = dialog.bodyView
                // The index price is formatted with the price precision of the dialog's market
                // pair.
                bodyView?.text = dialog.buildIndexTipText(FormatUtils.formatFixedDigits(info.indexPrice, TickPrecisionHelper.getPricePrecision(dialog.marketPair), false))
            } }
        5 -> { val dialog = target as FuturePositionItemUnitDialog; val selectedUnit = value as FutureContractUnitType
            // Only the first emission sets both the selected and current unit type; later
            // emissions update the highlighted selection and the value texts only.
            if (dialog.selectedUnitType == null) {
                dialog.selectedUnitType = selectedUnit
                dialog.unitType = selectedUnit
            }
            dialog.updateUnitSelection(selectedUnit)
            dialog.updateValueTexts() }
        // The order-type filter list is fixed and starts with "ALL".
        6 -> { val holder = target as SymbolFilterHolder; holder.addFilterOptions(convertSymbolFilterMap2List(value as Map<String, Nothing>), arrayListOf("ALL", "LIMIT", "MARKET", "CONDITIONAL_LIMIT", "CONDITIONAL_MARKET", "TRAILING_STOP_MARKET", "LIQUIDATION", "DELEVERAGE")) }
        7 -> { val fragment = target as UmCloseProfitFragment; val tradeInfo = (value as Map<String, FutureTradeInfo>)[fragment.position?.symbol]
            var markPrice = tradeInfo?.markPrice
            var qty = BigDecimal(0)
            // The quantity stays zero when there is no trade info, or when the mark price is blank
            // or a lone separator, so new BigDecimal is never given such text.
            if (markPrice != null && !markPrice.isBlank() && markPrice != "." && markPrice != ",") {
                // Accept a comma as decimal separator.
                if (markPrice.contains(",")) markPrice = markPrice.replace(",", ".")
                try {
                    // A value such as "1,5" arrives here as "1.5" and gives 1.5; text that still
                    // fails to parse is logged as non-fatal and leaves zero.
                    qty = BigDecimal(markPrice)
                } catch (e: Exception) {
                    LoganLogger.logNonFatal("NumberParser", e)
                }
            }
            // Quantity and maximum quantity always receive the same value, zero included.
            fragment.orderState.quantity = qty; fragment.orderState.maxQuantity.value = qty }
        8 -> { val dialog = target as AdjustUmPositionMarginDialog
            val list = value as List<FutureUserLeverage>
            // Only the first entry whose symbol matches the dialog is used; with no match the
            // initial ratio keeps its earlier value.
            if (list.isNotEmpty()) for (item in list) {
                if (dialog.symbol == item.symbol) {
                    val risk = item
                    if (AppConfig.DEBUG) Log.v("leverageData", list.toString())
                    // The ratio is the inverse of leverage, formatted to four digits, so leverage
                    // 20 gives 0.05; leverage 0 gives "0" instead of a division by zero.
                    val ratioText = if (risk.leverage != 0) FormatUtils.formatCeilingDigits((1.0 / risk.leverage.toDouble()).toString(), 4, false) else "0"
                    // Text that cannot be read as a number falls back to a ratio of one.
                    dialog.initialRatio = ratioText.toBigDecimalOrNull() ?: BigDecimal.ONE
                    break
                }
            } }
        // Logo URLs are stored per asset code, overwriting earlier values; entries are never
        // removed, and a null list is ignored.
        9 -> { val fragment = target as AsterFuturesMarketFavFragment
            (value as List<AssetInfo>?)?.forEach { fragment.favoriteNames[it.assetCode] = it.logoUrl } }
        // AsterSpotMarketFragment takes no action on style changes.
        10 -> {}
        // A null style is ignored so the order book keeps its current style; kind 12 does the same
        // for the other book fragment.
        11 -> { val fragment = target as BookFragment; val appStyle = value as AppStyle?; if (appStyle != null) fragment.binding?.orderBook?.appStyle = appStyle }
        12 -> { val fragment = target as UMBookFragment; val appStyle = value as AppStyle?; if (appStyle != null) fragment.binding?.orderBook?.appStyle = appStyle }
        // The progress bar is hidden even when the depth data is null.
        13 -> { val fragment = target as KDepthFragment; val stockDepthData = value as StockDepthData?
            fragment.progressBar?.visibility = View.GONE
            // postInvalidate asks for a redraw that may be requested from any thread.
            fragment.depthView?.run { setDepthData(stockDepthData); postInvalidate() } }
        14 -> { val fragment = target as IntervalsSettingFragment; fragment.adapter.submitList(value as List<Nothing>?) }
        // The emitted value is ignored; the footer depends on the view model's current orders,
        // read at the moment of the change.
        15 -> { val fragment = target as OpenOrderFragment
            (fragment.binding?.recyclerView?.adapter as? FooterAdapter<*, *>)?.run {
                showFooter = !fragment.openOrderViewModel.orders.value.isNullOrEmpty()
                notifyDataSetChanged()
            } }
        16 -> { val fragment = target as PairChooserFragment; val searchResults = value as List<Nothing>?
            (fragment.binding?.list?.adapter as? PairChooserAdapter)?.submitList(searchResults) }
        // A value that is not a SpotOrderRequest throws here, before tracking.
        17 -> { val fragment = target as SpotTradeFragment; val orderRequest: OrderRequest = value as SpotOrderRequest
            // The order is tracked before submission, even if no interceptor chain is present.
            TradeScene.SPOT.trigger(OrderTrackEvent(orderRequest.symbol, orderRequest.placeOrderType, orderRequest.getTrackPositionSide(), orderRequest.percentString, orderRequest.getTrackMarketType()))
            // Submission goes through the chain root with the fragment and its spot state; when
            // the chain root is null, nothing is submitted.
            fragment.chainRoot?.submit(orderRequest, fragment, fragment.spotState) }
        18 -> { val fragment = target as SpotOpenOrderFragment
            val marketData = value as MarketData?
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                fragment.viewModel.marketPairs = marketData?.pairs
                // The account id the fragment filters its orders by (as its initData reads it).
                val accountId = TradeKlineViewModel.getAccountId()
                // Orders are refetched only when the account id changes, so two emissions for the
                // same account cause no extra refresh.
                if (accountId != fragment.keyword) {
                    // The keyword is updated before the refresh, so the reload filters by the new
                    // account.
                    fragment.keyword = accountId
                    fragment.refreshOrders()
                }
                fragment.viewModel.marketPairs = marketData?.pairs
            } }
        // The market data is handed to the history view model as emitted, null included.
        19 -> { val fragment = target as WeldaNiaHistoryFragment; fragment.historyViewModel.marketData = value as MarketData? }
        else -> { val fragment = target as ChooseCurrencyFragment; val currencies = value as CurrencyRate
            // An empty currency rate leaves the chooser unchanged.
            if (!currencies.isEmpty()) fragment.populateCurrencies(currencies) }
    } }
}
