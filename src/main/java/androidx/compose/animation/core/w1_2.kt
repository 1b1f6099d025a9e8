/*
 * Bundles many unrelated callbacks into one function object: the integer tag `a` picks a branch,
 * and that branch casts `b`, `c_3` and the `invoke` argument to the types it expects. Most
 * branches act through side effects, such as filling tracking parameters, updating views or
 * LiveData, recording search history or configuring Koin, and then return Unit. Branches 0, 2, 13,
 * 15, 16 and 18 instead return a built value: an effect result, a mapped database row, an Rx chain
 * or a transition. No state is shared between calls apart from the two captured values, which some
 * branches change in place.
 */
package androidx.compose.animation.core

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.text.k3_2
import androidx.compose.runtime.o0_2
import app.wallet2.UserAssetsDataBlock
import navgraph.AuthenticatorState
import bidi.LocaleTranslator as RtlTextWrapper
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.track.EventParams
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketType
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.trade.component.HiddenOrderTipsTextView
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.launcher.base.activity.DispatchWebRouterActivity
import com.landaza.marketdetail.toolbar.trade.view.WeldaNiaTradeToolBarFragment
import com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import app.cash.sqldelight.db.SqlCursor
import app.locator.ProgressDialogs
import app.locator.ImplementationResolver
import app.boot.DynamicConfigRepository
import app.callbacks2.FinanceTradeViewModel
import app.format.FormatUtils
import functions.SixArgFunction
import app.market.history.HistoryMarketItem
import app.market.history.SearchHistory
import app.ui.icon.ThemedIconOwner
import io.reactivex.internal.operators.single.SingleTimeout
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.binding.ListItemTagBinding
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform
import app.provider4.ProviderResolver
import response.ResponseWrapper
import schedulers.AppSchedulers
import api.ScoreConfigRequests
import sequence.SequenceQueries
import futures.strategy.StrategyDetailAdapter
import app.ui.binding.StrategyDetailItemBinding
import app.pelrimex.TwapOrderAdapter
import urls.UrlPaths
import app.core2.WebDomainResolver
import app.core3.ZendeskUrlLocalizer

// One function object shared by many unrelated callbacks: [a] selects the behaviour,
// [b] and [c_3] hold the captured values.
class w1_2(val a: Int, val b: Any?, val c_3: Any?) : (Any?) -> Any? {

    /**
     * Stores tag 21, which no numbered branch matches, so calls reach the `else` branch; the
     * adapter argument is accepted but not kept.
     */
    constructor(order: OrderStrategyDetailBean.SubOrder, binding: StrategyDetailItemBinding, adapter: StrategyDetailAdapter?) : this(21, order, binding)

    /**
     * Stores tag 20 with the throwable as `b` and the URL as `c_3`; the fetcher argument is not
     * kept.
     */
    constructor(throwable: Throwable, fetcher: DynamicConfigRepository?, url: String) : this(20, throwable, url)

