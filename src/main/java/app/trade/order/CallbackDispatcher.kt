/*
 * Runs one of several unrelated UI, data and network callbacks on the stored target, choosing the
 * callback by the case index fixed at construction. Each numbered case casts the target and the
 * single argument to the types that case expects, acts on them, and returns Unit. An index outside
 * 0 to 20 instead calls the target as a no-argument function and returns whatever it returns. No
 * case reads another's state; only case 16 keeps state between calls, through the shared
 * ThrottleRegistry maps. The caller that builds the dispatcher must pair the index with a matching
 * target and argument type, or the casts fail at call time.
 */
package app.trade.order

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.c
import androidx.compose.foundation.o0_2
import androidx.compose.foundation.text.selection.w_2
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.copyToClipboard
import com.landaza.base.track.EventParams
import com.landaza.data.beans.KlineWsBean
import com.landaza.data.beans.TradeAggWsBean
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.BaseClassicTradeFragment
import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.finance.widgets.UmPlaceOrderBBOSelectBottomSheetDialog
import com.landaza.finance.widgets.dialogs.TimeInForceBottomSheetFragment
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.api.po.LeverageOiRemainingData
import com.landaza.futures.common.TradeTPSLInputType
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.marketdetail.trade.UMTradeHistoryFragment
import com.landaza.spot.classic.base.BaseFilterDialogFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.filter.FilterDialogFragment
import com.landaza.util.TaskRunner
import com.landaza.util.ThrottleKey
import com.landaza.util.ThrottleRegistry
import accountstore.queries.ByAccountQuery
import app.block.FutureContractUnitDataBlock
import app.cash.sqldelight.db.SqlPreparedStatement
import component.ComponentHost
import app.callbacks2.DispatchFunction2
import io.ktor.client.HttpClient
import kotlin.collections.r_2
import kotlinx.coroutines.cancel
import app.leverage.FutureSearchHolder
import dorranix.SpotDorraNixData
import dorranix.TokenNav
import app.vm.LoadingViewModel
import orders.LeverageViewModel
import orderstore.queries.ByOrderQuery
import app.trade.view.OneWayPlaceOrderPanel
import response.ResponseWrapper
import futures.navigation.SessionProvider
import app.order.dialog.SymbolFilterHolder
import app.topics.AuthResponseTopicQueries
import topicstore.queries.ByTopicQuery
import app.trade3.TradeHistoryViewModel

/**
 * Runs one of several callbacks on [target], chosen by [caseIndex].
 */
