/*
 * SwitchObserver is one LiveData observer shared by many screens: onChanged switches on kind,
 * casts target to the screen or component that kind serves and casts value to the payload that
 * screen expects. Most branches store the payload on the screen and redraw it. Others refresh
 * balances, start a withdrawal, build a trade list with fee totals, or send tracking for a newly
 * selected spot pair. If the kind does not match the target's class, the cast throws
 * ClassCastException. Kind 16 hands value to a plain function, and any kind outside 0..16 falls to
 * the DetailTradeFragment branch.
 */
package app.click

import analytics.TrackingProvider
import androidx.lifecycle.Observer
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.UserAssets
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.dexasset.withdraw.viewmodel.WithdrawAmountData
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import com.landaza.futures.common.bean.FuturesHistoryTradeMultipleItemBean
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.common.openorder.FuturesBaseOpenOrderFragment
import com.landaza.futures.features.tpsl.UmPositionTpslFragment
import com.landaza.futures.history.FutureHistoryByTypeFragment
import com.landaza.futures.history.FutureOrderDetailsActivity
import com.landaza.futures.position.UmClosePositionFragment
import com.landaza.futures.position.UmCloseProfitFragment
import com.landaza.market.activities.AsterHomeMarketFragment
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import com.landaza.marketdetail.trade.DetailTradeFragment
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.grid.trade.component.WeldaNiaPlaceOrderComponent
import com.landaza.util.AppConfig
import com.landaza.util.ext.JsonExt
import dispatch.ConnectionService
import error.ErrorReporter
import app.format.FormatUtils
import app.format.NumberParser
import io.sentry.android.core.b1_2
import app.trade.kline.TradeKlineViewModel
import locator.ServiceLocator
import app.core2.AppStyle

/**
 * Observer shared by several screens; [kind] selects the handler that runs for [target].
 */
class SwitchObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Most branches cast value to a nullable type, so a null emission skips the update. Branch 15
     * casts to non-null UserAssets, so it needs a non-null value. The generic casts in branches 1,
     * 8, 14 and 16 are unchecked: a wrong element type fails only later, where the elements are
     * used.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SpotTokenBalanceActivity
                // A null style leaves the activity and its adapter unchanged.
                val style = value as AppStyle?
                style?.let {
                    // The style goes onto the activity and the adapter before
                    // notifyDataSetChanged, so rows rebound by that call read the new style.
                    activity.style = it
                    val adapter = activity.adapter
                    adapter?.style = it
                    adapter?.notifyDataSetChanged()
                }
            }

            1 -> {
                val activity = target as SwapActivity
                // The asset list gives the token logos, which are shown again.
                activity.tokenList = value as List<Nothing>?
                activity.updateTokenLabels()
            }

            2 -> {
                val activity = target as DexWithdrawActivity
                val data = value as WithdrawAmountData?
                data?.let {
                    // If depositAsset is null, the safe call skips the balance write, but the
                    // three refresh calls still run.
                    activity.viewModel.depositAsset?.balance = FormatUtils.normalizeDecimal(it.amount)
                    activity.refreshBalance()
                    activity.refreshAmount()
                    activity.refreshConfirmButton()
                }
            }

            3 -> {
                val activity = target as DexWithdrawLanviraActivity
                val amount = value as String?
                if (NumberParser.parseDouble(amount) < NumberParser.parseDouble(activity.amountInput)) {
                    activity.showToast(activity.getString(R.string.dex_arbitrum_chain_balance_not_enougth))
                    return
                }
                // connectType comes from the current value of the registered ConnectionService. It
                // is null when no service is found or its value is null.
                activity.viewModel.connectType =
                    (ServiceLocator.get(ConnectionService::class.java)?.value as CurrentConnectPo?)?.dexConnectType
                activity.viewModel.withdraw(
                    context = activity,
                    chainId = activity.chainIdValue,
                    amount = NumberParser.parseDouble(activity.amountInput),
                    currency = activity.viewModel.depositAsset?.name.orEmpty(),
                    destination = activity.addressInput,
                    connectType = DexConnectType.LANVIRA_WALLET,
                    withdrawType = activity.viewModel.depositAsset?.withdrawType ?: "manualWithdraw",
                    accountType = activity.selectedAccountType
                )
            }

            4 -> {
                val activity = target as FutureBaseOrderHistoryFragment
                // The fragment's rows read the style from AppStyleHolder; the list is redrawn with it.
                value as AppStyle?
                activity.historyAdapter.notifyDataSetChanged()
            }

            5 -> {
                val activity = target as FuturesBaseOpenOrderFragment
                (value as AppStyle?)?.let {
                    activity.onOrdersChanged(it)
                }
            }

            6 -> {
                // The variable has the base fragment type, so only members of
                // FuturePositionTpslFragment are used here.
                val activity: FuturePositionTpslFragment = target as UmPositionTpslFragment
                // The state is set first so that updateButtonsState sees HasOrdersState. Buttons
                // update only on the position tab, but the submit result (a success) always shows.
                activity.state = FuturePositionTpslFragment.TpslEditState.HasOrdersState
                if (activity.tabViewModel.isPositionTpslTab()) {
                    activity.updateButtonsState()
                }
                activity.showSubmitResult(null)
            }

            7 -> {
                val activity = target as FutureHistoryByTypeFragment
                // The rows read the style from AppStyleHolder; the list is redrawn with it.
                value as AppStyle?
                activity.adapter?.notifyDataSetChanged()
            }

            8 -> {
                val activity = target as FutureOrderDetailsActivity
                // Rows are appended to the activity's existing items list. The header row (type 2)
                // is added only for a non-empty list, ahead of one type-3 row per trade.
                val multipleItems = activity.items
                var usdt = 0.0
                var baseAmount = 0.0
                var asterAmount = 0.0
                var busdAmount = 0.0
                // marginAsset ends up as the last trade's margin asset and becomes the adapter's
                // base unit. For an empty list it stays "".
                var marginAsset: String? = ""

                try {
                    val list = value as List<FutureHistoryTradeItemBean>
                    if (list.isNotEmpty()) {
                        multipleItems.add(
                            FuturesHistoryTradeMultipleItemBean(2).apply {
                                header = ViewExt.getStringOrEmpty(R.string.trade_detail)
                            }
                        )
                    }
                    // Every trade adds its realized profit to baseAmount. Its fee goes to one of
                    // three totals by commission asset, ignoring case. For example, fees 0.5
                    // "usdt", 0.1 "BUSD" and 0.02 in any other asset give usdt 0.5, busdAmount 0.1
                    // and asterAmount 0.02.
                    list.forEach { item ->
                        marginAsset = item.marginAsset
                        baseAmount += item.realizedProfit.toDouble()
                        if ("USDT".equals(
                                item.commissionAsset,
                                ignoreCase = true
                            )
                        ) {
                            usdt += item.fee.toDouble()
                        } else if ("BUSD"
                                .equals(item.commissionAsset, ignoreCase = true)
                        ) {
                            busdAmount += item.fee.toDouble()
                        } else {
                            asterAmount += item.fee.toDouble()
                        }
                        multipleItems.add(
                            FuturesHistoryTradeMultipleItemBean(3).apply {
                                futureHistoryTradeItemBean = item
                            }
                        )
                    }

                    // The totals are set on the adapter before replaceItemsAndNotify, so the
                    // redraw already shows them.
                    activity.adapter?.let { adapter ->
                        adapter.usdtAmount = usdt
                        adapter.asterAmount = asterAmount
                        adapter.busdAmount = busdAmount
                        adapter.baseAmount = baseAmount
                        adapter.baseUnit = marginAsset
                    }

                    activity.adapter?.replaceItemsAndNotify(multipleItems)
                } catch (e: Exception) {
                    if (AppConfig.isDebug) {
                        b1_2.c("AsterLog", e.message.orEmpty())
                    }
                }
            }

            9 -> {
                val activity = target as UmClosePositionFragment
                activity.onStrategyOrderPlaced()
            }

            10 -> {
                val activity = target as UmCloseProfitFragment
                // The strategy order was placed: positions refresh (the fragment's own step).
                activity.closeAndRefresh()
            }

            11 -> {
                val activity = target as AsterHomeMarketFragment
                // Setting refreshing to true asks whatever observes it to reload the market data.
                activity.marketViewModel.refreshing.value = true
            }

            12 -> {
                val activity = target as SpotDorraNixInfoFragment
                // This only clears the flag. Nothing is subscribed or unsubscribed here.
                activity.mNeedSubscribeTopic = false
            }

            13 -> {
                val activity = target as RedemptionHistoryFragment
                // A null exception means nothing is reported, but finishView and the throttled
                // refresh always run.
                val exception = value as AquariusNetworkException?
                exception?.let { ErrorReporter.report(activity, it) }
                activity.finishView()
                activity.spotRedemptionFragmentHistoryBinding.refreshLayout.refreshWithThrottle(true)
            }

            14 -> {
                val activity = target as SpotTradeFragment
                val marketData = value as MarketData?
                val pairs = marketData?.pairs
                // The branch stops when there are no pairs or the fragment is no longer added, so
                // getString and the tracking are never reached while detached.
                if (pairs == null || !activity.isAdded) {
                    return
                }
                val newSymbol = TradeKlineViewModel.currentSymbol()
                val pair: MarketPair? = pairs.findMarketPair(newSymbol)
                // An unchanged symbol, compared case-sensitively, ends the branch, so the same
                // pair does not send the screen event twice.
                if (newSymbol.equals(activity.symbolText)) {
                    return
                }
                activity.symbolText = newSymbol
                // If the symbol is not among the pairs, marketPair keeps its earlier value, and
                // the page tag and tracking below describe that earlier pair.
                pair?.let {
                    activity.marketPair = it
                    activity.spotState.selectedPair = it
                    // symbolCode is rewritten only when the base asset differs by more than letter
                    // case.
                    if (!activity.symbolCode.equals(it.baseAsset ?: "", ignoreCase = true)) {
                        activity.symbolCode = it.baseAsset ?: ""
                    }
                    activity.spotState.pendingPairLive.value = it
                }
                // Without any market pair, the page tag and tracking are skipped.
                val bean = activity.marketPair ?: return
                // A missing asset name shows as "--". For example, a base of "ETH" with a null
                // quote gives the symbol text built from "ETH" and "--".
                val baseAsset = bean.baseAsset ?: "--"
                val quoteAsset = bean.quoteAsset ?: "--"
                activity.pageTag = activity.getString(R.string.trade_symbol, baseAsset, quoteAsset)
                val event = TrackingProvider.create(AppContextHolder.getContext()).cache
                // The screen's event parameters are turned into a map and merged into the cached
                // event's properties before it is sent.
                event.properties.putAll(JsonExt.toMap(activity.getEventParams()) as Map<String, Any>)
                event.screenName = activity.screenName
                // A screen event carries the screen's name (as BaseMarketDetailActivity sends it).
                event.hasScreenName = true
                event.send()
                // A second, separate event is logged, with the current pair passed to
                // ShieldHistoryLambda.
                AppEventTracker.logEvent(
                    "spot_trade",
                    "spot_trading_viewed",
                    ShieldHistoryLambda(bean, 5)
                )
            }

            15 -> {
                val component = target as WeldaNiaPlaceOrderComponent
                val userAssets = value as UserAssets
                // Assets are matched by exact name against the trade state's base and quote
                // assets. When there is no match, or assets is null, null is passed to
                // updateBalances.
                val baseAsset = userAssets.assets?.firstOrNull { it.asset == component.getTradeState().getBaseAsset() }
                val quoteAsset = userAssets.assets?.firstOrNull { it.asset == component.getTradeState().getQuoteAsset() }
                component.updateBalances(baseAsset?.free, quoteAsset?.free)
                // refreshState runs after updateBalances, so the component redraws with the new
                // free amounts.
                component.refreshState()
            }

            // The target is invoked with the raw value, nulls included.
            16 -> (target as Function1<Any?, Unit>).invoke(value)

            else -> {
                // This fallback also covers any kind above 16 or below 0.
                val activity = target as DetailTradeFragment
                (value as AppStyle?)?.let {
                    val adapter = activity.adapter
                    // Colors are set before the redraw so the rebound rows use them.
                    adapter?.colors = it
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