    /**
     * A branch whose captured values or argument have different runtime types fails with
     * ClassCastException at its first cast; any tag outside 0 to 20 runs the `else` branch.
     */
    override fun invoke(any: Any?): Any? {
        when(a) {
            0 -> {
                val androidTransition = b as Transition<*>
                val startListener = c_3 as Transition.a_2<Any?>
                val effectScope = any as o0_2
                return `TransitionKt$a`(androidTransition, startListener)
            }
            1 -> {
                val layoutOverflowState = b as androidx.compose.foundation.layout.FlowLayoutOverflowState
                val measurePolicy = c_3 as androidx.compose.foundation.layout.v0_2
                val placeable = any as androidx.compose.ui.layout.k1_2?
                var width = 0
                var height = 0
                if (placeable != null) {
                    width = measurePolicy.f(placeable)
                    height = measurePolicy.j(placeable)
                }
                // Both the packed size and the placeable are written on every call, so they always
                // come from the same measurement.
                val expandSizeInfo2 = androidx.collection.h_2.a(width,height)
                layoutOverflowState.expandSizeInfo = androidx.collection.h_2(expandSizeInfo2)
                layoutOverflowState.lastPlaceable = placeable
                return Unit

            }
            2 -> {
                val y = b as AuthenticatorState
                val z = c_3 as androidx.lifecycle.LifecycleOwner
                val effectScope = any as o0_2
                // The lifecycle owner is attached as a side effect, and only then is a fresh
                // `e0_2` returned as the branch's result.
                y.setLifecycleOwner(z)
                return androidx.navigation.compose.e0_2()


            }
            3 -> {
                val b = this.b as TwapOrderAdapter
                val fi = c_3 as TwapOrderBean
                val it2 = any as AsterButton
                // The clicked button is not used; the captured bean is passed to the adapter's
                // listener.
                b.listener.invoke(fi)
                return Unit
            }
            4 -> {
                val marketType = b as MarketType
                val function2 = c_3 as (Any?) -> Any?
                val marketType2 = any as Int
                // Index 0 means FUTURES and any other index means SPOT; for example, with SPOT
                // current, index 0 gives FUTURES and the callback fires, while index 1 gives SPOT
                // and nothing happens.
                val marketType3 = if ( 0 == marketType2) MarketType.FUTURES else MarketType.SPOT
                if (marketType3 != marketType) {
                    function2.invoke(marketType3)
                }
                return Unit
            }
            5 -> {

                val futureMarketPair = b as FutureMarketPair
                val fp3 = c_3 as FuturePosition
                val eventParams2 = any as EventParams
                // Adds the symbol and a direction text built from the position's `side` and
                // `positionSide` to the tracking event.
                eventParams2.putString("symbol", futureMarketPair.symbol)
                eventParams2.putString(
                    "direction",
                    FutureTextUtils.getOrderDirectionText(fp3.side, fp3.positionSide)
                )
                return Unit
            }
            6 -> {
                val umPlaceOrderRequestBean = b as UmPlaceOrderRequestBean
                val futureOrderDelegate = c_3 as FutureOrderDelegate
                val eventParams4 = any as EventParams
                val baseRequest = umPlaceOrderRequestBean
                eventParams4.putString("symbol", baseRequest.symbol)
                eventParams4.putString("amount", baseRequest.quantity)
                val viewModel = futureOrderDelegate.symbolInfo
                // A null `symbolInfo` records leverage 0 instead of leaving the key out.
                val leverage =  viewModel?.leverage ?: 0

                // This `putInt` call passes the value first and the key second.
                eventParams4.putInt(leverage, "leverage")
                eventParams4.putString(
                    "direction",
                    FutureTextUtils.getOrderDirectionText(baseRequest.side, baseRequest.positionSide)
                )
                return Unit
            }
            7 -> {
                val function1 = b as (Any?) -> Any?
                val searchState = c_3 as androidx.compose.runtime.n1_2<Boolean>
                val marketPair = any as MarketPair
                val symbol = marketPair.symbol
                val baseAsset = marketPair.baseAsset
                val quoteAsset = marketPair.quoteAsset
                // The entry is saved with "0" as its fourth argument, and the search state is
                // cleared before the callback gets the pair, so the callback runs with the search
                // already closed.
                SearchHistory.addSearchHistory(HistoryMarketItem(symbol, baseAsset, quoteAsset, "0"))
                searchState.value = false
                function1.invoke(marketPair)
                return Unit
            }
            8 -> {
                val weldaNiaTradeToolBarFragment = this.b as WeldaNiaTradeToolBarFragment
                val b = c_3  as ListItemTagBinding
                val it49 = any as Boolean
                val TAG = TradeToolBarFragment.DEFAULT_INDEX
                val updateHidden = it49
                // Binds the icon state for the hidden flag into the first image view of the tag
                // item.
                ThemedIconOwner.DefaultImpls.bindIcon(weldaNiaTradeToolBarFragment, updateHidden,b.imageViewFirst)
                return Unit
            }
            9  ->{
                val tradeToolBarFragment = this.b as TradeToolBarFragment
                val b = c_3  as ListItemTagBinding
                val isHidden = any as Boolean
                val flag = TradeToolBarFragment.DEFAULT_INDEX
                // Same binding as branch 8, but the owner is the plain trade toolbar fragment.
                ThemedIconOwner.DefaultImpls.bindIcon(tradeToolBarFragment, isHidden,b.imageViewFirst)
                return Unit
            }
            10 -> {
                val viewModel = b as ShieldPlaceOrderViewModel
                val symbol = c_3 as String
                val populateData = any as Long
                // The emitted Long is ignored; every emission restarts the liquidation price
                // update for the captured symbol.
                viewModel.startLiqPriceUpdate(symbol)
                return Unit
            }
            11 -> {
                val fragment = b as SpotFundsFragment
                val marketData = c_3 as MarketData?
                val provider = any as component.ComponentHost
                // The block class is looked up only when the resolver finds an implementation for
                // the fragment's context; otherwise `findBlock` gets null.
                val block = provider.findBlock(if(ProviderResolver.resolveImplementation(fragment.requireContext()) != null)   UserAssetsDataBlock::class.java else null)
                block?.let {
                    // When `marketData` is null, null pairs are passed on, and the block is still
                    // refreshed.
                    it.onMarketPairsUpdated(marketData?.pairs)
                }
                block?.refresh()
                return Unit
            }
            12 -> {
                val symbol = b as String
                val activity = c_3 as WeldaNiaOrderDetailActivity
                val marketData = any as MarketData?
                val defaultFlag = WeldaNiaOrderDetailActivity.DEFAULT_FLAG
                // Without pairs, or when the symbol is not among them, the price LiveData is left
                // as it was.
                if(marketData?.pairs  != null) {
                    val pair = marketData.pairs!!.findMarketPair(symbol)
                    if (pair != null) {
                        val priceLiveData = activity.gridViewModel.balanceLiveData
                        val first = pair.close
                        val last = pair.close
                        val tickSize = activity.tickSize
                        // An empty close price shows "0.00"; any other value is formatted with the
                        // activity's tick size and the fixed argument 12.
                        val first0 = if((last.length == 0)) "0.00" else FormatUtils.formatWithFlags(tickSize, 12, last)
                        // Joins the price text, a space and the quote asset.
                        val second = androidx.appcompat.widget.x_2.p(first0, " ", pair.quoteAsset)
                        // Layout direction 1 is right-to-left, and in such locales the label goes
                        // through the translator before it is posted.
                        val prefix = if((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1)) RtlTextWrapper.getInstance().translate(second) else second
                        // The pair holds the raw close price first and the display label second.
                        priceLiveData.setValue(Pair(first,prefix.toString()))

                    }
                }
                return Unit
            }

            13 ->{
                val onConstraint = b as SixArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val columnProducer: JsonRpcHistoryQueries = c_3 as JsonRpcHistoryQueries
                val s = any as SqlCursor
                // Mapping the cursor row is delegated to the queries class's static helper
                // together with the captured row constructor.
                return JsonRpcHistoryQueries.b(onConstraint,columnProducer, s)
            }
            14 ->{
                val onConstraint = b as Level
                val onConstraint1 = c_3  as List<Any?>
                val kOwnerDrawMenu1 = any as KoinApplication
                // KoinPlatform.startKoin's own lambda (koin-core 3.5.6): default logger at the level, then the modules.
                kOwnerDrawMenu1.logger(org.koin.mp.KoinPlatformTools.defaultLogger(onConstraint))
                kOwnerDrawMenu1.modules(onConstraint1 as List<org.koin.core.module.Module>)
                return Unit
            }
            15 -> {
                val resultObserver = b as FinanceTradeViewModel
                val marketId = c_3 as String
                val wrapper = any as ResponseWrapper<*>
                (resultObserver.resultLiveData as androidx.lifecycle.MutableLiveData<Any?>).postValue(wrapper.result)
                val bean = wrapper.result as MarketPair
                val marketStatus = bean.status
                // A status that matches no key in `StatusItem.all` becomes `Unknown`, which is not
                // Idle and so takes the fetch path.
                val initialStatus = FinanceTradeViewModel.StatusItem.all.find {marketStatus == it.key} ?: FinanceTradeViewModel.StatusItem.Unknown
                val single: io.reactivex.Single<*>

                // Any status other than Idle builds a fetch chain; Idle emits `Finished` at once.
                if ( initialStatus != FinanceTradeViewModel.StatusItem.Idle) {
                    val source = ScoreConfigRequests.fetchScoreConfig()
                    val unit = TimeUnit.SECONDS
                    val fallback = io.reactivex.Single.just(System.currentTimeMillis())
                    val scheduler = AppSchedulers.get()
                    // These checks match the null checks that RxJava's own `timeout` operator
                    // makes before it builds the operator.
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null")
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                    // If the score config fetch has not succeeded within 3 seconds on the app
                    // scheduler, the chain switches to the fallback, which is the current time in
                    // milliseconds captured when the chain is built.
                    val timeout = SingleTimeout(source, 3L, unit, scheduler, fallback)
                    val callsFunction = com.valtatix.sign.engine.use_case.calls.n_2(4)
                    val callsMapper = app.actions.ForwardingHandler(callsFunction, 22)
                    val mapped = io.reactivex.internal.operators.single.SingleMap(timeout, callsMapper)
                    val statusFunction = k3_2(bean, 7, initialStatus, marketId)
                    val statusMapper = app.callbacks2.TaggedCallback(statusFunction, 0)
                    // Two map steps follow the timeout, the second one using the market pair, its
                    // status and the market id; the chain is only assembled here and runs once a
                    // caller subscribes.
                    single = io.reactivex.internal.operators.single.SingleMap(mapped, statusMapper)
                } else {
                    single = io.reactivex.Single.just(CountdownViewModel.CountdownState.Finished.instance)
                }
                return single
            }
            16 -> {
                val slide = b  as d1_2<*>

                val  na = c_3 as f2_2<Any?>
                val paneContent = any as androidx.compose.animation.e_2<*>
                // The two captured values each go through their transition builder with argument
                // 2, and the results are joined by `b`; the pane content argument is not used.
                val pop = EnterExitTransitionKt.n(slide,null,2).b(EnterExitTransitionKt.f(na,2))
                return pop
            }
            17 -> {
                var androidContext = b  as Context
                var helpLabel = c_3 as HiddenOrderTipsTextView
                var docPath2 = any as String
                // The toast title comes from the help label's current text.
                val title = helpLabel.text.toString()
                // Paths that do not start with "http" (matched case-sensitively, so "https" also
                // counts) are joined to the default web domain; the URL, full or joined, is then
                // localized.
                val zendeskUrl = ZendeskUrlLocalizer.localizeUrl(if(!(docPath2.startsWith("http",false))) UrlPaths.join(WebDomainResolver.getDefaultUrl(), docPath2) else docPath2)
                androidx.compose.foundation.gestures.snapping.h_2.d!!.showToast(androidContext,zendeskUrl,title)
                return Unit
            }
            18 -> {
                val function = b as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val serializer =  c_3 as SequenceQueries
                val decoder = any as SqlCursor
                // Column 0 is passed on as it is, and column 1 may be null, in which case the key
                // list is null and not decoded.
                val encodedKey = decoder.getString(0)
                val it4 = decoder.getString(1)

                val keyList = it4?.let {
                    serializer.rootJsonInstance.keyListAdapter.decode(it)
                }
                val columnAdapters = serializer.rootJsonInstance
                // Columns 2 to 4 are asserted non-null, so a null in any of them throws before the
                // row function is called.
                val initialGroupsData = columnAdapters.initialGroupsAdapter.decode(decoder.getString(2)!!)
                val finalGroupsData =  columnAdapters.finalGroupsAdapter.decode(decoder.getString(3)!!)
                val nestedVaultsData = columnAdapters.nestedVaultsAdapter.decode(decoder.getString(4)!!)
                // The row function gets the columns in order: key, key list, initial groups, final
                // groups, nested vaults.
                return function.invoke(encodedKey, keyList, initialGroupsData, finalGroupsData, nestedVaultsData)
            }
            19 -> {
                val activity = b as DispatchWebRouterActivity
                val url = c_3 as String
                val navigated = any as Boolean
                // The native route's guard result: true (it opened) shows nothing. Otherwise the
                // web page opens, unless the resolver returns no dialog implementation.
                if (!navigated) {
                    val progressDialog = ImplementationResolver.resolve(activity)
                    if (progressDialog != null) {
                        ProgressDialogs.ProgressDialogDefaults.showWithDefaults(progressDialog, activity, url, false, "", "PROGRESS", 508)
                    }
                }
                return Unit

            }
            20 -> {
                var throwable = b as Throwable
                var apiUrl = c_3 as String
                var eventParams = any as EventParams
                // A throwable without a message is recorded with the fixed fallback text.
                eventParams.putString("data",  throwable.message ?: "Unknow error")
                // Each of the two fixed config URLs gets its own tag, and any other URL is tagged
                // "api".
                var api_tag = if (apiUrl == "https://config.example/dynamic-config.jwt.json") {
                    "cloudfront"
                } else if (apiUrl == "https://mirror.example/dynamic-config-new.jwt.json") {
                    "jsdelivr"
                } else {
                    "api"
                }
                eventParams.putString("url_type", api_tag  as String)
                return Unit
            }
            else -> {
                var data = this.b  as OrderStrategyDetailBean.SubOrder
                var b = c_3 as StrategyDetailItemBinding
                var itView = any as View
                // Toggles the trigger price type: "MARK_PRICE" becomes "CONTRACT_PRICE", and any
                // other value, including null, becomes "MARK_PRICE".
                data.workingType = if(data.workingType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE"

                // The label is refreshed from the changed bean, so the row shows the new type
                // without rebinding.
                b.tvTriggerPriceType.text = StrategyDetailAdapter.workingTypeLabel(data)
                return Unit
            }
        }
    }
}
