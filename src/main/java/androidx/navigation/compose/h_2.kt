/*
 * Dispatches a two-argument call to one of fifteen unrelated actions, chosen by the selector a,
 * which each constructor stores along with a single captured object b. invoke casts b and both
 * arguments to the types its branch expects, so a selector paired with the wrong object or
 * arguments fails with ClassCastException. The branches include composable hosts that forward the
 * Composer, a comparator tie-breaker, UI event relays, an error filter, a header copier and a
 * render-effect draw step backed by a shared cache. No state is kept between calls except what the
 * draw branch writes into its captured layer state and cache.
 */
package androidx.navigation.compose

import android.os.Trace
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.l1_2
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl

import com.finance.happywss.exception.IdNotFoundException
import com.landaza.data.beans.MarketItemViewData
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.grid.perp.action.PerpGridActionEventHost
import com.landaza.grid.perp.action.PerpGridActionResult
import app.compose.runtime.callComposable
import com.landaza.grid.perp.detail.tab.TabComposables.EntryRow
import com.landaza.growth.referral.ReferralHistoryActivity
import com.landaza.marketdetail.component.bottominfo.component.FinanceMDTradeInfoComponentFragment
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.connect_wallet.ConnectWalletRoute

import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.l0_2

import app.grid.trend.PerpGridMetricSpec

import io.ktor.http.HttpHeaders

import layout.ItemListLayout

import app.log.LoganLogger

import app.futures.ui.ActionListLayout.ActionRow
import app.futures.ui.PerpGridFilterItem

import sizing.SizeConstraints

import java.util.Date

import kotlinx.coroutines.flow.Flow

/**
 * Two-argument callback whose behaviour is selected by [a]; [b] holds the captured object.
 */
