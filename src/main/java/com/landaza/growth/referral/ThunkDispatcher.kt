/*
 * Runs one of many small actions chosen by an integer. ThunkDispatcher holds a target object and a
 * case index, and each invoke casts the target to the type that case expects, then either acts on
 * it or builds a value from it. The cases cover navigation, sorting market lists, reading fragment
 * arguments and intent extras, building a view binding from an inflated layout, starting
 * open-order and rebalance requests, dismissing a sheet, and computing the maximum long and short
 * order quantities. It implements Function0, so an instance can be passed wherever a no-argument
 * function is accepted. Action cases return Unit, and value cases return their result for the
 * caller to cast.
 */
package com.landaza.growth.referral

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.z1_2
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.platform.f2_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import com.velnenor.android.uikit.datepicker.KitPeriodView
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.track.trackActivity
import com.landaza.base.track.AppEventTracker
import com.landaza.base.uicomponents.ComponentsConfig
import com.landaza.base.uicomponents.Segment
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.trade.component.DeferredTask
import com.landaza.futures.trade.utils.maxSellQuantity
import com.landaza.futures.trade.viewmodels.ViewModelRunnable
import com.landaza.launcher.activities.share.ScreenShotActivityWithoutSingleTask
import com.landaza.market.activities.FuturesMarketListViewModel
import com.landaza.market.activities.MarketItemsFragment
import com.landaza.market.activities.SpotMarketListViewModel
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragment
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.activity.content.UMMarketDetailContentViewModel
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment
import com.landaza.marketdetail.kline.setting.KLineIndicatorListActivity
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.marketdetail.repo.KlineStateHolder
import com.landaza.notification.PushSettingsActivity
import com.landaza.notification.announcement.AnnouncementDetailActivity
import com.landaza.shield.R
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.shield.trade.ShieldChartFragment
import com.landaza.shield.trade.ShieldPlaceOrderFragment
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.util.ext.orDefault
import com.landaza.widget.TipsTextView
import com.landaza.widget.UnicodeWrapTextView
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingConstrainLayout
import com.valtatix.appkit.ui.AppKitSheet
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.o_2
import com.valtatix.modal.ui.model.LoadingState
import app.wrappers.DispatchAdapter
import databinding.ShieldPlaceOrderBinding
import app.depth.DepthProvider
import app.ui3.ToolbarIcons
import market.findByName
import app.futures.trade.ErrorLoggingObserver
import app.futures.trade.FutureAccountViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mainthread.MainScheduler
import app.market.data.MarketFlows
import app.orderbook3.OpenOrdersTask
import app.core2.NotificationPermissionHelper
import app.trade.view.OneWayPlaceOrderPanel
import router.RouteBuilder
import schedulers.IoScheduler
import serviceloader.ServiceLoader2
import java.math.BigDecimal

/**
 * Both fields are fixed at construction, so a given instance always runs the same branch. The
 * target is typed Any and is only checked by the cast inside that branch.
 */
