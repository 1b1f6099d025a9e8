/*
 * Routes one single-argument callback to one of thirty handlers. The handlers cover TWAP orders,
 * position history, open orders, positions, asset mode, referral, settings, market lists, market
 * detail and kline screens. Each instance pairs a target with an integer kind, and invoke casts
 * both the target and the argument to the types that kind expects, so a mismatched pair throws
 * ClassCastException only when the callback fires. Kinds 0 to 28 have their own branches, and
 * every other value, including the 29 set by the secondary constructor, reaches the draw-type
 * handler. Most branches return Unit; kind 19 returns the DisposeResetFlag it builds and kind 25
 * returns a Boolean.
 */
package com.landaza.futures.features.twap

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.text.input.internal.selection.CaseDispatchTask
import androidx.compose.runtime.MutableState
import blockobserve.BlockObservers
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.dialogs.TIPSize
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.data.beans.toMarketFavoriteItem
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.dexasset.swap.DialogObserver
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FuturePlaceOrder
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.PositionHistoryFragment
import com.landaza.futures.history.SymbolTagSetter
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.openorder.UmHistoryOpenOrderFragment
import com.landaza.futures.position.PositionFragmentCallback
import com.landaza.futures.position.FutureTpSlOpenOrdersFragment
import com.landaza.futures.position.PositionActionHandler
import com.landaza.futures.position.UmClosePositionFragment
import com.landaza.futures.position.UmPartialTpSlFragment
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.futures.preference.FutureAssetModeActivity
import com.landaza.futures.preference.FutureAssetModeActivity.DialogCallback
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.futures.widgets.FutureBlurToastView
import com.landaza.growth.api.bean.ReferralAgentRate
import com.landaza.growth.referral.ReferralActivity
import com.landaza.growth.referral.ReferralAdjustRateDialogFragment
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.launcher.startup.init.net.CertVerifyHandler
import com.landaza.launcher.startup.init.net.CertificateNoticeDialog
import com.landaza.market.activities.DisposeResetFlag
import com.landaza.market.activities.ShieldMarketListViewModel
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.compare.CompareMarketsDialogFragment
import com.landaza.marketdetail.compare.MarketDataObserver
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.component.KlineViewModel
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.util.ActivityStackManager
import com.landaza.base.ext.AppContextHolder
import app.block.FutureContractUnitDataBlock
import component.ComponentHost
import error.ErrorReporter
import app.market.favorite2.FavoriteManager
import io.reactivex.disposables.Disposable
import app.currency.FutureMarketDataBlock
import marketlist.MarketCallback
import app.dispatch.FragmentConsumer
import router.RouteBuilder
import futures.FutureMarketPairRegistryHolder
import app.ui.dialog.OkDialog

/**
 * Single-argument callback that forwards to one of several handlers, selected by [kind].
 */
class TwapCallbackDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    // The string argument is not used; this constructor always selects the draw-type handler.
    constructor(dialog: KlineDrawLineTypesSelectFragmentDialog, s: String) : this(dialog, 29)

    /** A TWAP row's explorer button: opens the order's details page, which reads the bean from "bundle_data". */
    fun onViewExecutions(bean: TwapOrderBean) {
        // The target must be a Fragment, or this cast throws. onViewTwapDetails depends on its
        // UmBaseTwapOrderFragment target passing this cast too.
        val f = target as androidx.fragment.app.Fragment
        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached, as from a row click.
        f.startActivity(android.content.Intent(f.requireContext(), UmTwapOrderDetailsActivity::class.java).putExtra("bundle_data", bean))
    }

    /** A TWAP row's tap: opens the details page of the fragment's listed order with that client id. */
    fun onViewTwapDetails(clientOrderId: String) {
        val f = target as UmBaseTwapOrderFragment
        // Only TwapOrderBean rows are searched. A null adapter, null items or an unmatched id
        // opens nothing, and with duplicate client ids the first listed row wins.
        f.adapter?.items?.filterIsInstance<TwapOrderBean>()?.firstOrNull { it.clientOrderId == clientOrderId }?.let { onViewExecutions(it) }
    }

    /**
     * Branches are picked by kind alone, and the first statement of each casts the target; the
     * argument's cast must also match, since a wrong kind fails at runtime, not compile time.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> run {
            val f = target as UmBaseTwapOrderFragment
            // The bean may be null; it is not checked here and is passed as is to the dialog's
            // negative action.
            val bean = p as TwapOrderBean?
            val s = ViewExt.getString(R.string.future_twap_stop_dialog_title)
            val s1 = ViewExt.getString(R.string.future_twap_stop_dialog_message)
            val dialog = FutureCancelAllOrderDialogFragment()
            val bundle = Bundle()
            bundle.putCharSequence("KEY_TITLE", s)
            bundle.putCharSequence("KEY_BODY", s1)
            dialog.setArguments(bundle)
            // The bean and fragment are captured now, so the negative button acts on the row that
            // was tapped even if the list changes while the dialog is open.
            dialog.onNegativeAction = CaseDispatchTask(dialog, 2, f, bean)
            // The dialog is shown on the parent fragment manager under a fixed tag.
            dialog.showDialog(f.getParentFragmentManager(), "FutureCancelAllOrderDialogFragment")
            Unit
        }
        1 -> run {
            val a = target as UmTwapOrderDetailsActivity
            // The argument is a non-null Boolean; false shows no toast and reloads nothing.
            val success = p as Boolean
            if (success) {
                KitToast.Companion.show(a, ViewExt.getString(R.string.success), null, null, 60)
                val bean = a.orderBean
                if (bean != null) {
                    val model = a.detailViewModel
                    val strategyId = bean.strategyId
                    val status = bean.status
                    // The reload request is built from the current bean's status and strategy id
                    // plus the constant 1, and is started through the detail view model; no reload
                    // happens when orderBean is null.
                    model.launchRequest(androidx.compose.foundation.relocation.f_2(status, 1, strategyId, model))
                }
            }
            Unit
        }
        2 -> run {
            val a = target as PositionHistoryDetailActivity
            val list = p as List<Any?>
            // An empty result shows the empty view and hides the list; the adapter keeps its old
            // rows in that case.
            if (list.isEmpty()) {
                a.binding?.llEmpty?.visibility = View.VISIBLE
                a.binding?.rvOrderHistory?.visibility = View.GONE
            } else {
                a.binding?.llEmpty?.visibility = View.GONE
                a.binding?.rvOrderHistory?.visibility = View.VISIBLE
                a.adapter?.let {
                    // Rows are replaced wholesale and the whole list is redrawn. With a null
                    // adapter the list becomes visible but keeps its content.
                    it.items.clear()
                    it.items.addAll(list)
                    it.notifyDataSetChanged()
                }
            }
            Unit
        }
        3 -> run {
            val fragment = target as PositionHistoryFragment
            val a = p as PositionHistoryItemBean
            // The view event, tagged with the row's symbol, is logged before navigating.
            AppEventTracker.logEvent(fragment.getScreenName(), "perpetual_position_history_detail_viewed", SymbolTagSetter(a.symbol, 0))
            val routeBuilder = RouteBuilder()
            routeBuilder.path("/future/positionHistoryDetail")
            routeBuilder.withObject("bundle_data", a)
            val filter = fragment.filter
            val start = filter.start
            // The fragment's filter range goes along as longs under start_time and end_time; if
            // any link of the navigator chain is null, the times are dropped but navigation still
            // happens.
            routeBuilder.navigator?.c?.putLong("start_time", start)
            val end = filter.end
            routeBuilder.navigator?.c?.putLong("end_time", end)
            routeBuilder.navigate(fragment.requireContext())
            Unit
        }
        4 -> run {
            val f = target as UmBaseOpenOrderFragment
            val c = p as FutureMarketData?
            if (!f.lazyLoadDone) {
                f.adapter?.let { a ->
                    val items = a.items
                    if (items != null && items.isNotEmpty()) {
                        // The adapter's order rows (it also holds other row kinds).
                        items.filterIsInstance<com.landaza.finance.bean.FutureHistoryOpenOrderItemBean>().forEach { orderItem ->
                            val pair = FutureMarketPairRegistryHolder.registry.findPair(orderItem.symbol)
                            // A symbol with no registry pair gets a null exchangeInfo and a
                            // deliveryDate of 0.
                            orderItem.exchangeInfo = pair?.exchangeInfo
                            orderItem.deliveryDate = pair?.deliveryDate ?: 0L
                        }
                        a.notifyDataSetChanged()
                    }
                }
                f.lazyLoadDone = true
            }
            // The price refresh runs on every call, whatever happened with the one-time pass. It
            // needs an open modify-price dialog, a last symbol and market data. Example:
            // lastSymbol "btcusdt" matches a pair "BTCUSDT", whose price "25000.5" is then shown.
            val modifyOrderPriceDialog = f.modifyPriceDialog
            if (modifyOrderPriceDialog != null) {
                val symbol = f.lastSymbol
                if (symbol != null) {
                    if (c != null) {
                        // Symbols are matched ignoring case. A blank latest price is skipped, so
                        // it never clears the shown last price.
                        c.pairs?.find {
                            it.symbol.equals(symbol, ignoreCase = true)
                        }?.latestPrice?.let { price ->
                            if (price.isNotBlank()) {
                                modifyOrderPriceDialog.lastPrice = price
                                // Both the stored last price and the dialog's info row that
                                // shows it are updated together.
                                modifyOrderPriceDialog.binding?.includedBinding?.lastPriceValue?.text = price
                            }
                        }
                    }
                }
            }
            Unit
        }
        5 -> run {
            val f = target as UmHistoryOpenOrderFragment
            val dataCentral = p as ComponentHost
            val block = dataCentral.getBlock(FutureMarketDataBlock::class.java)
            if (block != null) {
                // With no market data block nothing is observed; otherwise the fragment is the
                // lifecycle owner of the observation.
                BlockObservers.observe(f, block, h0_2(f, 26))
            }
            Unit
        }
        6 -> run {
            val f = target as FutureTpSlOpenOrdersFragment
            val outcomes = p as List<TpslViewModel.CancelOutcome>
            // The success toast needs at least one outcome and no errors. An empty list shows no
            // toast and no error, but still refreshes.
            if (outcomes.isNotEmpty() && outcomes.all { it.error == null }) {
                f.showToast(f.getString(R.string.canceled), KitToast.ToastStyle.SUCCESS, "", 1)
            }
            // Only the first error is shown, even when several cancels fail.
            outcomes.firstOrNull { it.error != null }?.error?.let { f.showError(it) }
            // Each successful cancel is removed on its own and failed ones stay. Example: three
            // outcomes with one failure give no toast, one error and two removals, then a refresh.
            outcomes.forEach { o -> if (o.error == null) f.removeOrder(o.orderId) }
            // The refresh runs after removal for every outcome list, so the list is reloaded even
            // when all cancels failed.
            f.refreshOpenOrders()
            Unit
        }
        7 -> run {
            val f = target as UmClosePositionFragment
            val dataCentral = p as ComponentHost
            val block = dataCentral.getBlock(FutureMarketDataBlock::class.java)
            if (block != null) {
                // Market data updates go to PositionFragmentCallback case 2, wrapped in
                // FragmentConsumer, with the fragment as lifecycle owner.
                val callback = PositionFragmentCallback(f, 2)
                block.observe(f, FragmentConsumer(callback, 14))
            }
            val unitBlock = dataCentral.getBlock(FutureContractUnitDataBlock::class.java)
            if (unitBlock != null) {
                // The current unit is applied before observing, so the fragment has one before the
                // first emission. A null value keeps whatever contractUnitType held before.
                val value = unitBlock.value as FutureContractUnitType?
                if (value != null) {
                    f.contractUnitType = value
                }
                val handler = PositionActionHandler(f, 1)
                unitBlock.observe(f, FragmentConsumer(handler, 14))
            }
            Unit
        }
        8 -> run {
            val f = target as UmPartialTpSlFragment
            // Any non-null order is a successful TP/SL result. A null order is ignored.
            if ((p as FuturePlaceOrder?) != null) {
                f.onTpSlResult(null, true)
            }
            Unit
        }
        9 -> run {
            val f = target as AdjustUmPositionMarginDialog
            val dataCentral = p as ComponentHost?
            f.viewModel.viewModel.observe(f, DialogObserver(f, 6))
            Unit
        }
        10 -> run {
            val activity = target as FutureAssetModeActivity
            val it = p as Throwable?
            activity.finishView()
            // Only this error code gets the warning dialog. Every other throwable goes to the error
            // reporter; a null one reports nothing.
            if (it is AquariusNetworkException && it.errorCode == "-10100") {
                val content = activity.getString(com.landaza.futures.R.string.future_multi_asset_grid_warning)
                OkDialog(activity, content, -1, TIPSize.NONE).apply {
                    setCancelButtonVisible(true)
                    // The OK text fills the first button and the second is given an empty string.
                    setButtonTexts(context.getString(com.landaza.common.R.string.earn_tip_ok), "")
                    // The listener wraps this dialog so its buttons can act on it.
                    setListener(DialogCallback(this))
                    show()
                }
            } else {
                it?.let { ErrorReporter.report(activity, it) }
            }
            Unit
        }
        11 -> run {
            val f = target as FutureTradeFragment
            val symbol = p as String
            // The argument must be a non-null String, because this cast throws on null.
            f.changeSymbol(symbol)
            Unit
        }
        12 -> run {
            val f = target as ReverseOrderViewModel
            val a = p as Disposable?
            f.isSubscribed = true
            f.reset()
            Unit
        }
        13 -> run {
            val f = target as FutureBlurToastView
            val a = p as ImageView?
            (f.parent as? ViewGroup?)?.let {
                it.removeView(f)
            }
            Unit
        }
        14 -> run {
            val f = target as ReferralActivity
            val it = p as ReferralAgentRate?
            f.updateInviteText()
            // binding is force-unwrapped and throws if null. A null view model value gives the
            // text "null", because toString is called on the nullable result of toInt.
            f.binding!!.tvYouRate.text =
                f.getString(R.string.format_percent, f.viewModel.mutableWithdrawAmount.value?.toInt().toString())
            f.binding!!.tvInviteeRate.text =
                f.getString(R.string.format_percent, f.viewModel.withdrawAmount.value?.toInt().toString())
            Unit
        }
        15 -> run {
            val f = target as ReferralAdjustRateDialogFragment
            val it = p as ReferralAgentRate
            // The non-null cast throws on a null rate. The rates are read before the slider is
            // updated, so the slider is set from freshly read values.
            f.readRates()
            f.updateSlider()
            Unit
        }
        16 -> run {
            val f = target as SettingAboutActivity
            val it = p as Boolean
            // binding is lateinit and throws if it is not set yet. The toast is shown only when
            // the view model exists.
            val root = f.binding.root
            if (f.viewModel != null) {
                // The Boolean argument is cast but not used; the toast uses the root view's
                // context.
                KitToast.Companion.showToast(
                    root.context,
                    ViewExt.getString(R.string.about_app_update_last),
                    null, 0, 0, null, null, 1012
                )
            }
            Unit
        }
        17 -> run {
            val a = target as ShieldMarketPair
            val it = p as EventParams
            // Fills the caller's event parameters in place with the pair's symbol and a fixed
            // source of market_list.
            it.putString("symbol", a.symbol)
            it.putString("from", "market_list")
            Unit
        }
        18 -> run {
            val handler = target as CertVerifyHandler
            val it = p as Unit
            // With no top activity, no dialog is created and pendingSslCertificate keeps its
            // earlier value.
            ActivityStackManager.INSTANCE.getTopActivity()?.let { activity ->
                // The same callback serves both dialog buttons: ScreenActionLambda's case for this
                // handler, which lets go of the dialog.
                @Suppress("UNCHECKED_CAST")
                val callback = ScreenActionLambda(handler, 2) as () -> Unit
                // The new dialog is stored in pendingSslCertificate, replacing any earlier one,
                // and is then shown through that field.
                handler.pendingSslCertificate = CertificateNoticeDialog(
                    activity,
                    R.string.security_certificate_expired,
                    R.string.earn_tip_ok,
                    R.string.earn_tip_ok,
                    callback,
                    callback,
                    true,
                    false,
                )
                handler.pendingSslCertificate?.show()
            }
            Unit
        }
        19 -> run {
            val a = target as androidx.compose.runtime.n1_2<Boolean>
            val it = p as androidx.lifecycle.compose.f_2
            // The state is set to true before the returned DisposeResetFlag is built from the
            // argument and that state.
            a.value = true
            DisposeResetFlag(it, a)
        }
        20 -> run {
            val vm = target as ShieldMarketListViewModel
            val it = p as Boolean
            // postValue may be called from any thread; LiveData delivers the value on the main
            // thread later, so observers do not see it at once.
            vm.isLoaded.postValue(it)
            Unit
        }
        21 -> run {
            val a = target as MarketCallback
            // The row is first turned into a favorite item, whose symbol and type pick the entry
            // to remove. The application context is used, and the target is passed as the
            // callback.
            val item = (p as MarketItemViewData).toMarketFavoriteItem()
            FavoriteManager.removeFavorite(item.symbol, item.type, AppContextHolder.getContext(), a)
            Unit
        }
        22 -> run {
            val a = target as AsterFuturesMarketFragment
            val data = p as MarketItemViewData
            // The toggle happens only for symbols that have a FutureMarketPair in the price
            // snapshot; otherwise the branch returns at once.
            val s = a.pricesSnapshot.get(data.symbol) as FutureMarketPair? ?: return@run Unit
            val f = FavoriteManager
            // Favorites are toggled under the type perp, and each direction reports to its own
            // callback.
            if (f.isFavorite(data.symbol, "perp")) {
                f.removeFavorite(data.symbol, "perp", a.hostContext, a.removeFavouriteCallback)
            } else {
                f.touchFavorite(data.symbol, "perp", a.hostContext, a.addFavouriteCallback)
            }
            Unit
        }
        23 -> run {
            val a = target as AsterSpotMarketFragment
            val value = p as Boolean?
            // The market list's scroll flag (the futures list sets isScrolling the same way).
            a.isScrolling = value == true
            Unit
        }
        24 -> run {
            val a = target as MarketDetailActivity
            val it = p as CurrencyRate?
            // The currency is read but its value is not used.
            if (it != null && !it.isEmpty()) {
                it.currency
            }
            Unit
        }
        25 -> run {
            val a = target as ArrayList<String?>
            // Returns whether any entry equals the symbol, ignoring case, so "ethusdt" matches
            // "ETHUSDT". A null symbol matches only a null entry, and an empty list gives false.
            val symbol = p as String?
            a.any { it.equals(symbol, ignoreCase = true) }
        }
        26 -> run {
            val a = target as UMBookFragment
            val it = p as ConcurrentDepthData?
            if (it?.asks != null && it.bids != null) {
                a.binding?.orderBook?.updateDepthView(it)
            }
            Unit
        }
        27 -> run {
            val f = target as CompareMarketsDialogFragment
            val dataCentral = p as MarketViewModel2
            // The dialog is the lifecycle owner; if getMarketData returns null, nothing is
            // observed.
            dataCentral.getMarketData()?.observe(
                f,
                MarketDataObserver(f)
            )
            Unit
        }
        28 -> run {
            val a = target as KlineComponentFragment
            // A null price type falls back to LastPrice. Nothing happens if the view model or its
            // controller is null.
            val it = p as MarketDetailPriceType?
            (a.getViewModel() as KlineViewModel?)?.klineController?.let { controller ->
                controller.onPriceTypeChanged(it ?: MarketDetailPriceType.LastPrice)
            }
            Unit
        }
        else -> run {
            // Reached for kind 29 and for any kind outside 0 to 28.
            val a = target as KlineDrawLineTypesSelectFragmentDialog
            val option = p as DrawTypeOption
            // Each option is tracked as the toolbar item it maps to, and some names differ: Rect
            // becomes Rectangle and ParallelLine becomes Parallel.
            when(option){
                DrawTypeOption.Trend -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.TrendLine)
                DrawTypeOption.Extended -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.ExtendedTrend)
                DrawTypeOption.Ray -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.Ray)
                DrawTypeOption.HorizontalLine -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.Horizontal)
                DrawTypeOption.HorizontalExtended -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.HorizontalExtended)
                DrawTypeOption.VerticalExtended -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.VerticalExtended)
                DrawTypeOption.ParallelLine -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.Parallel)
                DrawTypeOption.PriceLine -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.PriceLine)
                DrawTypeOption.TripleWaves -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.TripleWaves)
                DrawTypeOption.PentaWaves -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.PentaWaves)
                DrawTypeOption.Rect -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.Rectangle)
                DrawTypeOption.Fibonacci -> MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.Fibonacci)
            }
            // The dialog is dismissed before the selection changes, on every pick.
            a.dismiss()
            // Selecting the active type again clears it.
            if (a.getDrawLineViewModel().drawTypeOptionData.value == option) {
                // The selection is cleared before the hide event is sent.
                a.getDrawLineViewModel().setDrawTypeOption(null)
                a.getDrawLineViewModel().emitHideEvent()
            } else {
                a.getDrawLineViewModel().setDrawTypeOption(option)
            }
            (a.activity as? DrawLineViewModel.PluginProvider)?.getPlugin()?.let {
                // The plugin is bound again after each selection, but only when the host activity
                // implements PluginProvider and returns a non-null plugin.
                a.getDrawLineViewModel().bindPlugin(it)
            }
            Unit
        }
    }
}
