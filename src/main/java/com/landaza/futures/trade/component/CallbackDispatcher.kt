/*
 * Dispatches one callback entry point to one of twenty-nine numbered bodies, or a fallback, chosen
 * by the case index fixed at construction. Each body casts the stored target and the incoming
 * argument to the types it expects, so a wrong pairing of index, target and argument fails with an
 * exception at the cast. Most bodies work by side effect on screens, view models, dialogs and
 * shared market or storage objects, then return Unit. A few return a computed value instead: a
 * modified copy of grid settings, a case-insensitive membership result, or a deferred Completable.
 * Several bodies take a ComponentHost, look up data blocks by class and attach observers tied to
 * the target, so they must run while the target can still be observed.
 */
package com.landaza.futures.trade.component

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.material.k5_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import app.block.FutureContractUnitDataBlock
import app.block.FuturesAccountOpenDataBlock
import app.callbacks5.AssetLogoDataBlock
import app.settings.ShowBalanceBlock
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.toMarketFavoriteItem
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.dexasset.swap.SwapResultObserver
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.R as FuturesR
import com.landaza.futures.common.bean.mergeWithSymbolAndPositionSide
import com.landaza.futures.common.data.FundingHistoryInfo
import com.landaza.futures.common.po.ClearPositionResponsePo
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.grid.perp.detail.PerpGridEditAdvancedUi
import com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel
import com.landaza.growth.airdrop.AirdropRewardsActivity
import com.landaza.growth.airdrop.AirdropRewardsUiState
import com.landaza.growth.api.bean.AirdropReward
import com.landaza.growth.api.bean.AirdropRewardData
import com.landaza.growth.referral.ReferralAdjustRateDialogFragment
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.activities.main.trade.TradeParentFragment
import com.landaza.market.activities.AsterHomeMarketFragment
import com.landaza.market.activities.MarketActionListener
import com.landaza.market.activities.MarketItemsFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.activityland.FutureMarketDetailLandActivity
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.book.BookFragment
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.dialog.KlineSettingPositionsDialog
import com.landaza.marketdetail.kline.dialog.viewmodel.FlagValueSetter
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment
import com.landaza.marketdetail.kline.setting.RootSettingFragment
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel.SubChartType
import com.landaza.mid.inapp_review.ReviewTriggerEvent
import com.landaza.notification.PushSettingsViewModel
import com.landaza.notification.NotificationTab
import com.landaza.notification.NotificationTrackingLambda
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.portfolio.asset.DexFutureFundsObserver
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.settings.SettingBiometricActivity
import app.lifecycle.BaseComponent
import dispatch.ConnectionService
import app.dispatch.ActionConsumer
import component.ComponentHost
import ui.dialog.ListDialog
import kline.DrawingData
import app.market.favorite2.FavoriteManager
import app.currency.FutureMarketDataBlock
import app.currency.TickerPriceLiveData
import app.settings2.StorageManager
import app.lifecycle3.LiveDataExtKt
import app.market.view.MarketNavigator
import app.market.data.MarketFlows
import app.click.ObserverDispatcher2
import app.blocks.OpenOrderListBlock
import router.RouteBuilder
import futures.navigation.SessionProvider
import app.garmeto.ProviderLocator
import app.vip.provider.VipProviderLocator

/**
 * Single callback that runs one of several bodies, chosen by [caseIndex], against [target].
 */
