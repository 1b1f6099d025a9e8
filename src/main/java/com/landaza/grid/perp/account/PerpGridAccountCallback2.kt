/*
 * Dispatches each Function1 call to one of thirty handlers chosen by caseIndex. Each handler casts
 * target to a specific screen, view model or state holder, and casts p1 to that handler's argument
 * type. One class therefore serves as the single-argument listener for market search, kline,
 * shield trading, spot trading, grid and referral screens. A target or argument of the wrong type
 * for the chosen case fails with ClassCastException at the cast. Most cases return Unit, but case
 * 0 returns setSymbol's result, case 3 returns a Boolean and case 4 returns the logger's result.
 */
package com.landaza.grid.perp.account

import android.app.Activity
import app.log.LoganLogger
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.j1_2
import androidx.compose.animation.core.w1_2
import androidx.compose.runtime.MutableIntState
import androidx.constraintlayout.helper.widget.Layer
import app.garmeto.ProviderLocator
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ContextExt as AppContextProvider
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.KlineCandle
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.toMarketFavoriteItem
import com.landaza.finance.base.api.FinanceApiErrorHandleUtil
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.KlineChartTracking
import com.landaza.growth.referral.ReferralActivity
import com.landaza.launcher.startup.init.net.CertVerifyHandler
import com.landaza.launcher.startup.init.net.HappyWssInitializer
import com.landaza.market.activities.search.FutureMarketObserver
import com.landaza.market.activities.search.MarketSearchActivity
import com.landaza.market.activities.search.SearchListCallback
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.depth.UMKDepthFragment
import com.landaza.marketdetail.kline.dialog.KlineSettingOpenOrdersDialog
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.SkylineFragment
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.shield.trade.ShieldFragment
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.landaza.shield.trade.ShieldSymbolDataFragment
import com.landaza.shield.trade.ShieldSymbolFragment
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryLoader
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.component.SpotHeaderFragment
import com.landaza.spot.classic.trade.component.SpotTradeKlineFragment
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaDetailsFragment
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment
import com.landaza.util.ApplicationHolder
import component.ComponentHost
import scene.TradeScene
import app.market.favorite2.FavoriteManager
import app.currency.FutureMarketDataBlock
import kotlinx.coroutines.flow.update
import dorranix.SpotDorraNixData
import app.format.FormatUtils
import app.format.NumberParser
import futures.navigation.SessionProvider
import app.position.live.ShieldMarketDataBlock
import app.shield.ShieldNavigatorProvider
import app.core2.TranslationUtil

/**
 * Shared callback that runs one of several UI handlers, selected by [caseIndex], against [target].
 */
