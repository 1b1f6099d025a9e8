/*
 * A single two-argument function object that runs one of fifteen behaviors, picked by kind. Each
 * behavior casts the captured values target and extra, and the call arguments p1 and p2, to the
 * types it expects. Ten of them render a composable, passing p1 as the composer and ignoring p2.
 * The rest update a float ref after a callback, resize an order book, compare two positions for
 * sorting, apply a best-bid-offer choice to a spot order form, or check a history date range. If a
 * kind is paired with values of other types, it fails with a ClassCastException at the cast.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.contextmenu.provider.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.view.a0_2
import androidx.fragment.app.DialogFragment
import androidx.navigation.compose.DialogHostKt
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.base.ext.ViewExt
import com.landaza.base.widget.AsterDatePicker
import com.landaza.common.R as CommonR
import com.landaza.compose.components.market.MarketTabSelector
import com.landaza.data.beans.MarketType
import com.landaza.finance.R
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.futures.position.FuturePositionViewModel
import com.landaza.grid.perp.action.GridEndConfirmDialog
import com.landaza.grid.perp.action.PerpGridEndVariant
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import com.landaza.grid.perp.trade.panel.GridOrderConfirmKt
import com.landaza.marketdetail.pricealert.AlertDirection
import com.landaza.marketdetail.pricealert.component.PriceAlertComponentKt
import com.landaza.marketdetail.pricealert.create.LabeledText
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
import com.landaza.util.AppConfig
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.routes.connect.connect_wallet.ConnectWalletRouteKt
import app.resp.model.PostOnlyOrderTypeData
import app.grid.data.PlaceGridParams
import app.grid.trend.PerpGridMetricSpec
import app.grid.trend.PerpGridTipDialog
import app.futures.ui.FutureComponents
import app.futures.ui.PerpGridAssetRowUi
import app.compose.runtime.callComposable
import io.sentry.android.core.b1_2
import text.Strings as Concat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Kind is fixed at construction, so one instance always runs the same branch. Target and extra
 * hold whatever that branch captured, and their types are not checked until invoke casts them.
 */