class CallbackDispatcher(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for side-effect cases; only cases 2, 13 and 20 hand a meaningful value back to
     * the caller.
     */
    override fun invoke(arg: Any?): Any {
        // Any index outside 0 to 28, negatives included, falls through to the biometric settings
        // branch at the end.
        when (caseIndex) {
            // Shows a list dialog only when the close-position response has failed orders and
            // merging them by symbol and position side still leaves entries; a null response or an
            // empty failure list shows nothing.
            0 -> {
                val component = this.target as BaseComponent
                val it = arg as ClearPositionResponsePo?
                if (!it?.failedOrderRespList.isNullOrEmpty()) {
                    val context = component.context
                    val info = it?.failedOrderRespList.mergeWithSymbolAndPositionSide()
                    if (!info.isNullOrEmpty()) {
                        ListDialog(
                            context,
                            FuturesR.layout.futures_item_close_positions_failed,
                            ViewExt.getStringOrEmpty(R.string.close_positions_failed),
                            info,
                            k5_2(context, 3)
                        ).show()
                    }
                }
                return Unit
            }
            // Puts the first funding history entry on the funding rate view; a null or empty list
            // clears it to null, and nothing happens if the header binding or view is absent.
            1 -> {
                (this.target as TradeHeaderComponent).binding?.fundingRateView?.fundingHistory =
                    (arg as List<*>?)?.let { it.firstOrNull() as FundingHistoryInfo? }
                return Unit
            }
            2 -> {
                this.target as PerpGridOrderDetailViewModel
                val it = arg as PerpGridEditAdvancedUi
                // Toggles between last price and market price
                return it.copy(
                    triggerPriceType = if (it.triggerPriceType === PriceType.LAST) PriceType.MARKET else PriceType.LAST
                )
            }
            // Splits the search result rows into airdrop and megadrop lists by a case-insensitive
            // type match, then writes both into the activity's expanded state with the third copy
            // argument set to false.
            3 -> {
                val activity = this.target as AirdropRewardsActivity
                val airdropData = arg as AirdropRewardData?
                val mutableStateFlow = activity.expandedState
                val currentState = mutableStateFlow.value as AirdropRewardsUiState
                // Example: rows typed "Airdrop", "MEGADROP" and "other" give one airdrop row and
                // one megadrop row, and the "other" row goes into neither list. Null data, a null
                // search result or null rows gives an empty list.
                val rows = airdropData?.let { it1 ->
                    it1.searchResult
                }?.let { it1 ->
                    it1.rows
                }?.let { it1 ->
                    val destination = ArrayList<AirdropReward>()
                    for (obj in it1) {
                        if ("airdrop".equals((obj as AirdropReward).type, true)) {
                            destination.add(obj)
                        }
                    }
                    destination
                } ?: emptyList()
                val megaDropRows = airdropData?.let { it1 ->
                    it1.searchResult
                }?.let { it1 ->
                    it1.rows
                }?.let { it1 ->
                    val destination2 = ArrayList<AirdropReward>()
                    for (obj2 in it1) {
                        if ("megadrop".equals((obj2 as AirdropReward).type, true)) {
                            destination2.add(obj2)
                        }
                    }
                    destination2
                } ?: emptyList()
                // The current state is read before both lists are built, and replaced in a single
                // assignment so observers see both lists change together.
                mutableStateFlow.value = currentState.copy(rows, megaDropRows, false)
                return Unit
            }
            4 -> {
                val dialog = this.target as ReferralAdjustRateDialogFragment
                // The Boolean is only cast to check its type; the dialog is dismissed whatever its
                // value.
                arg as Boolean
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            5 -> {
                val activity2 = this.target as SettingAboutActivity
                // True hides the loading indicator and keeps the screen; false finishes the
                // screen.
                if (arg as Boolean) {
                    activity2.hideLoading()
                } else {
                    activity2.finishView()
                }
                return Unit
            }
            6 -> {
                val fragment = this.target as TradeParentFragment
                // Observes the trade data block only if the host has one; the observer is bound to
                // the fragment, so updates follow its lifecycle.
                val block = (arg as ComponentHost).findBlock(TradeParentFragment.TradeDataBlock::class.java)
                if (block != null) {
                    block.observeNotNull(fragment, ObserverDispatcher2(fragment, 6))
                }
                return Unit
            }
            7 -> {
                val fragment2 = this.target as AsterHomeMarketFragment
                val marketData = arg as MarketData
                // Publishes the spot pairs to the shared market flows before asking the fragment's
                // view model to refresh.
                MarketFlows.setSpotMarkets(marketData.pairs)
                fragment2.marketViewModel.refresh()
                return Unit
            }
            8 -> {
                val context2 = this.target as Context
                // Toggles the favourite flag for the tapped market item, removing it if already a
                // favourite and adding it otherwise.
                val marketFavoriteItem = (arg as MarketItemViewData).toMarketFavoriteItem()
                val type = marketFavoriteItem.component1()
                val symbol = marketFavoriteItem.component2()
                val favoriteManager = FavoriteManager
                val isFavorite = favoriteManager.isFavorite(type, symbol)
                val favoritesAdded = context2.getString(R.string.added_to_favourtes)
                val favoritesRemoved = context2.getString(R.string.removed_from_favourtes)
                val error = context2.getString(R.string.failed)
                // The listener is built with the favourite state from before the toggle, together
                // with the removed, added and failure messages, so it can pick which message fits
                // the outcome.
                val actionListener = MarketActionListener(
                    context2,
                    isFavorite,
                    favoritesRemoved,
                    favoritesAdded,
                    error
                )
                if (isFavorite) {
                    favoriteManager.removeFavorite(type, symbol, context2, actionListener)
                } else {
                    favoriteManager.touchFavorite(type, symbol, context2, actionListener)
                }
                return Unit
            }
            9 -> {
                val itemsFragment = this.target as MarketItemsFragment
                val it2 = arg as MarketItemViewData
                // Looks the symbol up in the futures or spot pair map as the item requires; if the
                // symbol is absent, no detail screen opens. The futures path uses requireContext,
                // so it throws if the fragment is detached.
                if (it2.isFutures) {
                    MarketFlows.futurePairMap.value[it2.symbol]?.let { ui ->
                        MarketNavigator.openFuturesDetail(itemsFragment.requireContext(), ui)
                    }
                } else {
                    MarketFlows.spotPairMap.value[it2.symbol]?.let { t ->
                        MarketNavigator.openSpotDetail(itemsFragment.attachedContext, t)
                    }
                }
                return Unit
            }
            10 -> {
                val activity3 = this.target as UMMarketDetailActivity
                // The event payload is not used; it only triggers the symbol switch dialog.
                arg as Event<*>?
                val loader12 = ProviderLocator.findProvider(activity3)
                // If no provider is found for the activity, the dialog is not shown and the call
                // does nothing else.
                if (loader12 != null) {
                    loader12.createDialog(MarketEntry.FuturesMarketDetail, com.landaza.marketdetail.activity.SymbolSwitchListener(activity3))
                        .show(activity3.supportFragmentManager, "totalGarmeToFragment")
                }
                return Unit
            }
            11 -> {
                val landActivity = this.target as FutureMarketDetailLandActivity
                val visible = arg as Boolean?
                landActivity.viewModel.getActiveFlow().value = visible == true
                return Unit
            }
            12 -> {
                val landMarketActivity = this.target as LandMarketActivity
                val millis = arg as Long
                // Zero or negative durations are ignored. A positive value is always stored, even
                // when the timer is not restarted.
                if (millis > 0L) {
                    landMarketActivity.countdownMillis = millis
                    // Only restart the countdown while the screen is in the foreground
                    if (landMarketActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        landMarketActivity.countDownTimer?.start()
                    }
                }
                return Unit
            }
            13 -> {
                // Case-insensitive search of the target list for the query. Example: a list
                // holding "BTCUSDT" with query "btcusdt" returns true.
                val query = arg as String?
                var found: Any? = null
                for (item in this.target as ArrayList<*>) {
                    if ((item as String?).equals(query, true)) {
                        found = item
                        break
                    }
                }
                // A null query never yields true: it only matches a null item, and then found is
                // still null.
                return found != null
            }
            14 -> {
                val fragment3 = this.target as BookFragment
                val businessLoader = arg as ComponentHost
                // The open order block class is asked for only when VIP data is present; otherwise
                // findBlock receives null, and an observer is attached only if a block comes back.
                val block2 = businessLoader.findBlock(if (VipProviderLocator.findVipData() != null) OpenOrderListBlock::class.java else null)
                if (block2 != null) {
                    block2.observeNotNull(fragment3, SwapResultObserver(fragment3, 9))
                }
                return Unit
            }
            15 -> {
                val fragment4 = this.target as UMBookFragment
                val businessLoader2 = arg as ComponentHost
                // Attaches the market data observer first, then the contract unit block observer,
                // which is asked for only when a session exists.
                val block3 = businessLoader2.findBlock(FutureMarketDataBlock::class.java)
                if (block3 != null) {
                    block3.observe(fragment4, ActionConsumer(fragment4, 5))
                }
                val block4 = businessLoader2.findBlock(if (SessionProvider.getSession() != null) FutureContractUnitDataBlock::class.java else null)
                if (block4 != null) {
                    fragment4.observeDataBlock(block4, { TwapCallbackHandler(fragment4, 16).invoke(it) })
                }
                return Unit
            }
            16 -> {
                (this.target as KLineController).selectType(arg as TypeOptionItem?)
                return Unit
            }
            17 -> {
                val dialog2 = this.target as DrawLineFloatToolDialog
                val visible = arg as Boolean
                // False hides the tool dialog's root with GONE, so it takes no layout space; true
                // shows it.
                dialog2.binding!!.root.visibility = if (!visible) View.GONE else View.VISIBLE
                return Unit
            }
            18 -> {
                val dialog4 = this.target as KlineExtraSettingDialog
                // The clicked image view is not used; the click always selects the filled bullish
                // candle style.
                arg as AppCompatImageView?
                StorageManager.Initializer.getInstance()
                // Persists the filled candle setting before updating the dialog's state, so the
                // stored value and the visible selection agree.
                StorageManager.Initializer.getInstance().kvStore.putBoolean("kline_increase_candle_is_fill", true)
                dialog4.getViewModel().bullishSolidState.value = true
                return Unit
            }
            19 -> {
                val dialog3 = this.target as KlineSettingPositionsDialog
                arg as TextView?
                if (dialog3.alignRight) {
                    dialog3.alignRight = false
                    dialog3.updatePnlSelection()
                }
                return Unit
            }
            20 -> {
                val settings = this.target as KlineSettingsViewModel
                val flag = arg as Boolean?
                return io.reactivex.internal.operators.completable.CompletableFromAction(FlagValueSetter(settings, flag))
            }
            21 -> {
                val fragment5 = this.target as DoubleClickSettingFragment
                val rawValue = arg as String?
                if (rawValue != null) {
                    // A null value is ignored. Any raw value other than the switch-sub-indicators
                    // one maps to NONE.
                    fragment5.viewModel.mutableSubChartType.value = if (rawValue == SubChartType.SWITCH_SUB_INDICATORS.rawValue) SubChartType.SWITCH_SUB_INDICATORS else SubChartType.NONE
                }
                return Unit
            }
            22 -> {
                val fragment6 = this.target as RootSettingFragment
                val checked = arg as Boolean?
                val aState = fragment6.binding
                if (aState != null) {
                    val aSwitch = aState.tapToShowSwitch
                    if (aSwitch != null) {
                        // The checked flag is force-unwrapped, so a null argument throws once the
                        // binding and switch are both present.
                        aSwitch.setChecked(checked!!)
                    }
                }
                return Unit
            }
            23 -> {
                val plugin = this.target as SkylinefKlinePlugin
                val drawing = arg as DrawingData?
                plugin.runWhenAttached({ androidx.compose.foundation.text.contextmenu.internal.f_2(7, drawing, plugin).invoke() })
                return Unit
            }
            24 -> {
                val event = this.target as ReviewTriggerEvent
                (arg as EventParams).putString("trigger_event", event.name)
                return Unit
            }
            25 -> {
                val category = this.target as PushSettingsViewModel
                val enabled = arg as Boolean
                // The event is logged before the setting changes. This switch always targets
                // PRICE_ALERT, and NotificationTrackingLambda kind 0 fills its params.
                AppEventTracker.logEvent("push_settings_screen", "account_push_type_switched", NotificationTrackingLambda(enabled, 0))
                category.setCategoryEnabled(NotificationTab.PRICE_ALERT, enabled)
                return Unit
            }
            26 -> {
                val fragment7 = this.target as DexFutureFundsAssetsFragment
                val businessLoader3 = arg as ComponentHost
                // Each of the five blocks is looked up on its own; a missing block only skips its
                // observer and does not stop the others.
                val block5 = businessLoader3.findBlock(ShowBalanceBlock::class.java)
                if (block5 != null) {
                    block5.observeValue(fragment7, DexFutureFundsAssetsFragment.HideSmallCallback(fragment7))
                }
                val block6 = businessLoader3.findBlock(FuturesAccountOpenDataBlock::class.java)
                if (block6 != null) {
                    block6.observeValue(fragment7, DexFutureFundsAssetsFragment.PreferenceCallback(fragment7))
                }
                val block7 = businessLoader3.findBlock(FutureMarketDataBlock::class.java)
                if (block7 != null) {
                    block7.observe(fragment7, DexFutureFundsAssetsFragment.FunctionObserver(PositionDialogLambda(fragment7, 24)))
                }
                val block8 = businessLoader3.findBlock(AssetLogoDataBlock::class.java)
                if (block8 != null) {
                    // The asset logo block is observed once, unlike the other blocks, which stay
                    // observed.
                    LiveDataExtKt.observeOnce(block8, fragment7, ConnectResultObserver(fragment7, 13))
                }
                val block9 = businessLoader3.findBlock(TickerPriceLiveData::class.java)
                if (block9 != null) {
                    fragment7.observeDataBlock(block9, { DexFutureFundsObserver(fragment7, 0).invoke(it) })
                }
                return Unit
            }
            27 -> {
                val fragment8 = this.target as DexSpotFundsFragment
                val list = arg as List<Nothing>?
                fragment8.chartData.value = list ?: emptyList()
                return Unit
            }
            28 -> {
                val fragment9 = this.target as DexPortfolioFragment
                val businessLoader4 = arg as ComponentHost
                val block10 = businessLoader4.findBlock(ShowBalanceBlock::class.java)
                if (block10 != null) {
                    block10.observeNotNull(fragment9, ActionConsumer(fragment9, 7))
                }
                // The connection block is observed through observeNotNull too: ConnectResultObserver
                // kind 15 takes a non-null connection.
                val block11 = businessLoader4.findBlock(ConnectionService::class.java)
                if (block11 != null) {
                    block11.observeNotNull(fragment9, ConnectResultObserver(fragment9, 15))
                }
                return Unit
            }
            else -> {
                val activity4 = this.target as SettingBiometricActivity
                arg as ConstraintLayout?
                val value = activity4.viewModel.status.value
                // When the view model's MFA status holds no value, nothing is opened.
                if (value == null) {
                    return Unit
                }
                // An MFA status that is not authenticated routes to setup; an authenticated one
                // routes to removal.
                val str = if (!value.authenticateStatus) "/dex/mfaSetup" else "/dex/mfaRemove"
                val routeBuilder = RouteBuilder()
                routeBuilder.setPath(str)
                // Navigation starts from the activity itself; the clicked layout argument is not
                // used.
                routeBuilder.navigate(activity4)
                return Unit
            }
        }
    }
}
