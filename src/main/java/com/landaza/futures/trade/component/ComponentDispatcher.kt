/*
 * ComponentDispatcher is one function object shared by many screens. The constructor fixes a
 * receiver and an integer kind. Each call casts the receiver and the argument to the types that
 * kind expects, then does one UI, navigation, network or flow update. Kinds 5, 6 and 8 return a
 * Boolean match result; every other branch falls through to return Unit. Any kind outside 0..27
 * reaches the else branch. If the receiver or value does not have the type its kind expects, the
 * cast throws ClassCastException before any side effect runs.
 */
package com.landaza.futures.trade.component

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.callbacks5.AssetLogoDataBlock
import chart.MainChartTypeDataBlock
import chart.SubChartTypeDataBlock
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ToastHelper
import com.landaza.base.ext.ToastStyle
import com.landaza.base.ext.getFormattedString
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.bean.CurrentBasket
import com.landaza.finance.bean.LeveragedTokenItem
import com.landaza.finance.bean.TokenWsBean
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.finance.widgets.FutureOrderBookLayout
import com.landaza.futures.widgets.FutureAdjustLeverageDialogFragment
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.MarketplaceSort
import com.landaza.grid.model.StepType
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.account.PerpGridFilterChoice
import com.landaza.grid.perp.detail.PerpGridNotificationToggleLambda
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.growth.referral.ReferralActivity
import com.landaza.growth.referral.ReferralBindObserver
import com.landaza.growth.referral.ReferralCodeBindActivity
import com.landaza.growth.referral.ReferralCodeCheckResult
import com.landaza.marketdetail.activityland.FutureMarketDetailLandActivity
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.activityland.UMMarketLandActivity
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.component.bottominfo.component.FutureMDTradeInfoComponentFragment
import com.landaza.marketdetail.info.SpotDorraNixViewModel
import com.landaza.marketdetail.kline.dialog.KlineSettingLiqPriceDialog
import com.landaza.marketdetail.kline.dialog.KlineSettingPositionsDialog
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.SkylineEventHandler
import com.landaza.marketdetail.kline.skyline.SkylineFragmentHandler
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import com.landaza.marketdetail.toolbar.future.view.FuturesToolbarData
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragment
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.future.item.ObserverDispatcher
import com.landaza.notification.NotificationTab
import com.landaza.notification.PushSettingsViewModel
import com.landaza.portfolio.asset.AssetViewModel
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.elmerio.ElmeRioViewModel
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.util.AppConfig
import dispatch.ConnectionService
import app.errors.ErrorReporter
import app.format.FormatUtils
import com.landaza.shield.history.ShieldPositionCard
import growthapi.GrowthServiceProvider
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.update
import component.ComponentHost
import locator.ServiceLocator
import mainthread.MainScheduler
import app.market.data.MarketFlows
import app.market.view.MarketNavigator
import serviceloader.ServiceLoader2
import app.events4.OrderEventFlows
import app.events4.ValueFlag
import response.ResponseWrapper
import schedulers.IoScheduler
import marketdetail.viewmodel.BaseMarketDetailViewModel
import app.vip.FutureVipData