class h_2 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke: 0 to 13 each have their own branch, and every other value,
     * negatives included, takes the item-layout branch.
     */
    val a: Int
    /**
     * Captured receiver whose required type depends on a, e.g. a = 4 needs a
     * ReferralHistoryActivity and a = 13 an OrderBookServiceImpl.
     */
    val b: Any?

    constructor(flags: Int, kind: Int, target: Any?) {
        a = kind
        b = target
    }

    /**
     * Gives the same state as the three-argument constructor, with target passed first; both set
     * only a and b.
     */
    constructor(target: Any?, kind: Int) {
        a = kind
        b = target
    }

    /**
     * The result depends on the branch: an Int for the comparator (a = 1), the layoutItems result
     * for the fallback, and Unit everywhere else.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            0 -> {
                val navigator = b as m_2
                val composer = p1 as Composer
                DialogHost(navigator, composer, com.google.firebase.b_2.p(1))
                Unit
            }
            1 -> {
                val comparator = b as androidx.compose.ui.text.d0_2
                val first = p1 as FutureHistoryOpenOrderItemBean
                val second = p2 as FutureHistoryOpenOrderItemBean
                // The captured comparator decides first, and a nonzero result such as -1 or 1 is
                // returned unchanged; only a tie (0) falls through, so items with equal primary
                // keys are ordered by deliveryDate.
                val result = (comparator.invoke(first, second) as Number).toInt()
                if (result == 0) {
                    first.deliveryDate.compareTo(second.deliveryDate)
                } else {
                    result
                }
            }
            2 -> {
                // The element type is erased at runtime, so this cast checks only that b is a
                // Flow.
                val flow = b as Flow<PerpGridActionResult>
                val composer = p1 as Composer
                callComposable(composer) { PerpGridActionEventHost(flow) }
                Unit
            }
            3 -> {
                val spec = b as PerpGridMetricSpec
                val composer = p1 as androidx.compose.runtime.k_2
                EntryRow(spec, composer, com.google.firebase.b_2.p(1))
                Unit
            }
            4 -> {
                val activity = b as ReferralHistoryActivity
                val start = p1 as Date
                val end = p2 as Date
                // Both ends are passed as epoch milliseconds taken from Date.time, with p1 as the
                // start and p2 as the end.
                activity.setRange(start.time, end.time)
                Unit
            }
            5 -> {
                val callback = b as Function1<MarketItemViewData, Any?>
                // Only the second argument is forwarded; p1 is not read in this branch.
                callback.invoke(p2 as MarketItemViewData)
                Unit
            }
            6 -> {
                val fragment = b as FinanceMDTradeInfoComponentFragment<*, *, *>
                val view = p1 as View
                val position = p2 as Int
                // The tab is selected before onTabClick runs, so the click handler sees the new
                // position already selected.
                fragment.selectTab(position)
                fragment.onTabClick(position, view)
                Unit
            }
            7 -> {
                val viewModel = b as ConnectViewModel
                val composer = p1 as Composer
                ConnectWalletRoute(viewModel, composer, com.google.firebase.b_2.p(1))
                Unit
            }
            8 -> {
                val layerState = b as dev.chrisbanes.haze.c0_2
                val scope = p1 as DrawScope
                val layer = p2 as GraphicsLayer
                val node: HazeEffectNode = layerState.a
                // Rebuild the render effect when there is none yet or relevant node state changed
                if (layerState.b == null || (node.p and 0x1d6f3) != 0) {
                    // When the check above fails, the effect already held in layerState.b is
                    // reused and none of these inputs are read.
                    val scale = dev.chrisbanes.haze.k_2.a(node)
                    var radius = dev.chrisbanes.haze.k_2.c(node)
                    // A NaN radius is replaced by 0, so the key built below always carries a
                    // numeric radius.
                    if (radius.isNaN()) {
                        radius = 0f
                    }
                    val noise = dev.chrisbanes.haze.k_2.d(node)
                    val tints: List<dev.chrisbanes.haze.w_2> = dev.chrisbanes.haze.k_2.e(node)
                    val size = node.v
                    val offset = node.x
                    val tileMode = if (node.I == null) 3 else 0
                    // The section is ended in the finally block, so a failure while creating the
                    // effect still closes it and keeps trace sections balanced.
                    Trace.beginSection("HazeEffectNode-getOrCreateRenderEffect")
                    val effect: l1_2? = try {
                        // These parameters serve as the cache key: the same object is used for the
                        // lookup and for storing a newly created effect.
                        val params = dev.chrisbanes.haze.d0_2(
                            radius, noise, scale, size, offset, tints, 1.0f,
                            null, null, tileMode
                        )
                        val cache = dev.chrisbanes.haze.k_2.a as Lazy<*>
                        val entry = (cache.value as l0_2<Any?, Any?>).b.get(params) as dev.chrisbanes.haze.e_2?
                        val cached: Any?
                        if (entry != null) {
                            // A cache hit stamps the entry with the current time before its effect
                            // is reused.
                            entry.b = System.currentTimeMillis()
                            cached = entry.a
                        } else {
                            cached = null
                        }
                        var created = cached as l1_2?
                        if (created == null) {
                            // On a miss the effect is created from the node and the key. Only a
                            // non-null result is stored, so a failed creation is tried again on a
                            // later draw.
                            created = dev.chrisbanes.haze.e0_2.b(node, params)
                            if (created != null) {
                                (cache.value as l0_2<Any?, Any?>).a(params, created)
                            }
                        }
                        created
                    } finally {
                        Trace.endSection()
                    }
                    // The effect is stored even when it is null, and a null value makes the check
                    // above rebuild it on the next draw.
                    layerState.b = effect
                }
                val renderEffect = layerState.b
                val layerImpl: GraphicsLayerImpl = layer.a
                // The effect is set on the layer only when it differs from the one computed, which
                // avoids a redundant set on every call.
                if (layerImpl.e() != renderEffect) {
                    layerImpl.s(renderEffect)
                }
                layer.g(node.D)
                // Drawing happens after the effect and layer.g(node.D) are applied, so the layer
                // is drawn with the current settings.
                androidx.compose.ui.graphics.layer.b_2.a(scope, layer)
                Unit
            }
            9 -> {
                val builder = b as io.ktor.util.StringValuesBuilder
                val name = p1 as String
                val values = p2 as List<*>
                val headerNames: List<String> = HttpHeaders.UnsafeHeadersList
                // Names are compared ignoring case, so content-length or CONTENT-ENCODING are
                // skipped as well; any other header is appended with all its values.
                if (!name.equals("Content-Encoding", ignoreCase = true) &&
                    !name.equals("Content-Length", ignoreCase = true)
                ) {
                    builder.appendAll(name, values as List<String>)
                }
                Unit
            }
            10 -> {
                val item = b as PerpGridFilterItem
                val composer = p1 as androidx.compose.runtime.k_2
                ActionRow(item, composer, com.google.firebase.b_2.p(1))
                Unit
            }
            11 -> {
                val view = b as SpotVerticalPlaceOrderView
                val bboType = p1 as UmPlaceOrderBBOType
                val isLongPress = p2 as Boolean
                // The safe call makes this a no-op when the view has no callback set.
                view.onSpotBBOTypeCallBack?.invoke(bboType, isLongPress)
                Unit
            }
            12 -> {
                val dialog = b as PositionSortBottomSheetDialog
                val sortType = p1 as PositionSortType
                val sortOrder = p2 as PositionSortOrder
                // Both values are stored on the dialog, and nothing else is triggered here.
                dialog.sortType = sortType
                dialog.sortOrder = sortOrder
                Unit
            }
            13 -> {
                val service = b as OrderBookServiceImpl
                val err = p1 as Throwable
                // IdNotFoundException is dropped silently. Any other error is logged as non-fatal
                // under a tag ending in the service's sourceName, e.g.
                // OrderBookServiceImpl-<sourceName>.
                if (err !is IdNotFoundException) {
                    LoganLogger.logNonFatal("OrderBookServiceImpl-${service.sourceName}", err)
                }
                Unit
            }
            else -> {
                val itemLayout = b as ItemListLayout
                val nodes = p1 as List<*>
                val constraints = p2 as SizeConstraints
                // The fallback returns whatever layoutItems returns, unlike the branches that
                // return Unit.
                ItemListLayout.layoutItems(itemLayout, nodes, constraints)
            }
        }
    }
}
