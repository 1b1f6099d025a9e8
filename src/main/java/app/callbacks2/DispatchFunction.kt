/*
 * Runs one of many unrelated callbacks, chosen by the integer caseId fixed at construction. Each
 * branch casts target and input to the types it expects, then either acts on the target and
 * returns Unit, or returns a value such as an Rx Single, a mapped list, a Boolean or a string. Any
 * caseId other than 0 to 24 falls into the else branch, so an unmatched id is treated as a
 * registry lookup. A caseId paired with the wrong target or input type fails with a
 * ClassCastException at the first cast.
 */
package app.callbacks2

import android.view.View
import androidx.compose.animation.core.w1_2
import app.adapters.StateActionAdapter
import app.domain.UrlBuilder
import app.cash.sqldelight.db.SqlPreparedStatement
import app.entry.ValueEntry
import app.filter.ItemRegistry
import kotlinx.serialization.descriptors.SerialDescriptor
import app.log.ErrorLogger
import app.log.LoganLogger
import app.orderbook4.SymbolPriceUpdater
import orders.OrderInfoViewHolder
import app.position.live.ListenKeyDataBlock
import app.market3.MarketPairFetch
import com.brivadex.qrscan.QrScanActivity
import com.landaza.base.ext.ContextUtils
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.MarketType
import com.landaza.data.beans.UserTrade
import com.landaza.dexasset.widget.DepositWithdrawAccountSelectBottomListDialog
import com.landaza.finance.bean.DepthWsBean
import com.landaza.finance.widgets.PercentSelectedView
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.launcher.dex.feature.trade.TradeRunnable
import com.landaza.launcher.init.RxSchedulerInitializer
import com.landaza.launcher.startup.init.net.SmartHostResolver
import com.landaza.market.activities.newmarket.NewMarketFragment
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.landaza.network.NetworkClient
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.util.MainThreadHandler
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.schedulers.ExecutorScheduler
import io.reactivex.Scheduler
import java.util.Collections
import kotlin.jvm.internal.Ref