// Shared callback; [kind] selects what is done with [target] and the passed value.
class ComponentDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    /**
     * The suppression covers casts to generic types such as List<FutureBracket> and
     * ResponseWrapper<List<Nothing>>, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val footer = target as FutureBalanceComponent
                val zero = value as ImageView?
                footer.isActive = !footer.isActive
                if (footer.isActive) footer.binding?.firstIcon?.setImageResource(com.landaza.finance.R.drawable.finance_ic_trade_sort_select)
                else footer.binding?.firstIcon?.setImageResource(com.landaza.finance.R.drawable.finance_ic_trade_sort)
                // With no binding, currentItem is null and matches neither page, so no event is
                // emitted; pages other than 0 and 1 emit nothing either.
                val position = footer.binding?.viewPager?.currentItem
                if (position == 0) {
                    // Codes 101 and 102 tell the two pages apart, and the payload is the new
                    // active flag. tryEmit does not suspend, and its result is ignored.
                    OrderEventFlows.mutableOrderEvents.tryEmit(ValueFlag(101, footer.isActive))
                } else if (position == 1) {
                    OrderEventFlows.mutableOrderEvents.tryEmit(ValueFlag(102, footer.isActive))
                }
            }

            1 -> {
                val ts = target as TradeHeaderComponent
                // Both null and true show the funding-rate view; only an explicit false hides it.
                val visible = value as Boolean?
                ts.binding?.fundingRateView?.visibility = if (visible == false) View.GONE else View.VISIBLE
            }

            2 -> {
                val fragment = target as UmTradeKlineComponent
                // The cast is non-null, so a null value throws instead of toggling the kline.
                val isChange = value as Boolean
                if (isChange) fragment.showKline() else fragment.hideKline()
            }

            3 -> {
                val one = target as FutureAdjustLeverageDialogFragment
                // The safe cast passes null to reportError for a null throwable or for any
                // throwable that is not an AquariusNetworkException.
                val throwable = value as Throwable?
                ErrorReporter.reportError(one, throwable as? AquariusNetworkException)
            }

            4 -> {
                target as PerpGridAccountViewModel
                value as MarginMode
                // setMargin updates the running filter's marginMode only; update re-runs its lambda
                // if the filter changed concurrently, so fields set in between are kept.
                target.setMargin(value)
            }

            5 -> {
                val two = target as GridDirection
                // Returns true when the filter choice wraps the same direction as the captured
                // target, for example LONG against a choice holding LONG.
                return (value as PerpGridFilterChoice<*>).value == two
            }

            6 -> {
                val three = target as MarketplaceSort
                // A null value never equals the non-null captured sort, so it yields false.
                return value as MarketplaceSort? == three
            }

            7 -> {
                target as GraphicsLayer
                value as ContentDrawScope
                // The content is first recorded into the layer and then the layer is drawn into
                // the scope. If the order were swapped, the layer would show the previous
                // recording.
                with(value) { target.record { value.drawContent() } }
                value.drawLayer(target)
            }

            8 -> {
                target as PerpGridFormState
                // Returns true only when the supplied step type equals the form's current
                // stepType; null yields false unless stepType is also null.
                return value as StepType? == target.stepType
            }

            9 -> {
                val activity = target as ReferralActivity
                value as AsterButton?
                val viewResId = R.string.dex_referral_share_content
                // A missing referral link formats as an empty argument instead of failing. The full
                // link is rewardRule; shareUrl holds its shortened display text.
                val formatArg = activity.viewModel.rewardRule.value ?: ""
                // The string resource is formatted with the reward rule as its argument; the
                // result becomes the shared text.
                val formattedString = viewResId.getFormattedString(formatArg)
                val message = "share content: $formattedString"
                // The share text is logged only in debug builds.
                if (AppConfig.isDebug) {
                    Log.d(activity.getTag2(), message)
                }
                val shareIntent =
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, formattedString)
                    }
                // A chooser wraps the ACTION_SEND intent, so the user picks the app that receives
                // the plain text.
                activity.startActivity(Intent.createChooser(shareIntent, ""))
            }

            10 -> {
                target as ReferralCodeBindActivity
                val result = value as ReferralCodeCheckResult
                // A failed check shows the invalid-code toast; a successful check either binds the
                // code or routes to the connect screen.
                if (result.isSuccess) {
                    if (LoginManager.isLoggedIn()) {
                        val viewModel = target.vm
                        val referral = target.referralCode ?: ""
                        // Binding needs the address of the current connection; without a locator
                        // entry or an active connection, nothing happens and no toast appears.
                        val address = ServiceLocator.get(ConnectionService::class.java)?.currentConnect()?.address
                        if (address != null) {
                            // The bind request runs on the IO scheduler, and ReferralBindObserver
                            // receives its result on the main thread. The returned disposable is
                            // handed to the view model's addDisposable. Every step is a safe call,
                            // so a null request skips the subscription.
                            ServiceLoader2.create(AppContextHolder.getContext(), GrowthServiceProvider::class.java)
                                .growthApi()
                                .bindReferralCode(address, referral)
                                ?.subscribeOn(IoScheduler.io())
                                ?.observeOn(MainScheduler.mainThread())
                                ?.subscribeWith(ReferralBindObserver(viewModel))
                                ?.let { viewModel.addDisposable(it) }
                        }
                    } else {
                        val route = androidx.appcompat.widget.c.l("/dex/connect")
                        // referralCode is passed unchanged, including null, unlike the logged-in
                        // path, which substitutes an empty string.
                        route.putString(
                            "referralCode",
                            (target.referralCode),
                        )
                        route.navigate(
                            target,
                        )
                    }
                } else {
                    // The error toast is anchored to the window's decor view rather than to a
                    // specific child view.
                    ToastHelper.showStyledToast(
                        target.window.decorView,
                        target.getString(R.string.dex_referral_code_invalid),
                        ToastStyle.ERROR,
                        com.landaza.base.R.drawable.icon_info_small,
                    )
                }
            }

            11 -> {
                target as AsterFuturesMarketFavFragment
                val marketItem = value as MarketItemViewData
                // Futures items look up the futures pair map and other items look up the spot map.
                // A null symbol searches under "", and a missing pair opens nothing.
                if (marketItem.isFutures) {
                    MarketFlows.futurePairMap.value.get(marketItem.symbol ?: "")?.let {
                        MarketNavigator.openFuturesDetail(target.requireContext(), it)
                    }
                } else {
                    MarketFlows.spotPairMap.value.get(marketItem.symbol ?: "")?.let {
                        MarketNavigator.openSpotDetail(target.requireContext(), it)
                    }
                }
            }

            12 -> {
                val bracketMap = (target as AsterFuturesMarketFragment).changeSnapshot
                val list = value as List<FutureBracket>?
                if (!list.isNullOrEmpty()) {
                    bracketMap.clear()
                    // associateBy keys brackets by symbol, so if two brackets share a symbol, the
                    // later one in the list wins.
                    bracketMap.putAll(list.associateBy({ it.symbol }, { it }))
                    // The same list is also published through MarketFlows after the local snapshot
                    // is replaced.
                    MarketFlows.setFutureBrackets(list)
                }
            }

            13 -> {
                val activity = target as UMMarketDetailActivity
                val currencyRate = value as CurrencyRate?
                if (currencyRate !== null && !currencyRate.isEmpty()) {
                    // The view model and the currency are only read here; nothing is updated.
                    activity.detailViewModel
                    currencyRate.currency
                    activity.detailViewModel
                }
            }

            14 -> {
                val activity = target as FutureMarketDetailLandActivity
                val rate = value as CurrencyRate?
                if (rate != null && !rate.isEmpty()) {
                    activity.currencyRate = rate
                    activity.updateTitle()
                }
            }

            15 -> {
                val activity = target as LandMarketActivity
                // Any value other than true, including null, hides open orders.
                val needShow = value as Boolean?
                (activity.accountViewModel.value as KlineOpenOrderViewModel).showOpenOrders.value = needShow == true
            }
            16 ->{
                val activity = target as UMMarketLandActivity
                // Null depth events are skipped; others go to the depth view cast as
                // FutureOrderBookLayout.
                val event = value as ConcurrentDepthData?
                if (event != null) {
                    (activity.binding.depthView as FutureOrderBookLayout).updateDepth(event)
                }
            }
            17 -> {
                val fragment = target as FutureMDTradeInfoComponentFragment
                // Only a RemainingTime state clears the child fragments; any other state,
                // including null, resets the tabs.
                val state = value as CountdownViewModel.CountdownState?

                when (state) {
                    is CountdownViewModel.CountdownState.RemainingTime -> {
                        fragment.clearChildFragments()
                    }
                    else -> {
                        fragment.resetTabs()
                    }
                }
            }

            18->{
                val viewModel = target as SpotDorraNixViewModel
                val webSocketPush = value as WebSocketPushBean<*>

                // Only pushes whose data is a TokenWsBean with event "nav" are handled; the
                // comparison ignores case, so "NAV" also matches.
                val tokenWsBean = webSocketPush.data as TokenWsBean?
                if (tokenWsBean != null && "nav".equals(tokenWsBean.event, ignoreCase = true)) {
                    try {
                        val item = LeveragedTokenItem().apply {
                            nav = tokenWsBean.nav
                            dorraNixName = tokenWsBean.dorraNixName
                            currentLeverage = tokenWsBean.currentLeverage
                            // The issued amount shown is the formatted amount with the token name
                            // appended directly after it.
                            issuedAmount =
                                ShieldPositionCard.formatDecimal(2, tokenWsBean.issuedAmount) +
                                        tokenWsBean.dorraNixName
                            currentBaskets = ArrayList<CurrentBasket>().apply {
                                // A null basket list leaves currentBaskets as an empty list;
                                // otherwise each basket is copied with only its symbol and amount.
                                tokenWsBean.basketList?.forEach { basket ->
                                    val currentBasket = CurrentBasket().apply {
                                        symbol = basket.symbol
                                        amount = basket.amount
                                    }
                                    add(currentBasket)
                                }
                            }
                            // A missing funding rate becomes the string "0".
                            fundingRate = tokenWsBean.fundingRate ?: "0"
                        }

                        // postValue delivers the item on the main thread. If several posts happen
                        // before delivery, observers see only the last one.
                        viewModel.refreshedTokenLiveData.postValue(item)
                    } catch (e: Exception) {
                        // Malformed push data is ignored.
                    }
                }
            }
            19->{
                val dialog = target as KlineSettingLiqPriceDialog
                val previewView = value as TextView?
                if (dialog.alignRight) {
                    dialog.alignRight = false
                    dialog.updateLiqPriceLayout()
                }

            }
            20->{
                val dialog = target as KlineSettingPositionsDialog
                val previewView = value as TextView?

                if (!dialog.roeMode) {
                    dialog.roeMode = true
                    dialog.updateRoeSelection()
                }

            }
            21->{
                val fragment = target as BaseSkylineFragment
                val hostChart = value as ComponentHost
                // Each chart type block is observed only if the host provides it. The main block
                // goes through a SkylineFragmentHandler wrapper and the sub block through a
                // SkylineEventHandler.
                hostChart.findDataBlock(MainChartTypeDataBlock::class.java)?.let { dataBlock ->
                    fragment.observeDataBlock(dataBlock, { SkylineFragmentHandler(fragment, 1).invoke(it) })
                }

                hostChart.findDataBlock(SubChartTypeDataBlock::class.java)?.let { dataBlock ->
                    fragment.observeDataBlock(dataBlock, SkylineEventHandler(fragment, 1))
                }
            }
            22->{
                val f = target as FuturesToolBarFragment<*, *>
                val data = value  as FuturesToolbarData?

                val viewModel = f.getViewModel() as BaseMarketDetailViewModel?

                viewModel?.let {
                    it.store.symbolLiveData.value = data?.symbol ?: "--"
                    it.store.marketLiveData.value = data?.name ?: "--"
                    it.symbolData.value = data?.symbolText ?: "--"
                    it.summaryData.value = data?.summary ?: "--"

                    val symbol = data?.symbol ?: "--"
                    val liveData: SimpleDataBlock<*>? = ServiceLocator.get(AssetLogoDataBlock::class.java)
                    if (liveData != null) {
                        // If logo data is already present, labels are set at once for the symbol.
                        // If it is empty or null, an ObserverDispatcher is registered with the
                        // fragment as owner and the symbol passed in.
                        if (!(liveData.value as Collection<*>?).isNullOrEmpty()) {
                            (f.getViewModel() as BaseMarketDetailViewModel?)?.setLabelByKey(
                                symbol,
                                (liveData.value as List<Nothing>?) ?: emptyList(),
                            )
                        } else {
                            // The observer is registered only when no logo data is present yet.
                            liveData.observe(
                                f,
                                ObserverDispatcher(1, f, symbol),
                            )
                        }
                    }
                }
            }
            23-> {
                val viewModel = target as PushSettingsViewModel
                val enabled = value as Boolean

                // The tracking event is logged before the setting changes, with
                // PerpGridNotificationToggleLambda built from the new state.
                AppEventTracker.logEvent(
                    "push_settings_screen",
                    "account_push_type_switched",
                    PerpGridNotificationToggleLambda(enabled, 1),
                )

                // Only the ORDER_UPDATE category is toggled by this switch.
                viewModel.setCategoryEnabled(NotificationTab.ORDER_UPDATE, enabled)
            }
            24-> {
                val assetViewModel = target as AssetViewModel
                val disposable = value as Disposable?

                assetViewModel.showLoading()
            }
            25-> {
                val fragment = target as PortfolioPerpFundsFragment
                // A null asset list is published to lineChartFlow as an empty list.
                val assets = value as List<Nothing>?
                fragment.lineChartFlow.value = assets ?: emptyList()
            }
            26-> {
                val fragment = target as DexSpotFundsFragment
                val assets = value as Map<*, *>?
                fragment.updateAssetList()
            }
            27-> {
                val fragment = target as DexPortfolioFragment
                // The tier comes from the first entry only; a null list, an empty list or a null
                // first entry sets null.
                val beans = value as List<FutureVipData?>?
                fragment.chainIconResId.value = beans?.firstOrNull()?.tier
            }
            28-> {
                val viewModel = target as ElmeRioViewModel
                val wrapper = value as ResponseWrapper<List<Nothing>>?
                viewModel.beans = wrapper?.result ?: emptyList()
                viewModel.buildCalendar()
            }
            else -> {
                // This branch handles every kind not listed above and dismisses the shield dialog,
                // allowing state loss.
                target as ShieldPositionTpSlDialogFragment
                value as ImageView?
                target.dismissAllowingStateLoss()
            }
        }
        // Kinds without an early return all reach this Unit, including kind 13, which changes
        // nothing.
        return Unit
    }
}