class ThunkDispatcher(val target: Any, val caseIndex: Int) : Function0<Any?> {
    /**
     * Picks a branch by caseIndex and returns its value, or Unit for branches that only act, and
     * callers cast the Any? result themselves. Each branch first casts target to the type it
     * needs, so pairing an index with the wrong kind of object throws ClassCastException before
     * any work starts.
     */
    override fun invoke(): Any? {
        // Indexes 0 to 28 have their own branches. Any other value, negative ones included, falls
        // to the last branch and treats target as a Segment.
        when (caseIndex) {
               0 ->   { val b1 = target as ReferralCodeBindActivity
               // Navigates to the route "/dex/main" with the activity as the starting context.
               // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing
               // instance of the destination in the task, rather than stacking a new copy on top.
               val rb = RouteBuilder(); rb.setPath("/dex/main"); rb.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP); rb.navigate(b1)
            
               return Unit
            }
            
               1 ->   { val b1 = target as ScreenShotActivityWithoutSingleTask
               
               // Returns the contentLayout view from the activity's binding, so the binding must
               // already be set when this runs.
               return b1.binding.contentLayout
            }
            
               2 ->   { val b1 = target as FuturesMarketListViewModel
               // Sorts the futures list by the "vol" key. Branches 4 and 7 call the same method
               // with "chg" and "name" on their own view models.
               b1.sortData("vol")
               return Unit
            }
            
               3 ->   { val b1 = target as MarketItemsFragment
               
               // requireParentFragment throws IllegalStateException when the fragment has no
               // parent, so this branch only works for a nested fragment.
               return b1.requireParentFragment()
            }
            
               4 ->   { val b1 = target as SpotMarketListViewModel
               // Sorts the spot list by the "chg" key and returns Unit.
               b1.sortData("chg")
               return Unit
            }
            
               5 ->   { val b1 = target as AsterFuturesMarketParentFragment
               
               // Yields false both when the fragment has no arguments and when the bundle lacks
               // the key, since Bundle.getBoolean defaults to false.
               return b1.arguments?.getBoolean("bundle_only_show_new") ?: false
            }
            
               6 ->   { val b1 = target as AsterFuturesMarketFavFragment
               // A missing "bundle_from" falls back to MarketEntry.Home. A present value is handed
               // to findByName as is.
               return b1.arguments?.getString("bundle_from")?.let { findByName(it) } ?: MarketEntry.Home
            }
            
               7 ->   { val b1 = target as MarketFavoritesViewModel
               // Sorts the favorites by the "name" key.
               b1.sortData("name")
               return Unit
            }
            
               8 ->   { val b1 = target as AsterFuturesMarketFragment
               
               // Reads the same flag as branch 5, from this fragment's own arguments, with the
               // same false fallback.
               return b1.arguments?.getBoolean("bundle_only_show_new") ?: false
            }
            
               9 ->   { val b1 = target as AsterSpotMarketFragment
               // Takes the gainer items when limitEnabled is true and the spot items otherwise,
               // and wraps the current value in a new MutableStateFlow. The new flow starts with
               // that snapshot and does not follow later changes of the MarketFlows source.
               return MutableStateFlow(if (b1.limitEnabled) MarketFlows.gainerViewItemsState.value else MarketFlows.spotViewItemsState.value)
            }
            
               10 ->   { val b1 = target as UMMarketDetailContentViewModel
               
               // Builds a KlineStateHolder around the view model's viewModelScope, which is
               // cancelled when the view model is cleared.
               return KlineStateHolder(b1.viewModelScope)
            }
            
               11 ->   { val b1 = target as TradeMarketDetailHeaderViewModel
               val flow = b1.marketPair
               // Maps each pair to its quote asset, and a null pair maps to null.
               // distinctUntilChanged drops repeats, so switching from BTCUSDT to ETHUSDT emits
               // nothing new because both quote USDT. The flow is cold and does no work until
               // collected.
               return flow.map { it?.quoteAsset }.distinctUntilChanged()
            }
            
               12 ->   { val b1 = target as DrawLineFloatToolDialog
               // Returns null while the dialog has no context. Otherwise it returns the unlock
               // drawable from the marketdetail resources.
               return b1.context?.let { ctx -> ctx.getDrawable(com.landaza.marketdetail.R.drawable.market_ic_kline_draw_line_unlock) }
            }
            
               13 ->   { val b1 = target as DrawlineGuideDialogFragment
               
               // The safe cast gives null when there is no parent fragment or when the parent does
               // not implement ToolbarIcons.
               return b1.parentFragment as? ToolbarIcons
            }
            
               14 ->   { val b1 = target as KLineIndicatorListActivity
               
               // Reads a boolean extra from the launching intent and gives false when it is
               // absent. The key string names the settings activity rather than this list
               // activity, so the sender must use exactly this key.
               return b1.getIntent().getBooleanExtra("com.landaza.marketdetail.kline.setting.KLineSettingActivity.ARG_GO_TO_INTERVALS_SETTING_BY_DEFAULT", false)
            }
            
               15 ->   { val b1 = target as AllPriceAlertsActivity
               
               // Passes the activity together with its permissionLauncher to the helper. This
               // branch returns Unit as soon as the helper call returns.
               NotificationPermissionHelper.requestPostNotifications(b1, b1.permissionLauncher)
            
               return Unit
            }
            
               16 ->   { val b1 = target as List<*>
               
               // Works for any List, whatever its element type, and an empty list gives 0.
               return b1.size
            }
            
               17 ->   { val b1 = target as PushSettingsActivity
               
               // Logged as the dex main screen logs the same event (an EventParams the granted-filler casts).
               AppEventTracker.logEvent(b1.getScreenName(), "account_push_permission_submitted", z1_2(21))
            
               return Unit
            }
            
               18 ->   { val b1 = target as AnnouncementDetailActivity
               // Closes the announcement screen and returns Unit.
               b1.finish()
               return Unit
            }
            
               19 ->   { val b1 = target as ShieldChartFragment
               
               // requireContext throws IllegalStateException when the fragment is not attached.
               // Otherwise this returns the ViewConfiguration for that context, which carries
               // values such as touch slop.
               return android.view.ViewConfiguration.get(b1.requireContext())
            }
            
               20 ->   { val b1 = target as ShieldPlaceOrderFragment
               
                // Inflates the place-order layout without a parent and with attachToRoot false, so
                // the returned view is the layout's own root and is not added to any hierarchy.
                // The steps below fetch each required child in turn and stop at the first one that
                // is missing.
                val rootView: View = b1.getLayoutInflater().inflate(R.layout.shield_fragment_place_order, null as ViewGroup?, false)
                val id = R.id.barrierAboveTradingFee
                // Each t1_2.u result is cast to the expected widget type with a nullable cast, and
                // a null result leads to the NullPointerException below.
                val barrierAboveTradingFee = t1_2.u(id, rootView) as Barrier?
        
                if (barrierAboveTradingFee == null) {
                    // The message carries the name from getResourceName, so a failure names the
                    // missing id instead of its integer value.
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id)))
                }
                // id1 is reused for every lookup after the barrier, so the error message always
                // refers to the id checked just before it.
                var id1 = R.id.cbTpSl
                val cbTpSl = t1_2.u(id1, rootView) as AsterCheckbox?
        
                if (cbTpSl == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.etMarginAmount
                val etMarginAmount = t1_2.u(id1, rootView) as TextInputField?
        
                if (etMarginAmount == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.etStopLoss
                val etStopLoss = t1_2.u(id1, rootView) as TextInputField?
        
                if (etStopLoss == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.etTakeProfit
                val etTakeProfit = t1_2.u(id1, rootView) as TextInputField?
        
                if (etTakeProfit == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.leverageLayout
                val leverageLayout = t1_2.u(id1, rootView) as ConstraintLayout?
        
                if (leverageLayout == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.seekbarAmount
                val seekbarAmount = t1_2.u(id1, rootView) as KitSlider?
        
                if (seekbarAmount == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tpSlEditGroup
                val tpSlEditGroup = t1_2.u(id1, rootView) as Group?
        
                if (tpSlEditGroup == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tradingButtonGroup
                val tradingButtonGroup = t1_2.u(id1, rootView) as Group?
        
                if (tradingButtonGroup == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tradingFeeTypeLayout
                val tradingFeeTypeLayout = t1_2.u(id1, rootView) as LinearLayout?
        
                if (tradingFeeTypeLayout == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvAmountPercentage
                val tvAmountPercentage = t1_2.u(id1, rootView) as TextView?
        
                if (tvAmountPercentage == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvAutoCloseCountdown
                val tvAutoCloseCountdown = t1_2.u(id1, rootView) as TextView?
        
                if (tvAutoCloseCountdown == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvAutoCloseTitle
                val tvAutoCloseTitle = t1_2.u(id1, rootView) as TipsTextView?
        
                if (tvAutoCloseTitle == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvAvailableAsset
                val tvAvailableAsset = t1_2.u(id1, rootView) as UnicodeWrapTextView?
        
                if (tvAvailableAsset == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvAvbl
                val tvAvbl = t1_2.u(id1, rootView) as TextView?
        
                if (tvAvbl == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvLeverage
                val tvLeverage = t1_2.u(id1, rootView) as TextView?
        
                if (tvLeverage == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvLongEstLiqPriceTitle
                val tvLongEstLiqPriceTitle = t1_2.u(id1, rootView) as TextView?
        
                if (tvLongEstLiqPriceTitle == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvLongEstLiqPriceUnit
                val tvLongEstLiqPriceUnit = t1_2.u(id1, rootView) as TextView?
        
                if (tvLongEstLiqPriceUnit == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvLongEstLiqPriceValue
                val tvLongEstLiqPriceValue = t1_2.u(id1, rootView) as TextView?
        
                if (tvLongEstLiqPriceValue == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvPlaceOrderLong
                val tvPlaceOrderLong = t1_2.u(id1, rootView) as TextView?
        
                if (tvPlaceOrderLong == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvPlaceOrderShort
                val tvPlaceOrderShort = t1_2.u(id1, rootView) as TextView?
        
                if (tvPlaceOrderShort == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvShortEstLiqPriceTitle
                val tvShortEstLiqPriceTitle = t1_2.u(id1, rootView) as TextView?
        
                if (tvShortEstLiqPriceTitle == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvShortEstLiqPriceUnit
                val tvShortEstLiqPriceUnit = t1_2.u(id1, rootView) as TextView?
        
                if (tvShortEstLiqPriceUnit == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvShortEstLiqPriceValue
                val tvShortEstLiqPriceValue = t1_2.u(id1, rootView) as TextView?
        
                if (tvShortEstLiqPriceValue == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvTpSl
                val tvTpSl = t1_2.u(id1, rootView) as FAQTipsTextView?
        
                if (tvTpSl == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvTradeStatus
                val tvTradeStatus = t1_2.u(id1, rootView) as TextView?
        
                if (tvTradeStatus == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvTradingFeeAmount
                val tvTradingFeeAmount = t1_2.u(id1, rootView) as TextView?
        
                if (tvTradingFeeAmount == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvTradingFeeTitle
                val tvTradingFeeTitle = t1_2.u(id1, rootView) as FAQTipsTextView?
        
                if (tvTradingFeeTitle == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                id1 = R.id.tvTradingFeeType
                val tvTradingFeeType = t1_2.u(id1, rootView) as TextView?
        
                if (tvTradingFeeType == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id1)))
                }
                // The root is cast to AdaptiveScrollingConstrainLayout, so a layout whose root is
                // another class throws ClassCastException here. The views are passed in the order
                // of the binding's constructor.
                return ShieldPlaceOrderBinding((rootView as AdaptiveScrollingConstrainLayout), cbTpSl, etMarginAmount,
                        etStopLoss, etTakeProfit, leverageLayout, seekbarAmount, tpSlEditGroup,
                        tradingButtonGroup, tvAmountPercentage, tvAutoCloseCountdown, tvAutoCloseTitle, tvAvailableAsset,
                        tvLeverage, tvLongEstLiqPriceValue,
                        tvPlaceOrderLong, tvPlaceOrderShort, tvShortEstLiqPriceValue,
                        tvTradeStatus, tvTradingFeeAmount, tvTradingFeeTitle)
            }
            
               21 ->   { val b1 = target as PairChooserFragment
               
               // Returns the From value stored under this key, or null when the fragment has no
               // arguments or the key is absent.
               return b1.arguments?.getParcelable<PairChooserFragment.Companion.From>("com.landaza.spot.classic.orders.pairchooser.PairChooserFragment.ARGS_FROM")
            }
            
               22 ->   { val b1 = target as SpotOpenOrderFragment
               
                // The list keeps the first-seen order of symbols without duplicates. With
                // hideOtherPair it holds only the fragment's keyword. When the adapter
                // or its orders are null, the request is sent with an empty list.
                val symbols = arrayListOf<String?>()
                if (b1.hideOtherPair) {
                    val originPairSymbol = b1.keyword
                    symbols.add(originPairSymbol)
                } else {
                    // For example, orders for symbols A, B, A give the list [A, B], because the
                    // contains check keeps each symbol once.
                    b1.openOrderAdapter?.orders?.let { orders ->
                        orders.forEach { i ->
                            if (!symbols.contains(i.symbol)) {
                                symbols.add(i.symbol)
                            }
                        }
                    }
                }
                // Both values are read after the list is built and are passed into OpenOrdersTask
                // together with it.
                val viewModel = b1.viewModel
                val hideOtherPair = b1.hideOtherPair
                // skip while a request is already running
                if (viewModel.loading.value != true) {
                    // A loading value of null counts as not loading, since only true blocks the
                    // request.
                    viewModel.launchRequest(OpenOrdersTask(viewModel, symbols, hideOtherPair))
                }
            
               return Unit
            }
            
               23 ->   { val b1 = target as AppKitSheet
               
               // Nothing happens when the sheet is not added. When it is added and its state is
               // not yet saved, it is dismissed at once. Once the state is saved, no dismissal is
               // tried now, and the work moves to a later main-thread message.
               if (b1.isAdded) if (!b1.isStateSaved) {
                    b1.dismiss()
                } else {
                    
                    val handler: android.os.Handler = android.os.Handler(android.os.Looper.getMainLooper())
                    // DeferredTask(b1, 6) is the Runnable posted to the main looper, so it runs on
                    // a later pass of the message loop rather than within this call.
                    val r: Runnable = DeferredTask(b1, 6)
            
                    handler.post(r)
                }
               return Unit
            }
            
               24 ->   { val b1 = target as ConnectViewModel
               // Sets j on the view model's holder d and then publishes a new o_2 carrying
               // LoadingState.REFRESH into k, in that order.
               val stateHolder = b1.d
               stateHolder.j = ""
               stateHolder.k.value = o_2(null, LoadingState.REFRESH, null, 5)
               return Unit
            }
            
               25 ->   { val b1 = target as f2_2
               // Passes a fixed URL string to a on the f2_2 target and returns Unit.
               b1.a("https://ethereum.org/en/developers/docs/networks/")
               return Unit
            }
            
               // Resolves DepthProvider through ServiceLoader2 with the application context rather
               // than the view model. subscribeWith hands back the observer it was given, so a
               // non-null result is that ErrorLoggingObserver.
               26 ->   { val b1 = target as FutureAccountViewModel
               
               // The rebalance is the futures api's asset-exchange request (named fetchServerTime
               // there). Each step after it uses a safe call, so if it yields null the case returns
               // null and nothing is subscribed. Work runs on the IO scheduler and results arrive on
               // the main thread. doFinally runs ViewModelRunnable(b1, 1) after completion, error
               // or disposal.
               return ServiceLoader2.load(AppContextHolder.getApplication(), DepthProvider::class.java).getDepth()
            .fetchServerTime()
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe(DispatchAdapter(DialogCallbackDispatcher(b1, 22), 12))
            ?.doFinally(ViewModelRunnable(b1, 1))
            ?.subscribeWith(ErrorLoggingObserver(b1))
            }
            
               27 ->   { val b1 = target as KitPeriodView
               
               // Looks up the tvEnd view inside periodView and returns it, because apply gives
               // back the same TextView after the side step.
               return b1.periodView.findViewById<TextView>(com.velnenor.android.uikit.R.id.tvEnd).apply {
                // Stores the view's current text colors in endTextColor as a side effect,
                // capturing them as they are at this moment.
                b1.endTextColor = this.textColors
            }
               
            }
            
               // Computes the long and short maximum quantities from the same inputs, except for
               // the integer 11 or 12 and the value used for pure limit orders in percent mode.
               // The check reduceOnlyChecked == true treats null as false.
               28 ->   { val b1 = target as OneWayPlaceOrderPanel
               // the first four BBO types take the stored input, the rest a formatted amount
               b1.longAmount = maxSellQuantity(
                b1.reduceOnlyChecked == true, 11, b1.orderState.orderType,
                b1.orderState.quantity, b1.position, b1.orderState.items2,
                parseBigDecimal(b1.orderState.balance?.crossWalletBalance), b1.orderState.marginAsset,
                b1.orderState.brackets, b1.orderState.fee, b1.orderState.leverage,
                parseBigDecimal(if (!b1.orderState.orderType.isLimit()) {
                    "0"
                } else if (!b1.orderState.orderType.isPureLimit()) {
                    // The price argument is chosen by order type. Non-limit orders pass "0", limit
                    // orders that are not pure limit pass the price field text, and pure limit
                    // orders follow the rules below.
                    b1.priceField?.getText()
                } else if (b1.orderState.percentMode) {
                    // Adding one to the ordinal maps the first BBO constant to 1, and a null
                    // bboType gives -1, which is outside 1..4. For example, ordinal 2 gives 3 and
                    // takes the stored input, while ordinal 5 gives 6 and takes formatAmount(11).
                    if ((b1.orderState.bboType?.ordinal?.plus(1) ?: -1) in 1 .. 4) {
                        b1.orderState.quantityInput
                    } else {
                        b1.orderState.formatAmount(11)
                    }
                } else {
                    // Outside percent mode, a pure limit order takes the BBO price field text.
                    b1.bboPriceField?.getText()
                }), b1.orderState.margin, b1.orderState.available,
                parseBigDecimal(b1.orderState.lastPrice)
            )

            // The short quantity repeats the long computation with 12 in place of 11, stopInput in
            // place of quantityInput, and formatAmount(12) for the other BBO types.
            b1.shortAmount = maxSellQuantity(
                b1.reduceOnlyChecked == true, 12, b1.orderState.orderType,
                b1.orderState.quantity, b1.position, b1.orderState.items2,
                parseBigDecimal(b1.orderState.balance?.crossWalletBalance), b1.orderState.marginAsset,
                b1.orderState.brackets, b1.orderState.fee, b1.orderState.leverage,
                parseBigDecimal(if (!b1.orderState.orderType.isLimit()) {
                    "0"
                } else if (!b1.orderState.orderType.isPureLimit()) {
                    b1.priceField?.getText()
                } else if (b1.orderState.percentMode) {
                    if ((b1.orderState.bboType?.ordinal?.plus(1) ?: -1) in 1 .. 4) {
                        b1.orderState.stopInput
                    } else {
                        b1.orderState.formatAmount(12)
                    }
                } else {
                    b1.bboPriceField?.getText()
                }), b1.orderState.margin, b1.orderState.available,
                parseBigDecimal(b1.orderState.lastPrice)
            )
               // Both amounts are written to the panel before this branch returns Unit.
               return Unit
            }
            
               else ->   { val b1 = target as Segment
               
               // Resolves one component from the segment's set. A single entry is returned
               // directly, and any other size goes through the style check.
               val keySet: Set<ComponentsConfig.Component> = b1.getDataComponentKeys()
                // The style key comes from the "segment_style" argument. It falls back to
                // "default" when the key is absent, and through orDefault when arguments is null.
                val styleKey: String = b1.arguments?.getString("segment_style", "default").orDefault("default")
                // The tag name is used only in the exception messages.
                val segmentTag = b1.tagName
                val component: ComponentsConfig.Component =
                    if (keySet.size != 1) {
                        // components carry no style, so only a missing style key could match
                        val sameStyleList = keySet.count { styleKey == null }
                        when {
                            // For example, an empty set has size 0, not 1, so the count is 0 and
                            // this exception is thrown.
                            sameStyleList == 0 -> throw Exception("please provide your own Components which style is $styleKey for $segmentTag")
                            // Thrown when the count is above one, and the message carries both the
                            // style key and the segment tag.
                            sameStyleList > 1 -> throw Exception("you have provided multiple same style($styleKey) of Components.Builder for $segmentTag, please check")
                            else -> keySet.firstOrNull { styleKey == null }
                                ?: throw Exception("please provide your own Components which style is $styleKey")
                        }
                    } else {
                        // With exactly one component, the style key is never consulted.
                        keySet.first()
                    }
                // the resolved component is the result
                return component
            }
            
        }
    }
}