// Shared callback; caseId selects which behaviour runs on the target.
class DispatchFunction(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val vm = target as FinanceTradeViewModel
                val token = input as String
                // The value is read now, when the request is issued, and passed to the mapping
                // step as it stood at that moment rather than when the response arrives.
                val currentValue = vm.currentValue.value
                // Reads the shared client again under its lock while it has not been published
                val client = if (NetworkClient.instance == null) {
                    // Taking the lock makes this second read see an instance that another thread
                    // has already published; the client must exist by this point, since the !!
                    // below fails on null.
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val url = UrlBuilder.buildPath(
                    "/bapi/asset/v2/public/spot/asset-service/product/get-product-by-symbol"
                )
                // Posts an empty map plus a one-entry map holding the symbol; the last argument
                // supplies the response type. singleOrError gives a Single that errors unless
                // exactly one item arrives, and a null return from the post makes this branch
                // return null.
                return client!!.postJsonRequest(
                    url,
                    emptyMap<String, String>(),
                    Collections.singletonMap("symbol", token),
                    MarketPairFetch().type
                )
                    ?.singleOrError()
                    ?.let { single ->
                        SingleFlatMap<Any?, Any?>(
                            single,
                            // StateActionAdapter is a raw Java mapper; its kind 28 yields the SingleSource.
                            StateActionAdapter(w1_2(15, vm, currentValue), 28) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>
                        )
                    }
            }
            // viewAlive acts as a one-shot guard: the first selection sets it, fires
            // onTopicSelected and dismisses. Later calls made while it is still true do nothing,
            // so a double tap delivers only one selection.
            1 -> {
                val dialog = target as com.landaza.settings.dialog.SelectTopicBottomSheetDialog
                val selection = input as Pair<String, String>
                if (!dialog.viewAlive) {
                    dialog.viewAlive = true
                    dialog.onTopicSelected?.invoke(selection)
                    dialog.dismiss()
                }
                return Unit
            }
            2 -> {
                val fragment = target as com.landaza.finance.trade.BaseClassicTradeFragment
                // Places the given view into slot 2 of the fragment's contentSlots.
                fragment.contentSlots.setSlot(2, input as View)
                return Unit
            }
            3 -> {
                val api = target as futures.bridge.FutureApiImpl
                val wrapper = input as response.ResponseWrapper<*>
                // A null result becomes an empty list, so a missing payload yields an empty trade
                // list instead of an error.
                val historyList =
                    wrapper.result as List<com.landaza.futures.common.bean.FutureHistoryTradeItemBean>?
                        ?: emptyList<com.landaza.futures.common.bean.FutureHistoryTradeItemBean>()
                // Sized to the source count; each history item maps one-to-one, in order, to a
                // UserTrade built from its symbol, price, qty, insertTime and side.
                val result = ArrayList<com.landaza.data.beans.UserTrade>(historyList.size)
                for (item in historyList) {
                    result.add(UserTrade(item.symbol, item.price, item.qty, item.insertTime, item.side))
                }
                return result
            }
            4 -> {
                // A regex match's groups read by index (the groups' iterator maps each index so).
                val fragment = target as MatchGroupCollection
                // get returns null for a group that did not take part in the match.
                return fragment.get(input as Int)
            }
            5 -> {
                // Stores the adapter in a Kotlin captured-variable holder, so the code that
                // created the Ref can read it after this callback runs.
                val ref = target as Ref.ObjectRef<app.json.BalanceAdapter>
                ref.element = input as app.json.BalanceAdapter
                return Unit
            }
            // Counts responses that have no result in the shared IntRef. For a non-null BootConfig
            // it instead logs a success event and refreshes the smart host sources, so a null
            // result only raises the counter.
            6 -> {
                val ref = target as Ref.IntRef
                val result = (input as response.ResponseWrapper<*>).result
                val holder = ViewExt.gsonHolder
                if (result == null) {
                    val tried = ref.element + 1
                    ref.element = tried
                }
                val response = result as com.landaza.data.beans.BootConfig?
                if (response != null) {
                    AppEventTracker.logEvent(
                        "tech",
                        "t_dynamic_config_success",
                        DispatchFunction2(response, 2)
                    )
                    SmartHostResolver.refreshSmartSources()
                }
                return Unit
            }
            7 -> {
                val activity = target as QrScanActivity
                val finish = (input as Boolean)
                val supportedFormats = QrScanActivity.SUPPORTED_FORMATS
                // Closes the scan view and clears isHandlingResult so that a later scan result can
                // be handled; the activity itself finishes only when input is true.
                activity.finishView()
                activity.isHandlingResult = false
                if (finish) activity.finish()
                return Unit
            }
            8 -> {
                val scheduler = target as ExecutorScheduler
                val base = input as Scheduler
                return RxSchedulerInitializer.returnSchedulerAlt(scheduler, base)
            }
            9 -> {
                // Copies the bound order's id to the clipboard using the clicked view's context.
                val holder = target as OrderInfoViewHolder
                val itemView = input as android.widget.FrameLayout
                val item = holder.item
                if (item != null) {
                    val orderId = item.orderId
                    if (orderId != null) {
                        // isBlank covers both "" and whitespace-only ids, so no clipboard copy
                        // happens for those, for a null id, or when no item is bound.
                        val taken = if (orderId.isBlank()) null else orderId
                        if (taken != null) ContextUtils.copyToClipboard(itemView.context, taken)
                    }
                }
                return Unit
            }
            10 -> {
                val block = target as ListenKeyDataBlock
                return ListenKeyDataBlock.isListenKeyChanged(block, input as response.ResponseWrapper<*>)
            }
            11 -> {
                val entry = target as ValueEntry
                val dialog = input as SqlPreparedStatement
                // Binds entry.value at parameter index 0, the only parameter this callback sets.
                dialog.bindString(0, entry.value)
                return Unit
            }
            12 -> {
                val fragment = target as NewMarketFragment
                val marketType = input as MarketType
                val viewPager = fragment.viewPager
                // Any market type other than FUTURES selects page 1, and FUTURES selects page 0;
                // the pager must exist, since !! fails on null.
                viewPager!!.setCurrentItem(if (marketType != com.landaza.data.beans.MarketType.FUTURES) 1 else 0)
                return Unit
            }
            13 -> {
                val state = target as app.swap.SwapUiState
                val asset = input as app.swap.SwapSelectableAsset
                // True when the asset's symbol equals the state's fromSymbol.
                return asset.symbol == state.fromSymbol
            }
            14 -> {
                val view = target as com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
                view.refreshMarketTotal(input as String)
                return Unit
            }
            15 -> {
                val service = target as OrderBookServiceImpl
                val depth = input as DepthWsBean
                // Hands the depth update to the main thread instead of handling it on the calling
                // thread; the TradeRunnable holds the service and this depth object until it runs.
                MainThreadHandler.post(TradeRunnable(2, service, depth))
                return Unit
            }
            16 -> {
                val view = target as com.landaza.finance.widgets.PercentSelectedView
                val sender = input as android.view.View

                val is100 = view.percent100Text
                // When the 100 text and the 100 background are both already selected, only
                // applySelectionIfEnabled runs. Otherwise all four percent backgrounds are
                // refreshed and the selected states are updated with 7.
                if (is100 != null && is100.isSelected && view.bg100View?.isSelected == true) {
                    view.applySelectionIfEnabled()
                } else {
                    view.updatePercentView(view.bg25View, true)
                    view.updatePercentView(view.bg50View, true)
                    view.updatePercentView(view.bg75View, true)
                    view.updatePercentView(view.bg100View, true)
                    PercentSelectedView.updateSelectedStates(view, 7)
                }
                // The amt_100 tracking event is sent on both paths, with the screen URL taken from
                // screenUrlProvider at click time.
                PercentSelectedView.trackOrderForm(sender, "amt_100", view.screenUrlProvider.invoke())
                return Unit
            }
            17 -> {
                val dialog = target as com.landaza.finance.widgets.dialogs.CancelAllOpenOrdersDialog
                val sender = input as android.widget.ImageView
                // dismissAllowingStateLoss also works after the fragment state has been saved,
                // where plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            18 -> {
                val fragment = target as BaseOrderListFragment<*, *, *, *>
                val throwable = input as Throwable
                val refreshLayout = fragment.refreshLayout
                // Ends the load-more state before logging; a missing refresh layout only skips
                // that step, and the error is still logged.
                if (refreshLayout != null) refreshLayout.finishLoadMore(true)
                ErrorLogger.logError(throwable)
                return Unit
            }
            19 -> {
                val adapter = target as SerialDescriptor
                val index = input as Int
                // A serial descriptor's element for its text: "name: serialName" of the element's
                // descriptor; the index must be one of its elements.
                val name = adapter.getElementName(index)
                val status = adapter.getElementDescriptor(index).serialName
                return "$name: $status"
            }
            20 -> {
                val vm = target as app.futures.asset.PmAssetViewModel
                vm.setError(input as Throwable)
                // Clears assetName once the error has been recorded.
                vm.assetName.value = null
                return Unit
            }
            21 -> {
                val layout = target as BaseOrderBookLayout
                val item = input as DepthItem
                LoganLogger.logDebug(layout.viewTag, "onItemClick ask $item")
                val listener = layout.orderBookListener
                // The click is always logged first; the listener receives false with the item, and
                // is skipped when none is set.
                if (listener != null) listener.onDepthItemClick(false, item)
                return Unit
            }
            22 -> {
                val layout = target as SpotOrderBookLayout
                val symbol = input as String
                // The returned Completable is lazy: SymbolPriceUpdater runs only when it is
                // subscribed, and again on each subscription.
                return io.reactivex.internal.operators.completable.CompletableFromAction(
                    SymbolPriceUpdater(1, layout, symbol)
                )
            }
            23 -> {
                val vm = target as orders.viewmodel.PagedViewModel<Any?, *, *>
                val list = input as List<Any?>
                // Locking on the view model keeps the page increment and both posts together, so
                // concurrent page results do not interleave. currentPage advances only when
                // hasItems is true, and the state is LAST_PAGE when isLastPage is true, otherwise
                // SUCCEEDED.
                synchronized(vm) {
                    if (vm.hasItems(list)) vm.currentPage++
                    vm.loadingState.postValue(orders.viewmodel.PagedViewModel.LoadingState(
                        if (vm.isLastPage(list)) orders.viewmodel.PagedViewModel.LoadingState.LAST_PAGE
                        else orders.viewmodel.PagedViewModel.LoadingState.SUCCEEDED))
                    // postValue delivers on the main thread later, not during this call, and if
                    // several posts land before delivery, observers see only the last value.
                    vm.itemsState.postValue(list)
                }
                return Unit
            }
            24 -> {
                val dialog = target as DepositWithdrawAccountSelectBottomListDialog
                val latestAccountType = dialog.selectedAccountType
                val chosen = input as com.landaza.dex.common.AccountType
                // perpetualLabel is used for Perpetual and spotLabel for any other account type.
                val target =
                    if (chosen == com.landaza.dex.common.AccountType.Perpetual) dialog.perpetualLabel else dialog.spotLabel
                // onAccountSelected fires only when the choice differs from the current one;
                // picking the same account just closes the dialog.
                if (latestAccountType.value as com.landaza.dex.common.AccountType != chosen) {
                    latestAccountType.value = chosen
                    dialog.onAccountSelected?.invoke(target, chosen)
                }
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            else -> {
                val allowSet = target as ItemRegistry
                // True when the string is not among the registry's items, so a listed string
                // yields false.
                return !allowSet.items().contains(input as String)
            }
        }
    }
}