class PerpGridAccountCallback2(val target: Any?, val caseIndex: Int) :
    Function1<Any?, Any?> {
    /**
     * Any index outside 0 through 28, negatives included, falls to the else branch and is handled
     * as the asset-options dialog case, which ignores the Boolean and dismisses the dialog.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Case 0: p1 must be a non-null String, and the value returned to the caller is
            // whatever setSymbol returns rather than Unit.
            0 -> return (target as PerpGridAccountViewModel).let { vm ->
                val symbol = p1 as String
                // setSymbol updates the running filter's symbol only, keeping its other fields.
                vm.setSymbol(symbol)
            }
            // Case 1: writes p1 into a Compose int state so readers of intValue recompose; a null
            // p1 throws at the Int cast.
            1 -> return (target as MutableIntState).let { state ->
                state.intValue = p1 as Int
                Unit
            }
            // Case 2: puts the received code into the referral screen's code label, replacing
            // whatever text it showed before.
            2 -> return (target as ReferralActivity).let { host ->
                val code = p1 as String
                host.binding.tvCodeValue.text = code
                Unit
            }
            // Case 3: p1 is not used. The result is true when there is no pending certificate
            // dialog or it is not showing, and false only while one is on screen. For example, a
            // dismissed dialog still held in pendingSslCertificate yields true.
            3 -> return (target as CertVerifyHandler).let { handler ->
                val unit = p1 as Unit
                handler.pendingSslCertificate?.takeIf {
                    it.isShowing
                } == null
            }
            // Case 4: forwards the message to debug logging under the initializer's own tag.
            4 -> return (target as HappyWssInitializer).let { initializer ->
                val message = p1 as String
                LoganLogger.logDebug(initializer.TAG, message)
            }
            // Case 5: attaches the search activity's observers to data blocks found in the
            // component host. Each lookup is independent, and a missing block just skips its
            // observer. The entry flags can match several of the three checks, so a trading entry
            // that is not spot detail registers every observer below.
            5 -> return (target as MarketSearchActivity).let { activity ->
                val owner = p1 as ComponentHost
                // Spot market detail entries skip the bracket data block, whose class comes from
                // the current session.
                if (!activity.entry.isSpotMarketDetail) {
                    @Suppress("UNCHECKED_CAST")
                    val block = owner.findDataBlock(SessionProvider.current()?.bracketDataBlockClass) as SimpleDataBlock<Any?>?
                    if (block != null) {
                        @Suppress("UNCHECKED_CAST")
                        activity.observeDataBlock(block, j1_2(20) as (Any?) -> Unit)
                    }
                }
                // Trading and home entries also observe the shield market data block.
                if (activity.entry.isTrading || activity.entry.isHome) {
                    // The shield navigator has to be registered at this point.
                    ShieldNavigatorProvider.getNavigator()
                    val block = owner.findDataBlock(ShieldMarketDataBlock::class.java)
                    if (block != null) {
                        @Suppress("UNCHECKED_CAST")
                        activity.observeDataBlock(block, androidx.compose.foundation.g0_2(14) as (Any?) -> Unit)
                    }
                }
                // Futures market data and the futures portfolio are observed for trading, futures
                // detail, home and markets entries, with the activity passed as the observing
                // owner.
                if (activity.entry.isTrading || activity.entry.isFuturesMarketDetail || activity.entry.isHome || activity.entry.isMarkets) {
                    val block = owner.findDataBlock(FutureMarketDataBlock::class.java)
                    if (block != null) {
                        block.observe(activity, FutureMarketObserver())
                    }
                    val block2 = owner.findDataBlock(FuturePortfolioDataBlock::class.java)
                    if (block2 != null) {
                        val callback = SearchListCallback()
                        // A new SearchListCallback is created for each call and receives every
                        // emitted portfolio value through onData.
                        block2.observe(activity, androidx.lifecycle.Observer { callback.onData(it) })
                    }
                }
                Unit
            }
            // Case 6: toggles the tapped market's favourite state. An existing favourite is
            // removed; any other market is added. Each path passes the application context and the
            // fragment's matching callback.
            6 -> return (target as AsterSpotMarketFragment).let { fragment ->
                val favorite = (p1 as MarketItemViewData).toMarketFavoriteItem()
                val manager = FavoriteManager
                val symbol = favorite.symbol
                val type = favorite.type
                if (FavoriteManager.isFavorite(symbol, type)) {
                    val context = ApplicationHolder.appContext
                    val favouriteRemoveCallback = fragment.removeFavoriteCallback
                    manager.removeFavorite(favorite.symbol, favorite.type, context, favouriteRemoveCallback)
                } else {
                    val context = ApplicationHolder.appContext
                    val favouriteAddCallback = fragment.addFavoriteCallback
                    manager.touchFavorite(favorite.symbol, favorite.type, context, favouriteAddCallback)
                }
                Unit
            }
            // Case 7: applies a selected pair to the kline component. The chart controller is set
            // up again only when the symbol string differs from the current pair's, so sending the
            // same pair again only hides the error page.
            7 -> return (target as KlineComponentFragment).let { fragment ->
                val pair = p1 as BaseMarketPair?
                // A null pair skips the chart rework entirely and only shows the chart's error
                // page (setSubChartVisible(true)); with a pair the error page is removed.
                if (pair != null) {
                    // A null current pair differs from any pair with a non-null symbolString, so
                    // the first such pair triggers setup.
                    if (fragment.mCurrentPair?.symbolString != pair.symbolString) {
                        fragment.getViewModel()?.klineController?.setup(fragment.KlineHost(pair, fragment.mCurrentTradType), fragment)
                        // The drawing-line model follows the new symbol, and its editable state is
                        // reset after the switch.
                        val controller = fragment.getViewModel()?.klineController
                        if (controller != null) {
                            val newSymbol = pair.symbolString
                            if (newSymbol != null) {
                                controller.getDrawLineViewModel()?.setSymbol(newSymbol)
                            }
                            androidx.appcompat.widget.j_2.b = false
                            controller.getDrawLineViewModel()?.resetEditable()
                        }
                        // After setup the chart view is rebuilt. If the depth fragment is
                        // currently visible, the depth view is kept. Otherwise the kline view is
                        // reloaded from the provider's kline parameters, and nothing is reloaded
                        // when those are null.
                        fragment.getViewModel()?.klineController?.let { controller ->
                            controller.updateTopEmbedView(false)
                            val fragmentManager = controller.provider?.getChildFragmentManager()
                            val visible = (fragmentManager?.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_DEPTH"))?.takeIf {
                                it.isVisible
                            }
                            if (visible != null) {
                                controller.changeToDepthView()
                            } else {
                                val klineData = controller.provider?.getKlineParam()
                                if (klineData != null) {
                                    controller.changeKView(klineData)
                                }
                            }
                        }
                    }
                    fragment.getViewModel()?.klineController?.let { controller ->
                        (controller.getKlineFragment() as? SkylineFragment)?.setSubChartVisible(false)
                    }
                } else {
                    fragment.getViewModel()?.klineController?.let { controller ->
                        (controller.getKlineFragment() as? SkylineFragment)?.setSubChartVisible(true)
                    }
                }
                // Stored last so that the comparison above sees the previous pair. A null pair is
                // stored too, which makes the next non-null pair count as a change.
                fragment.mCurrentPair = pair
                Unit
            }
            // Case 8: a null unit type leaves the fragment's current contract unit as it was.
            8 -> return (target as UMKDepthFragment).let { fragment ->
                if (p1 as FutureContractUnitType? != null) {
                    fragment.contractUnitType = p1
                }
                Unit
            }
            // Case 9: acts only while the dialog is right-aligned, switching it to left alignment
            // and laying it out once; later calls change nothing.
            9 -> return (target as KlineSettingOpenOrdersDialog).let { dialog ->
                p1 as TextView
                if (dialog.alignRight) {
                    dialog.alignRight = false
                    dialog.updateLayout()
                }
                Unit
            }
            // Case 10: pushes the fragment's position flavor whatever the Boolean's value.
            10 -> return (target as BaseSkylineFragment).let { fragment: BaseSkylineFragment ->
                p1 as Boolean
                fragment.pushPositionFlavor()
                Unit
            }
            // Case 11: a null total is shown as an empty string instead of keeping the previous
            // text.
            11 -> return (target as PortfolioPerpFundsFragment).let { fragment ->
                val type = p1 as String?
                // The formatted total the balance overview shows (balanceTextFlow, written nowhere else).
                fragment.balanceTextFlow.value = type ?: ""
                Unit
            }
            // Case 12: in ROE mode the typed text is parsed as an ROE and combined with the
            // dialog's current price string. The computed trigger price goes into roeState. In the
            // other mode the text is written straight into the value input.
            12 -> return (target as ShieldPositionTpSlDialogFragment).let { dialog ->
                val text = p1 as String
                if (dialog.isRoeInput) {
                    val viewModel = dialog.viewModel
                    val triggerValue = NumberParser.parseDouble(dialog.priceString)
                    val roe = NumberParser.parseDouble(text)
                    viewModel.roeState.value = viewModel.computeTriggerPrice(triggerValue, roe)
                } else {
                    dialog.binding.valueInput.setTextInternal(text, false)
                }
                Unit
            }
            // Case 13: passes the received position list straight to the fragment's refresh.
            13 -> return (target as FutureShieldTabFundsFragment).let { fragment ->
                @Suppress("UNCHECKED_CAST")
                val positions = p1 as List<Nothing>
                fragment.refreshPositions(positions)
                Unit
            }
            // Case 14: selects the chart tab. When the chart tab is already current, only
            // showChildFragments runs, so repeated taps do not redo the tab switch or the style
            // update.
            14 -> return (target as ShieldFragment).let { fragment: ShieldFragment ->
                p1 as TextView
                // Makes sure both child pages exist.
                fragment.showChildFragments()
                val tab = ShieldFragment.ShieldChartDataTab.Chart
                if (fragment.currentTab != tab) {
                    fragment.currentTab = tab
                    fragment.updateTabStyles()
                    // Switch the child pages over to the chart tab.
                    val transaction = androidx.fragment.app.a_2(fragment.childFragmentManager)
                    transaction.s(fragment.chartFragment)
                    transaction.q(fragment.symbolDataFragment)
                    transaction.m(true, true)
                }
                Unit
            }
            // Case 15: publishes the error to the view model's error flow, or clears it when p1 is
            // null.
            15 -> return (target as ShieldPlaceOrderViewModel).let { viewModel ->
                val error = p1 as Throwable?
                viewModel.errorFlow.value = error
                Unit
            }
            // Case 16: ignores candles whose symbol differs from the view model's current pair, so
            // candles for another symbol cannot overwrite the shown high, low and volume.
            16 -> return (target as ShieldSymbolDataFragment).let { fragment: ShieldSymbolDataFragment ->
                val klineData = p1 as KlineCandle
                fragment.fundingViewModel.let { vm ->
                    if (klineData.symbol == vm.marketPair?.symbol) {
                        // High and low are formatted with digit grouping to the pair's price
                        // precision, which is read again for each value.
                        vm.highPrice.value = FormatUtils.formatGroupedDigits(klineData.high, vm.getPricePrecision(), false)
                        vm.lowPrice.value = FormatUtils.formatGroupedDigits(klineData.low, vm.getPricePrecision(), false)
                        // Volume comes from the pair's volumeUsdt, not from the candle, and is
                        // null when no pair is set.
                        val addUnit =
                            vm.marketPair?.let { TranslationUtil.translate(3, 28, it.volumeUsdt.toString()) }
                        vm.volume.value = addUnit
                    }
                    Unit
                }
                Unit
            }
            // Case 17: the Long value is not read. The off-hours check runs only while the
            // fragment has a context, a market pair, is added and visible, and its child manager
            // has not saved state.
            17 -> return (target as ShieldSymbolFragment).let { fragment: ShieldSymbolFragment ->
                p1 as Long
                if (fragment.context != null) {
                    val pair = fragment.sharedViewModel.getMarketPair()
                    if (pair != null && fragment.isAdded && !fragment.childFragmentManager.isStateSaved() && fragment.isVisible) {
                        val offHours = pair.isOffHours
                        val symbol = pair.symbol
                        // For an off-hours pair, a refresh is posted once per symbol, because
                        // pendingRefresh and selectedSymbol block repeats. For example, two ticks
                        // for the same off-hours symbol post once, and a second off-hours symbol
                        // posts again. A pair outside off hours clears both fields.
                        if (offHours && (fragment.selectedSymbol != symbol || !fragment.pendingRefresh)) {
                            fragment.pendingRefresh = true
                            fragment.selectedSymbol = symbol
                            fragment.view?.post(androidx.appcompat.widget.o0_2(fragment, 8))
                        } else if (!offHours) {
                            fragment.pendingRefresh = false
                            fragment.selectedSymbol = null
                        }
                    }
                }
                Unit
            }
            // Case 18: gives the order-history loader the market's pair list, or null without
            // market data; the loader value must be an OrderHistoryLoader.
            18 -> return (target as OrderHistoryFragment).let { fragment ->
                val marketData = p1 as MarketData?
                (fragment.loader.value as OrderHistoryLoader).marketPairs = marketData?.pairs
                Unit
            }
            // Case 19: does the same as case 18, but for the transaction-history view model's pair
            // list.
            19 -> return (target as TransactionHistoryFragment).let { fragment ->
                val marketData = p1 as MarketData?
                fragment.historyViewModel.marketPairList = marketData?.pairs
                Unit
            }
            // Case 20: dismisses the last shown toast, if its reference is still alive, and always
            // clears the reference before reporting.
            20 -> return (target as SpotTradeFragment).let { fragment: SpotTradeFragment ->
                val error = p1 as Throwable
                val toastRef = KitToast.lastToastRef
                if (toastRef != null) {
                    (toastRef.get() as KitToast?)?.dismiss()
                }
                KitToast.lastToastRef = null
                // Only network exceptions are reported, as the pending spot order's failure, with
                // empty strings for the three extra fields.
                if (error is AquariusNetworkException) {
                    TradeScene.SPOT.fail(error, "", "", "")
                }
                // Every error, network or not, reaches the shared finance error reporting with the
                // fragment.
                FinanceApiErrorHandleUtil.reportError(fragment, error)
                Unit
            }
            // Case 21: refreshes the header balance from the data's nav and currentLeverage.
            21 -> return (target as SpotHeaderFragment).let { fragment ->
                val data = p1 as SpotDorraNixData
                fragment.updateBalance(data.nav, data.currentLeverage)
                Unit
            }
            // Case 22: collapses the kline through the header-button path; tradeViewModel must be
            // non-null here or the call throws.
            22 -> return (target as SpotTradeKlineFragment).let { fragment ->
                p1 as ImageView
                fragment.tradeViewModel!!
                    .setKlineExpanded(false, KlineChartTracking.Method.HEADER_BUTTON)
                Unit
            }
            // Case 23: the market data is handed on through obtainViewModelIfAttached. The
            // adapter's pairs are set in every case, and are null when there is no market data.
            23 -> return (target as SpotFundsFragment).let { fragment ->
                val marketData = p1 as MarketData?
                fragment.obtainViewModelIfAttached(w1_2(11, fragment, marketData))
                fragment.adapter.marketPairs = marketData?.pairs
                Unit
            }
            // Case 24: an unknown contract type leaves the activity open with no result. A known
            // type returns it with its list position; for example, the second entry gives
            // bundle_index 1.
            24 -> return (target as WeldaNiaChooseContractsActivity).let { activity ->
                val contractType = p1 as String
                activity.contractList.indexOf(contractType).takeIf { it != -1 }?.let { index ->
                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("bundle_contract_type", contractType)
                        putExtra("bundle_index", index)
                    })
                    activity.finish()
                }
                Unit
            }
            // Case 25: sends the same flag to the refresh layout, when a binding exists, and to
            // the adapter, then rebinds every row.
            25 -> return (target as WeldaNiaHistoryFragment).let { fragment ->
                val showBot = p1 as Boolean?
                (fragment.binding)?.let { binding ->
                    binding.refreshLayout.setShowBot(showBot)
                }
                fragment.adapter.let { adapter ->
                    adapter.showBot = showBot
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            // Case 26: opens the edit dialog only once grid data is loaded, passing the fragment's
            // tick size along.
            26 -> return (target as WeldaNiaDetailsFragment).let { fragment ->
                val view = p1 as ImageView
                fragment.gridData?.let { gridData ->
                    WeldaNiaEditDialog().show(fragment.childFragmentManager, gridData, fragment.tickSize)
                }
                Unit
            }
            // Case 27: stores the received view in the ready handler's slot 3.
            27 -> return (target as WeldaNiaTradeFragment).let { fragment ->
                fragment.readyHandler.setSlot(3, p1 as View)
                Unit
            }
            // Case 28: shows the spot-trading market selector in the component fragment's child
            // fragment manager.
            28 -> return (target as WeldaNiaTradeSymbolComponent).let { component ->
                val layout = p1 as Layer
                component.fragment?.childFragmentManager?.let { fm ->
                    val assetService = ProviderLocator.findProvider(AppContextProvider.context())
                    // Nothing is shown when the fragment is missing or no market selector provider
                    // is found for the context.
                    if (assetService != null) {
                        assetService.createDialog(MarketEntry.SpotTrading, null).show(fm, null)
                    }
                }
                Unit
            }
            else -> return (target as WeldaNiaAssetOptionsDialogFragment).let { d ->
                p1 as Boolean?
                d.dismiss()
                Unit
            }
        }
    }
}
