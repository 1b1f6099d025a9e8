/*
 * Bundles many small actions behind one zero-argument function. The kind a picks a branch, and
 * that branch casts the captured values b and c_3 to the types it expects, so a mismatched pairing
 * throws ClassCastException. Most branches run side effects such as callbacks, state writes,
 * tracking, navigation or network requests, and return Unit. The others return a value built at
 * call time: a subscription, a GestureDetector, a drawable, a rounded string or a PackedPosition.
 * Any a outside 0 to 26, negative values included, falls to the last branch. Captured references
 * and state holders are read when invoke runs, not when the instance is built.
 */
package androidx.compose.foundation

import com.landaza.futures.common.utils.FutureMathUtils
import app.analytics3.PerpTracker
import android.content.Context
import android.util.Log
import android.view.GestureDetector
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.SortAppliedParams
import androidx.compose.ui.layout.PinnableContainerKt
import app.tracking2.AnalyticsTracker.EventBuilder as TrackEvent
import api.UnbindResponseType
import background.BackgroundScheduler
import callbacks.CallbackHolder
import com.landaza.base.ext.BigDecimalExt
import com.landaza.base.ext.RxExt
import com.landaza.base.track.TrackManager
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.KlineWsBean
import com.landaza.dexaccount.mfa.SetupMfaViewModel
import com.landaza.dexaccount.mfa.VerifyCodeViewModel
import com.landaza.dexaccount.mfa.VerificationResultCallback
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.position.UmPartialTpSlFragment
import com.landaza.grid.model.MarketplaceSort
import com.landaza.grid.perp.GridMetricBasisStore
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel
import com.landaza.grid.perp.detail.LoadState
import com.landaza.grid.perp.share.PerpGridShareSeed
import com.landaza.grid.perp.share.PerpGridShareViewModel
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.view.SliderView
import com.landaza.marketdetail.pricealert.AlertGroupUi
import com.landaza.marketdetail.pricealert.AlertsUiState
import com.landaza.network.NetworkClient
import com.landaza.util.DebugConfig
import com.landaza.util.model.BaseViewModel
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.WCRequest
import app.domain.UrlBuilder
import compose.density.PackedPosition
import app.grid.data.GridBalances
import app.grid.data.GridOrderDetail
import grid.calc.GridMath
import app.core3.LanguageResolver
import mainthread.MainScheduler as MainThreadScheduler
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import requests.RequestLoader
import requests.RequestLoaderObserver
import router.RouteBuilder
import screenstate.ScreenState
import app.marketdetail.slider.SliderGestureListener
import java.math.BigDecimal
import java.time.YearMonth
import java.util.Collections
import kotlin.jvm.internal.Ref

class o0_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c_3: Any?) : () -> Any? {