class d_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    // The leading argument is ignored.
    constructor(ignored: Int, kind: Int, target: Any?, extra: Any?) : this(kind, target, extra)

    /**
     * Kind 5 returns an Int comparison result and the other non-composable kinds return Unit.
     * Composable kinds return whatever the function they call returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Both arguments arrive as Floats and are passed to a in order, but only p1 is
                // kept.
                val callback = this.target as a_2
                val lastValue = this.extra as Ref.FloatRef
                val value = p1 as Float
                callback.a(value, p2 as Float)
                // The ref is written after the callback, so during the call it still holds the
                // value from the previous invocation.
                lastValue.element = value
                return Unit
            }
            // Composable kinds pass p1 on as the composer, with a value from
            // com.google.firebase.b_2.p as the last argument. The number given to p differs per
            // kind (1, 7 or 49) and is passed as it stands.
            1 -> return (this.target as b_2).b(this.extra as Function0<Unit>, p1 as Composer, com.google.firebase.b_2.p(7))
            2 -> return DialogHostKt.b(this.target as List<*>, this.extra as Collection<*>, p1 as Composer, com.google.firebase.b_2.p(1))
            3 -> {
                val layout = this.target as BaseOrderBookLayout
                val otherLayout = this.extra as BaseOrderBookLayout
                val depthCount = p1 as Int
                val itemHeight = p2 as Int
                // A depth count of zero or less leaves the visible count as it was, while any item
                // height is applied. A call with (0, 40) therefore changes only the height.
                if (depthCount > 0) {
                    layout.depthVisibleCount = depthCount
                }
                layout.itemHeight = itemHeight
                // After both fields are set, an a0_2 built from the other layout and 14 goes to
                // runOnWorkThreadImmediately; this layout itself is not passed.
                runOnWorkThreadImmediately(a0_2(otherLayout, 14))
                return Unit
            }
            4 -> return MarketTabSelector.MarketTabs(this.target as MarketType, this.extra as Function1<MarketType, Unit>, p1 as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(1))
            5 -> {
                // The result follows comparator rules: a negative value puts first before second.
                val type = this.target as PositionSortType
                val order = this.extra as PositionSortOrder
                val first = p1 as FuturePositionViewModel.DecoratedPosition
                val second = p2 as FuturePositionViewModel.DecoratedPosition
                // The symbol sort compares the secondary key, every other type the primary key.
                val bySecondaryKey = type == PositionSortType.SYMBOL
                var compareTo = if (bySecondaryKey) {
                    first.secondaryKey.compareTo(second.secondaryKey)
                } else {
                    first.primaryKey.compareTo(second.primaryKey)
                }
                // The two keys are reversed in opposite directions.
                val negate = if (bySecondaryKey) {
                    when (order) {
                        PositionSortOrder.HIGH_TO_LOW -> false
                        PositionSortOrder.LOW_TO_HIGH -> true
                    }
                } else {
                    when (order) {
                        PositionSortOrder.HIGH_TO_LOW -> true
                        PositionSortOrder.LOW_TO_HIGH -> false
                    }
                }
                // Example: primary keys 3 and 5 compare to -1. HIGH_TO_LOW turns that into 1, so 5
                // sorts first, while LOW_TO_HIGH keeps -1. For SYMBOL it is LOW_TO_HIGH that flips
                // the sign.
                if (negate) {
                    compareTo = -compareTo
                }
                // The tie-breaks below are never negated, so ties are ordered ascending whatever
                // sort order was chosen.
                if (compareTo == 0) {
                    // Symbols without a delivery suffix compare as perpetual contracts.
                    val symbol = first.position.symbol
                    val firstSymbol = if (!symbol.contains("_")) Concat.concat(symbol, "_PERP") else symbol
                    val otherSymbol = second.position.symbol
                    // Example: BTCUSD becomes BTCUSD_PERP and sorts after BTCUSD_240628, because
                    // the digit 2 orders before the letter P.
                    compareTo = firstSymbol.compareTo(if (!otherSymbol.contains("_")) Concat.concat(otherSymbol, "_PERP") else otherSymbol)
                    if (compareTo == 0) {
                        // Only positions whose normalized symbols match fall through to delivery
                        // date. A 0 here leaves them tied.
                        compareTo = first.position.deliveryDate.compareTo(second.position.deliveryDate)
                    }
                }
                return compareTo
            }
            6 -> return callComposable(p1 as Composer) { GridEndConfirmDialog.TransferNotice(this.target as PerpGridEndVariant, this.extra as Function0<Unit>) }
            7 -> return GridOrderConfirmKt.OrderTags(this.target as PlaceGridParams, this.extra as PerpGridSymbolQuote, p1 as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(1))
            8 -> return PriceAlertComponentKt.AlertDirectionIcon(this.target as AlertDirection, this.extra as androidx.compose.ui.j_2, p1 as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(1))
            9 -> return callComposable(p1 as Composer) { LabeledText(this.target as String, this.extra as String) }
            10 -> {
                // p1 is the chosen BBO type, which may be null, and p2 says whether the price hint
                // is open.
                val component = this.target as SpotPlaceOrderComponent
                val view = this.extra as SpotVerticalPlaceOrderView
                val type = p1 as UmPlaceOrderBBOType?
                val hasOpen = p2 as Boolean
                // Both debug messages are built on every call but logged only when
                // AppConfig.isDebug is set.
                val selectMessage = "bbo selectBBO-->$type"
                if (AppConfig.isDebug) {
                    b1_2.c("Orin", selectMessage)
                }
                val openMessage = "bbo hasOpen-->$hasOpen"
                if (AppConfig.isDebug) {
                    b1_2.c("Orin", openMessage)
                }
                // The view model's state is updated before the view. The mid-price check at the
                // end reads these two values back.
                val state = component.spotViewModel.stateData
                state.hasPriceHint = hasOpen
                state.bboType = type
                val exchangeStateData = view.exchangeStateData
                // The view's current order becomes the same state object that the lock check and
                // the limit-order branch read next.
                view.currentOrder = exchangeStateData
                // The total stays locked to the BBO-derived price only when the order carries an
                // open price hint. A null state counts as unlocked.
                view.inputChainHelper?.resultLocked = exchangeStateData?.let { it.isLimitOrder() && it.hasPriceHint } == true
                if (view.currentOrder?.isLimitOrder() == true) {
                    // Post-only is told apart from plain limit by the view's order type data, not
                    // by the state.
                    view.priceInputField?.setOrderType(if (view.orderTypeData is PostOnlyOrderTypeData) "LIMIT_POST_ONLY" else "LIMIT")
                    // resolveOrderPrice takes the current order, the trade side and a null third
                    // argument, and returns a price plus an animate flag. The listener is given
                    // the new price before the text shows it.
                    val (price, animate) = PlaceOrderView.resolveOrderPrice(view.currentOrder, view.tradeSide, null)
                    view.onPriceChangedListener?.invoke(price)
                    view.setPriceText(price, animate)
                } else {
                    val current = view.currentOrder
                    if (current != null) {
                        // Without a limit order the plain state price is applied and the lock is
                        // off. With a null state, only the lock is changed.
                        view.setPriceText(current.price, false)
                    }
                    view.inputChainHelper?.resultLocked = false
                }
                // Runs last, after the view price has been set. It needs the hint flag and the
                // type just written from this call's arguments.
                if (state.hasPriceHint && state.bboType == UmPlaceOrderBBOType.MID_PRICE) {
                    component.updateMiddlePrice()
                }
                return Unit
            }
            11 -> {
                val fragment = this.target as WeldaNiaHistoryFragment
                val picker: DialogFragment = this.extra as AsterDatePicker
                // The start date is moved to the first millisecond of its day and the end date to
                // the last. Picking the same day twice gives one day minus one millisecond, which
                // passes every check.
                val startCalendar = Calendar.getInstance()
                startCalendar.time = p1 as Date
                startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startCalendar.set(Calendar.MINUTE, 0)
                startCalendar.set(Calendar.SECOND, 0)
                startCalendar.set(Calendar.MILLISECOND, 0)
                val start = startCalendar.time
                val endCalendar = Calendar.getInstance()
                endCalendar.time = p2 as Date
                endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endCalendar.set(Calendar.MINUTE, 59)
                endCalendar.set(Calendar.SECOND, 59)
                endCalendar.set(Calendar.MILLISECOND, 999)
                val end = endCalendar.time
                // Each failure writes one message to toastMessage and leaves the picker open and
                // the stored times as they were.
                val message = fragment.historyViewModel.toastMessage
                val startMillis = start.time
                val endMillis = end.time
                if (startMillis <= endMillis) {
                    if (endMillis >= startMillis) {
                        // The range must be shorter than 91 days.
                        if (endMillis - startMillis < 7862400000L) {
                            fragment.historyViewModel.startTime = start.time
                            fragment.historyViewModel.endTime = end.time
                            // The state-loss-tolerant dismiss does not throw if the fragment state
                            // has already been saved.
                            picker.dismissAllowingStateLoss()
                            val binding = fragment.binding
                            // With a null binding the refresh is skipped, but the new times stay
                            // stored in the view model.
                            if (binding != null) {
                                binding.refreshLayout.autoRefresh()
                            }
                        } else {
                            message.value = ViewExt.getString(R.string.please_select_start_and_end_time_period_with_3_months)
                        }
                    } else {
                        message.value = ViewExt.getString(CommonR.string.end_time_must_be_later_than_start_time)
                    }
                } else {
                    message.value = ViewExt.getString(CommonR.string.start_time_should_be_earlier_than_end_time)
                }
                return Unit
            }
            12 -> return ConnectWalletRouteKt.c(this.target as Wallet, this.extra as Function1<Wallet, Unit>, p1 as Composer, com.google.firebase.b_2.p(1))
            // Any kind above 13, or below 0, reaches the branch after this one and renders the
            // asset detail card.
            13 -> return PerpGridTipDialog.PerpGridTip(this.target as PerpGridMetricSpec, this.extra as Function0<Unit>, p1 as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(49))
            else -> return FutureComponents.detailCard(this.target as PerpGridAssetRowUi, this.extra as Modifier, p1 as Composer, com.google.firebase.b_2.p(1))
        }
    }
}