class CallbackDispatcher(
    val target: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The suppression covers the generic casts, such as the response wrapper and push bean, whose
     * type arguments are not checked at runtime; a wrong outer type still fails the cast with an
     * exception instead of returning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Returns early with nothing copied when the holder has no order or the order has
                // no id.
                val holder = target as OrderDetailHeaderViewHolder
                val view = p0 as LinearLayout
                val order = holder.order ?: return Unit
                val orderId = order.orderId ?: return Unit
                // Only non-blank order ids are copied
                if (!orderId.isBlank()) {
                    copyToClipboard(view.context, orderId)
                }
                return Unit
            }
            1 -> {
                val panel = target as OneWayPlaceOrderPanel
                val component = panel.tradeComponent
                val context = component.context
                val state = panel.orderState
                val orderType = state.orderType
                // The side tab index is derived from the current value of the side LiveData and is
                // passed on to showInstructionDialog.
                val leverage = UmTradePlaceOrderComponent.sideTabIndex(
                    state.sideLiveData.value
                )
                // The instruction dialog needs an activity's fragment manager, so it is skipped
                // when the context is not an AppCompatActivity; the send below still runs in that
                // case.
                val activity = context as? AppCompatActivity
                if (activity != null) {
                    val fragmentManager = activity.supportFragmentManager
                    // Dismisses through the same fragment manager before showing the new dialog.
                    panel.dismissDialog(fragmentManager)
                    panel.showInstructionDialog(orderType, leverage, fragmentManager)
                }
                // Order types not listed here give an empty label, for example any type outside
                // these seven.
                val typeName = when (state.orderType) {
                    FutureOrderType.LIMIT -> "limit"
                    FutureOrderType.LIMIT_POST_ONLY -> "post only"
                    FutureOrderType.MARKET -> "market"
                    FutureOrderType.STOP_MARKET -> "stop market"
                    FutureOrderType.STOP_LIMIT -> "stop limit"
                    FutureOrderType.TRAILING_STOP_MARKET -> "trailing stop"
                    FutureOrderType.SCALED_ORDER -> "scaled order"
                    else -> ""
                }
                // The label and the host's page URL, which is null when there is no trade host,
                // are passed along with the fixed strings; the result is marked pending before
                // send is called.
                val builder = w_2.m(
                    "AppPopup",
                    "df_3",
                    typeName,
                    "\$url",
                    component.getTradeHost()?.getPageUrl()
                )
                builder.pending = true
                builder.send()
                return Unit
            }
            2 -> {
                val view = target as FutureTradeTPSLView
                val index = p0 as Int
                // Index 1 selects PnL and 2 selects ROI; 0 and any other value fall back to Price.
                val type = when (index) {
                    1 -> TradeTPSLInputType.PnL
                    2 -> TradeTPSLInputType.ROI
                    else -> TradeTPSLInputType.Price
                }
                view.inputType = type
                return Unit
            }
            3 -> {
                val model = target as LeverageViewModel
                val response = p0 as ResponseWrapper<LeverageOiRemainingData>?
                model.hideLoading()
                val result = response?.result
                if (result != null) {
                    model.oiRemaining.setValue(result.leverageOiRemainingMap)
                }
                return Unit
            }
            4 -> {
                val client = target as HttpClient
                val cause = p0 as Throwable?
                if (cause != null) {
                    client.engine.cancel()
                }
                return Unit
            }
            5 -> {
                val query = target as AuthResponseTopicQueries.GetByPairingTopicQuery<*>
                val statement = p0 as app.cash.sqldelight.db.SqlPreparedStatement
                // Binds the pairing topic to parameter index 0, the first and only parameter this
                // binder sets.
                statement.bindString(0, query.pairingTopic)
                return Unit
            }
            6 -> {
                val fragment = target as BaseClassicTradeFragment
                val view = p0 as View
                // Places the given view into content slot 2 of the fragment.
                fragment.contentSlots.setSlot(2, view)
                return Unit
            }
            7 -> {
                val topicQuery = target as ByTopicQuery
                val statement = p0 as SqlPreparedStatement
                statement.bindString(0, topicQuery.topic)
                return Unit
            }
            8 -> {
                val bean = target as FutureHistoryOpenOrderItemBean
                // The route gets both strategy fields as extras before navigate is called.
                val route = c.l("/future/orderStrategyDetails")
                route.putExtra("strategyId", bean.strategyId)
                route.putExtra("strategyType", bean.strategyType)
                route.navigate()
                return Unit
            }
            9 -> {
                val topicQuery = target as ByAccountQuery
                val statement = p0 as SqlPreparedStatement
                // Binds the account query's topic to parameter index 0.
                statement.bindString(0, topicQuery.topic)
                return Unit
            }
            10 -> {
                val holder = target as FutureSearchHolder
                // A push without data is dropped and nothing is posted.
                val data = (p0 as WebSocketPushBean<TokenNav>).data ?: return Unit
                val tokenData = SpotDorraNixData()
                // A missing NAV becomes an empty string, and a missing token name is formatted as
                // an empty string.
                tokenData.nav = data.getNav() ?: ""
                tokenData.currentLeverage = FutureSearchHolder.formatLeverage(
                    data.tokenName ?: "",
                    data.getLeverage()
                )
                // A push carries only NAV and leverage: it goes to the live figures, not to the
                // queried token data that also sets the fee and underlying.
                holder.positionData.postValue(tokenData)
                return Unit
            }
            11 -> {
                val topicQuery = target as ByOrderQuery
                val statement = p0 as SqlPreparedStatement
                // Binds the order query's topic to parameter index 0.
                statement.bindString(0, topicQuery.topic)
                return Unit
            }
            12 -> {
                val dialog = target as PositionSortBottomSheetDialog
                val tracker = p0 as EventParams
                // The when has no else branch, so it must cover every PositionSortType constant;
                // adding a constant requires a new label here.
                val type = when (dialog.sortType) {
                    PositionSortType.DEFAULT -> "default"
                    PositionSortType.VALUE -> "value"
                    PositionSortType.SYMBOL -> "symbol"
                    PositionSortType.PNL -> "PnL"
                    PositionSortType.MARGIN -> "margin"
                }
                tracker.putString("sort_by", type)
                val sortType = dialog.sortType
                var order = ""
                // The default sort records an empty sorting value. Otherwise symbol sorting uses
                // alphabetical wording, where HIGH_TO_LOW reads "A to Z"; for example SYMBOL with
                // LOW_TO_HIGH records sort_by "symbol" and sorting "Z to A".
                if (sortType != PositionSortType.DEFAULT) {
                    val bySymbol = sortType == PositionSortType.SYMBOL
                    order = when (dialog.sortOrder) {
                        PositionSortOrder.HIGH_TO_LOW -> if (bySymbol) "A to Z" else "high to low"
                        PositionSortOrder.LOW_TO_HIGH -> if (bySymbol) "Z to A" else "low to high"
                    }
                }
                tracker.putString("sorting", order)
                return Unit
            }
            13 -> {
                val fragment = target as UMTradeHistoryFragment
                val host = p0 as ComponentHost
                // Without a current session, findBlock is called with a null class.
                val blockClass = if (SessionProvider.current() != null) FutureContractUnitDataBlock::class.java else null
                val block = host.findBlock(blockClass) as SimpleDataBlock<FutureContractUnitType>?
                if (block != null) {
                    val value = block.value
                    if (value != null) {
                        // The block's current value is applied at once if present; the observer
                        // registered next, dispatching case 10 on the fragment, receives later
                        // values.
                        fragment.unitType = value
                    }
                    fragment.observeDataBlock(
                        block,
                        DispatchFunction2(fragment, 10)::invoke
                    )
                }
                return Unit
            }
            14 -> {
                val model = target as TradeHistoryViewModel
                // A trade push without data is ignored.
                val trade = (p0 as TradeAggWsBean).data ?: return Unit
                model.addTrade(trade)
                return Unit
            }
            15 -> {
                val dialog = target as UmPlaceOrderBBOSelectBottomSheetDialog
                val umPlaceOrderBBOType = p0 as UmPlaceOrderBBOType
                // The selection is stored before the optional listener runs, and the dialog is
                // dismissed last.
                dialog.selectedType = umPlaceOrderBBOType
                dialog.onTypeSelected?.invoke(umPlaceOrderBBOType)
                dialog.dismiss()
                return Unit
            }
            16 -> {
                val callback = target as PerpGridAccountCallback2
                val klineWsBean = p0 as KlineWsBean
                val key = ThrottleKey.SHIELD_KLINE_WS
                // The task is built from the kline bean and callback; whether it runs now or
                // later, it holds the most recent bean passed in.
                val task = o0_2(27, klineWsBean, callback)
                // Runs the task at most once per 500 ms; calls in between replace the delayed run
                val currentTimeMillis = System.currentTimeMillis()
                val lastRunTime = ThrottleRegistry.lastRunTimes[key] ?: 0L
                val elapsed = currentTimeMillis - lastRunTime
                // For example, a last run at 1000 ms and a call at 1200 ms give elapsed 200, so
                // the task is posted to run after 300 ms. With no recorded run, lastRunTime is 0,
                // elapsed equals the current time, and the task runs immediately.
                if (elapsed >= 500L) {
                    ThrottleRegistry.lastRunTimes[key] = currentTimeMillis
                    task.invoke()
                } else {
                    // Removing the earlier pending runner before posting a new one means only the
                    // latest kline within a window is delivered.
                    val pending = ThrottleRegistry.pendingTasks[key]
                    if (pending != null) {
                        ThrottleRegistry.mainHandler.removeCallbacks(pending)
                    }
                    val runner = TaskRunner(0, key, task)
                    ThrottleRegistry.pendingTasks[key] = runner
                    ThrottleRegistry.mainHandler.postDelayed(runner, 500L - elapsed)
                }
                return Unit
            }
            17 -> {
                val fragment = target as TimeInForceBottomSheetFragment
                val value = p0 as String
                // Stores the choice, reports it through onSelected, then dismisses.
                fragment.selectedType = value
                fragment.onSelected(value)
                fragment.dismiss()
                return Unit
            }
            18 -> {
                val holder = target as SymbolFilterHolder
                val symbol = p0 as String
                holder.selectedType = symbol
                // The displayed text is the formatter's translation of the symbol, while
                // selectedType keeps the raw symbol.
                holder.symbolText.setText(holder.formatter.translate(symbol))
                // The provider is notified with the holder's current selection and is skipped when
                // it is null.
                holder.bracketProvider?.onSymbolChanged(holder.currentSelection())
                return Unit
            }
            19 -> {
                val fragment = target as BaseFilterDialogFragment
                val dates = p0 as Filter.Dates
                // The selected view is looked up by the position of the chosen dates in
                // dateOptions; indexOf gives -1 when the dates are not present.
                val selectedView = r_2.A(fragment.dateOptions.indexOf(dates), fragment.dateViews)
                for (dateView in r_2.v(fragment.dateViews)) {
                    // Null entries are skipped; every other view gets the selected style only when
                    // it is the selected view, so the previous selection is cleared in the same
                    // pass.
                    FilterDialogFragment.applySelectedStyle(dateView ?: continue, dateView == selectedView)
                }
                return Unit
            }
            20 -> {
                val model = target as LoadingViewModel
                // Only shows loading; the argument is ignored.
                model.showLoading()
                return Unit
            }
            else -> {
                // Fallback for any unlisted index, including negatives: the argument is ignored
                // and the target must be a no-argument function.
                val function = target as () -> Any?
                return function.invoke()
            }
        }
    }
}