    /**
     * The scope argument is not stored; this builds a kind-2 instance that holds the annotated
     * range and the URI handler.
     */
    constructor(
        scope: TextLinkScope,
        range: androidx.compose.ui.text.b_2.c<*>,
        uriHandler: androidx.compose.ui.platform.f2_2
    ) : this(2, range, uriHandler)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (a) {
            // The result is written into the shared ObjectRef's element rather than returned, and
            // the caller reads it after invoke.
            0 -> {
                (b as Ref.ObjectRef<Any?>).element =
                    androidx.compose.ui.node.d_2.a(c_3 as FocusableNode, PinnableContainerKt.a)
                Unit
            }
            1 -> {
                val itemProviderState = b as androidx.compose.runtime.j0_2<*>
                val state = c_3 as LazyGridState
                val itemProvider = itemProviderState.value as androidx.compose.foundation.lazy.grid.k_2
                // The visible range is read from state.d.e.value on every call, so the result
                // follows the grid's latest range together with the current provider value.
                val visibleRange = androidx.compose.foundation.lazy.layout.v1_2(
                    state.d.e.value as IntRange,
                    itemProvider
                )
                androidx.compose.foundation.lazy.grid.p_2(state, itemProvider, visibleRange)
            }
            2 -> {
                val range = b as androidx.compose.ui.text.b_2.c<*>
                val uriHandler = c_3 as androidx.compose.ui.platform.f2_2
                val link = range.a as androidx.compose.ui.text.g_2
                // Only two link kinds act: a b_2 passes its a value to the handler, an a_2 runs
                // its optional c callback, and any other kind does nothing.
                if (link is androidx.compose.ui.text.g_2.b_2) {
                    try {
                        uriHandler.a(link.a)
                    } catch (_: IllegalArgumentException) {
                        // a link that cannot be opened is ignored
                    }
                } else if (link is androidx.compose.ui.text.g_2.a_2) {
                    link.c?.a()
                }
                Unit
            }
            3 -> {
                // The function in c_3 is called on each invoke, so the packed position follows the
                // latest layout value it returns.
                val position = androidx.compose.ui.layout.t1_2.w(
                    (b as androidx.compose.foundation.text.contextmenu.provider.h_2)
                        .R1((c_3 as Function0<*>).invoke() as androidx.compose.ui.layout.t_2)
                )
                PackedPosition(position)
            }
            4 -> {
                val context = b as Context
                val sliderView = c_3 as SliderView
                // Every call builds a new detector bound to the slider view, so a caller that
                // wants a single detector must keep the result.
                GestureDetector(context, SliderGestureListener(sliderView))
            }
            // The date enum in c_3 goes to the callback in b as it stands.
            5 -> {
                (b as Function1<Any?, *>).invoke(c_3 as DexLineChartDateEnum)
                Unit
            }
            6 -> {
                val viewModel = b as VerifyCodeViewModel
                val verifyCode = c_3 as String
                // Loading is shown before the client is read and the request is built.
                viewModel.showLoading()
                // Before the instance is published it is read under the lock.
                val client =
                    if (NetworkClient.instance == null) {
                        synchronized(NetworkClient.lock) { NetworkClient.instance }
                    } else {
                        NetworkClient.instance
                    }
                val url = UrlBuilder.build("/bapi/futures/v1/private/future/verify/unbind-google-authenticate")
                // The code is sent as a one-entry map under the key verifyCode and decoded with
                // the type from UnbindResponseType; the 18 is passed as it stands.
                val pair = Pair("verifyCode", verifyCode)
                val request = NetworkClient.request(
                    client,
                    url,
                    null,
                    Collections.singletonMap(pair.first, pair.second),
                    UnbindResponseType().type,
                    18
                )
                // The result is the subscription from subscribeWith, or null when the request or
                // its scheduled form is null.
                var result: Any? = null
                if (request != null) {
                    val scheduled = RxExt.applySchedulers(request)
                    if (scheduled != null) {
                        result = scheduled.subscribeWith(VerificationResultCallback(viewModel))
                    }
                }
                result
            }
            7 -> {
                val viewModel: BaseViewModel = b as SetupMfaViewModel
                val navController: NavController = c_3 as NavHostController
                if (DebugConfig.isDebug) {
                    Log.i("MFA", "User chose to set up MFA")
                }
                viewModel.showLoading()
                // The key request (e_2 kind 10) hands back its subscription, which the view model keeps.
                viewModel.launchRequest { androidx.compose.foundation.text.contextmenu.internal.e_2(viewModel, 10).invoke() }
                // Navigation is called as soon as launchRequest returns.
                navController.navigate("mfa_setup_qrcode")
                Unit
            }
            8 -> {
                val position = b as FuturePosition
                val fragment = c_3 as FuturePartialTpSlFragment
                val symbol = position.symbol
                // Both prices are read from the fragment at invoke time, so the reported flags
                // match what the fragment holds at that moment.
                val takeProfit = BigDecimalExt.toBigDecimalOrZero(fragment.getTpPrice())
                val zero = BigDecimal.ZERO
                // Each flag is true only when its price is above zero, so a zero price reports as
                // not set. The failure report always follows the registration on this path (as
                // ActionCallback's default kind).
                PerpTracker.registerTpsl(
                    symbol,
                    0,
                    null,
                    takeProfit > zero,
                    BigDecimalExt.toBigDecimalOrZero(fragment.getSlPrice()) > zero
                )
                PerpTracker.reportSetTpslFail(symbol)
                Unit
            }
            9 -> {
                val quantity = b as String
                val fragment = c_3 as UmPartialTpSlFragment
                // The coin size in the quote asset: times the pair's latest price, at the price
                // precision (as FutureMathUtils.formatQuantity's quote branch). Any failure yields
                // "0", logged only in debug builds.
                FutureMathUtils.roundToPrecision(fragment.getPricePrecision2(), quantity, fragment.marketPair?.latestPrice ?: "0")
            }
            10 -> {
                val url = b as String
                val context = c_3 as Context
                // The click event is built, marked and sent before c.p is given the context and
                // the page address, so the tracking has already happened whatever c.p then does.
                val event = androidx.compose.foundation.text.selection.w_2.m(
                    "\$AppClick",
                    "module",
                    "header",
                    "\$element_id",
                    "fee_rate"
                )
                event.addProperty(url, "\$url")
                event.markForSend()
                event.send()
                androidx.collection.c.p(
                    context,
                    "https://docs.exchange.example/product/pro/pro-fees".replace("{lang}", LanguageResolver.resolveFrontendLanguage())
                )
                Unit
            }
            11 -> {
                // A bots row's share action: the share callback gets the row's share seed.
                (b as Function1<Any?, *>).invoke(c_3)
                Unit
            }
            12 -> {
                val onClick = b as Function0<*>
                val context = c_3 as Context
                // onClick runs before routing. The route to /future/history is then built with
                // type TRANSACTION and opened from the given context.
                onClick.invoke()
                val builder = RouteBuilder()
                builder.path("/future/history")
                builder.param("type", "TRANSACTION")
                builder.navigate(context)
                Unit
            }
            13 -> {
                val detailViewModel = b as PerpGridOrderDetailViewModel
                val shareViewModel = c_3 as PerpGridShareViewModel
                // Nothing happens until a detail has loaded. The seed is the one a bots row shares
                // (PerpGridRunningRows): profit on the basis shown, over the invested margin.
                val state = detailViewModel.loader.state.value
                if (state is LoadState.Loaded<*>) {
                    val strategy = (state.value as GridOrderDetail).strategy
                    // totalProfit is computed once and used both as the shared profit and as the
                    // numerator of the ratio, so both follow the basis held in
                    // GridMetricBasisStore when invoke runs.
                    val totalProfit = GridBalances.resolveBalance(strategy, GridMetricBasisStore.basis.value)
                    shareViewModel.open(
                        PerpGridShareSeed(
                            strategyId = strategy.strategyId,
                            symbol = strategy.symbol,
                            direction = strategy.direction,
                            leverage = strategy.leverage,
                            quoteAsset = strategy.quoteAsset,
                            totalProfit = totalProfit,
                            totalProfitRatio = GridMath.safeDivide(totalProfit, strategy.investedMargin),
                        )
                    )
                }
                Unit
            }
            14 -> {
                val viewModel = b as PerpGridOrderDetailViewModel
                val shouldRefresh = c_3 as Ref.BooleanRef
                // The close guard is cleared whether or not a new refresh starts.
                viewModel.closeHandled = false
                // shouldRefresh is a shared Ref, so its value at invoke time decides whether
                // refresh runs.
                if (shouldRefresh.element) {
                    viewModel.refresh()
                }
                Unit
            }
            15 -> {
                val previousSort = b as MarketplaceSort
                val newSort = c_3 as MarketplaceSort
                // The sort before and the sort after are both tracked, together with the fixed 1
                // passed to SortAppliedParams.
                TrackManager.track("grid", "perpetual_marketplace_sort_applied", SortAppliedParams(1, previousSort, newSort))
                Unit
            }
            // The state holder's value is read when invoke runs and is passed to the callback as
            // it stands.
            16 -> {
                (b as Function1<Any?, *>).invoke((c_3 as androidx.compose.runtime.n1_2<*>).value)
                Unit
            }
            17 -> {
                // Example: with items 1 and 2 both selected the callback gets false; with only 1
                // selected, or with no items at all, it gets true.
                val onResult = b as Function1<Any?, *>
                val selection = c_3 as AlertsUiState
                // Select all unless every alert is already selected.
                onResult.invoke(
                    !(!selection.collectItemIds().isEmpty() &&
                        selection.selectedIds.containsAll(selection.collectItemIds()))
                )
                Unit
            }
            18 -> {
                (b as Function1<Any?, *>).invoke((c_3 as AlertGroupUi).key)
                Unit
            }
            19 -> {
                val expanded = b as androidx.compose.runtime.n1_2<Any?>
                val selected = c_3 as androidx.compose.runtime.n1_2<Any?>
                // Example: expanded true becomes false and selected is set to null; expanded false
                // becomes true and selected is left as it was.
                expanded.value = !(expanded.value as Boolean)
                if (!(expanded.value as Boolean)) {
                    selected.value = null
                }
                Unit
            }
            20 -> {
                // The chosen month replaces the state value directly.
                val month = b as YearMonth
                (c_3 as androidx.compose.runtime.n1_2<Any?>).value = month
                Unit
            }
            // The result is whatever w returns for the callback and the request.
            21 -> RelayJsonRpcInteractor.w(b as Function1<Any?, *>, c_3 as WCRequest)
            22 -> {
                val onRedirect = b as Function0<*>
                (c_3 as androidx.compose.runtime.n1_2<Any?>).value =
                    com.valtatix.appkit.ui.routes.connect.redirect.b_2.b_3.a
                // The state is written before onRedirect runs, so the callback already sees the
                // new value.
                onRedirect.invoke()
                Unit
            }
            23 -> {
                val loader = b as RequestLoader
                val listener = c_3 as RequestLoader.Listener
                var result: Any? = null
                val request = loader.buildRequest()
                if (request != null) {
                    // The request is subscribed on the background scheduler and observed on the
                    // main one; a null at any step makes the result null instead of a
                    // subscription.
                    val onBackground = request.subscribeOn(BackgroundScheduler.get())
                    if (onBackground != null) {
                        val onMain = onBackground.observeOn(MainThreadScheduler.get())
                        if (onMain != null) {
                            result = onMain.subscribeWith(RequestLoaderObserver(loader, listener))
                        }
                    }
                }
                result
            }
            24 -> {
                val holder = b as CallbackHolder
                val item = c_3
                // c_3 reaches onResult without a cast, so this branch accepts an item of any type.
                holder.handlers.onResult.invoke(item)
                Unit
            }
            25 -> {
                val context = b as Context
                val view = c_3 as KLineTypeControllerView
                val drawable = context.getDrawable(R.drawable.ic_kline_controller_view_arrow_down)
                // The bounds form a square whose side is the view's icon size truncated to an int.
                // A null drawable is returned as it is.
                drawable?.setBounds(0, 0, view.getIconSizePx().toInt(), view.getIconSizePx().toInt())
                drawable
            }
            26 -> {
                val screenState = b as ScreenState
                val visible = c_3 as androidx.compose.runtime.n1_2<Any?>
                // Only a true shouldShow writes; a false one leaves visible as it was, so this
                // branch never hides anything.
                if (screenState.shouldShow) {
                    visible.value = true
                }
                Unit
            }
            else -> {
                // Reached for every a not matched above; the candle is forwarded only when both
                // data and its candle are non-null, and otherwise nothing happens.
                val bean = b as KlineWsBean
                val listener = c_3 as PerpGridAccountCallback2
                val data = bean.data
                if (data != null) {
                    val candle = data.candle
                    if (candle != null) {
                        listener.invoke(candle)
                    }
                }
                Unit
            }
        }
    }
}
