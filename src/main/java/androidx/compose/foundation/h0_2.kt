/*
 * Implements one callback type whose behaviour is fixed by the integer mode given at construction.
 * Each branch casts the captured target, and usually the argument, to a concrete type and runs one
 * handler on it. The handlers cover Compose click and scroll handling, snapshot collections,
 * dialogs, activities and fragments. Pairing a mode with a target of the wrong type only fails
 * when the callback first runs, as a ClassCastException. Most branches return Unit; modes 2, 3, 4,
 * 5 and 12 return a computed value. Mode 2 carries the most logic: it turns a scroll delta into
 * grid state changes and prefetch requests.
 */
package androidx.compose.foundation

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.q2_2
import androidx.compose.foundation.gestures.snapping.e_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.a_2
import androidx.compose.foundation.lazy.grid.c0_2
import androidx.compose.foundation.lazy.grid.l_2
import androidx.compose.foundation.lazy.grid.q0_2
import androidx.compose.foundation.lazy.grid.z_2
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.collection.c
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.n1_2
import androidx.compose.ui.layout.o0_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionConsumer as DataBlockObserver
import checks.StateChecks
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.base.ext.NumberExt
import com.landaza.base.track.Tracker
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dex.walletconnect.v2.WalletConnectSession as WalletConnectEvent
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.lista.SwapAsBnbUsdfViewModel
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.transfer.TransferActivity
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.slide.AnnouncementView
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity
import com.landaza.futures.common.dialog.OneTimeChaseConfirmDialog
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.common.share.PositionShareMapper
import com.landaza.futures.common.trade.component.FutureTradeOrderBookComponent
import com.landaza.futures.history.FutureOrderDetailsActivity
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.PositionHistoryFragment
import com.landaza.futures.openorder.UmHistoryOpenOrderFragment
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.preference.FutureTradeModeSettingActivity
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.dialog.ChaseOrderDetailDialog
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.market.net.viewmodel.MarketViewModel
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.util.LogConfig
import app.futures.bean.FutureCoolingPeriodBean
import app.ui.binding.SwitchGroupBinding
import datablock.DataBlocks
import app.block.MultiAssetMarginDataBlock as MarginTypeDataBlock
import component.ComponentHost as DataBlockRegistry
import feedback.FeedbackPerformer
import app.stub.MathUtil
import app.format.FormatUtils
import app.click.ObserverDispatcher
import response.ResponseWrapper
import app.futures.trade.PositionShareViewModel
import app.swap.SwapUiState
import textactions.TextActionProviders
import threading.MainThreadExecutor
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Dispatches to one of several callbacks, selected by [mode], on the captured [target].
 */
class h0_2(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    /**
     * The argument is cast per mode; modes 0, 1, 6, 7, 14, 17 and 18 never read it, so any value,
     * including null, works for them.
     */
    override fun invoke(value: Any?): Any? {
        // Any mode not listed, including negative numbers and values above 28, falls through to
        // the final branch and is treated as a FutureTradeFragment target.
        when (mode) {
            0 -> {
                val receiver: CombinedClickableNode = target as CombinedClickableNode
                // The optional callback in N runs first, before any feedback step, and is skipped
                // when unset.
                val onClick: (() -> Unit)? = receiver.N
                if (onClick != null) {
                    onClick()
                }
                // Feedback is gated only by O, so it can fire even when N is null.
                if (receiver.O) {
                    val performer =
                        androidx.compose.ui.node.d_2.a(receiver, CompositionLocalsKt.l) as FeedbackPerformer
                    performer.perform(0)
                }
                return Unit
            }
            1 -> {
                // Only the first `c` entries of `a` are visited, so slots of `a` past that count
                // are never touched.
                val receiver = target as c<*>
                val elements = receiver.a
                val cnt: Int = receiver.c
                var i: Int = 0
                while (i < cnt) {
                    // Every visited entry must be an o0_2; k() is called on each in index order.
                    val elem: o0_2 = elements[i] as o0_2
                    elem.k()
                    i++
                }
                return Unit
            }
            2 -> {
                // Scroll handler: the incoming Float is a delta, and the return value is the part
                // of it the grid used, in the same sign as the input.
                val receiver: LazyGridState = target as LazyGridState
                val prefetchStrategy: q0_2 = receiver.p
                val prefetchState: a_2 = receiver.a
                val prefetchEnabled: Boolean = receiver.i
                // The delta is negated on entry and again on return, so all work below is in the
                // opposite sign of the caller's delta.
                var result: Float = -(value as Float)
                // A delta in a direction where d() or b() reports false is dropped whole: result
                // becomes 0, and the caller gets back 0 with g untouched.
                if ((result < 0.0f && !receiver.d()) || (result > 0.0f && !receiver.b())) {
                    result = 0.0f
                } else {
                    // Precondition: on entry the leftover value in g must be within 0.5 of zero;
                    // the end of this branch restores that by zeroing g when it is larger.
                    if (!(Math.abs(receiver.g) <= 0.5f)) {
                        StateChecks.illegalState("entered drag with non-zero pending scroll")
                    }
                    // Small deltas build up in g across calls. Example: g 0.0 and input -0.3 give
                    // g 0.3; that is not above 0.5, so nothing is measured and the full -0.3 is
                    // reported as used.
                    receiver.g = receiver.g + result
                    if (Math.abs(receiver.g) > 0.5f) {
                        val transformedDelta: Float = receiver.g
                        // Only the whole-pixel part of the built-up value is offered to m(); the
                        // rest stays in g.
                        val deltaToConsume: Int = MathUtil.roundToInt(transformedDelta)
                        // m() is tried on the current result held in `e`; a null answer means it
                        // could not apply the shift in place.
                        val current: c0_2? = receiver.e.value
                            .m(deltaToConsume, !receiver.b)
                        var measureIn: c0_2? = null
                        // When `c` is set, it must also accept the same shift for the fast path to
                        // be used. If it refuses, measureIn stays null and the slower path below
                        // runs even though `current` was computed.
                        val prefetchIn: c0_2? = receiver.c
                        if (current != null) {
                            if (prefetchIn != null) {
                                val prefetchResult: c0_2? = prefetchIn.m(deltaToConsume, true)
                                if (prefetchResult != null) {
                                    // `c` is replaced only when both shifts succeed, which keeps
                                    // it in step with the result handed to f().
                                    receiver.c = prefetchResult
                                    measureIn = current
                                }
                            } else {
                                measureIn = current
                            }
                        } else {
                            measureIn = current
                        }
                        if (measureIn != null) {
                            // f() is expected to reduce g by what it applied, so transformedDelta
                            // minus the new g is the distance actually moved.
                            receiver.f(measureIn, receiver.b, true)
                            g1_2.b(receiver.r)
                            val scrolledBy: Float = transformedDelta - receiver.g
                            if (prefetchEnabled) {
                                // Prefetch logic runs only when prefetching is enabled and the
                                // measured result has at least one visible item.
                                val handles = prefetchState.b
                                if (!measureIn.g().isEmpty()) {
                                    // A negative moved distance counts as scrolling forward,
                                    // matching the sign flip made on entry.
                                    val scrollingForward: Boolean = scrolledBy < 0.0f
                                    val indexToPrefetch: Int = a_2.b(measureIn, scrollingForward)
                                    val edgeIndex: Int = a_2.a(measureIn, scrollingForward)
                                    // Work is skipped unless the edge index from a_2.a lies in [0,
                                    // d()).
                                    if (edgeIndex >= 0 && edgeIndex < measureIn.d()) {
                                        // New prefetch requests are made only when the target
                                        // index changes and is non-negative, so repeated deltas
                                        // toward the same index do not resubmit.
                                        if (indexToPrefetch != prefetchState.a && indexToPrefetch >= 0) {
                                            // On a change of direction, every outstanding handle
                                            // is cancelled before the new direction and index are
                                            // stored.
                                            if (prefetchState.c != scrollingForward) {
                                                val handleArray = handles.a
                                                val handleCount: Int = handles.c
                                                for (index in 0 until handleCount) {
                                                    (handleArray[index] as y0_2.b_2).cancel()
                                                }
                                            }
                                            prefetchState.c = scrollingForward
                                            prefetchState.a = indexToPrefetch
                                            handles.j()
                                            // The strategy decides how many items to request for
                                            // the new index; they are added via f() starting at
                                            // the current handle count.
                                            val numOfItemsToPrefetch = prefetchStrategy.a(indexToPrefetch)
                                            handles.f(handles.c, numOfItemsToPrefetch)
                                        }
                                        if (scrollingForward) {
                                            val lastItem: l_2 = measureIn.g().last()
                                            // the item's size is packed into a long: width in the high bits, height in the low bits
                                            val mainAxisLayoutSize: Int =
                                                (if (measureIn.a() == Orientation.Vertical) {
                                                    lastItem.a() and 0xffffffffL
                                                } else {
                                                    lastItem.a() shr 32
                                                }).toInt()
                                            val spacing: Int = measureIn.f()
                                            // Distance from the viewport end to the far edge of
                                            // the last item, spacing included. Example: offset
                                            // 900, size 120, spacing 8, h() 1000 gives 28.
                                            val itemEndNegative: Int =
                                                e_2.a(lastItem, measureIn.a()) + mainAxisLayoutSize + spacing -
                                                    measureIn.h()
                                            // With the numbers above and a move of -40, 28 < 40,
                                            // so b() is called on every handle because the move
                                            // reaches past the last item's end.
                                            if (itemEndNegative < -scrolledBy) {
                                                val handleArray = handles.a
                                                val handleCount: Int = handles.c
                                                for (index in 0 until handleCount) {
                                                    (handleArray[index] as y0_2.b_2).b()
                                                }
                                            }
                                        } else {
                                            val firstItem: l_2 = measureIn.g().first()
                                            val itemOffsetPositive: Int =
                                                measureIn.j() - e_2.a(firstItem, measureIn.a())
                                            if (itemOffsetPositive < scrolledBy) {
                                                val handleArray = handles.a
                                                val handleCount: Int = handles.c
                                                for (index in 0 until handleCount) {
                                                    (handleArray[index] as y0_2.b_2).b()
                                                }
                                            }
                                        }
                                    }
                                }
                                // The moved distance is stored each time this block runs,
                                // including when no new index was requested.
                                prefetchState.e = scrolledBy
                            }
                        } else {
                            // Slow path: when no in-place shift was accepted, g() is called on the
                            // item provider if one is set, and the result from i() is used
                            // instead.
                            val itemProvider: n1_2? = receiver.j
                            if (itemProvider != null) {
                                itemProvider.g()
                            }
                            // Same moved-distance rule as the fast path; this block repeats the
                            // prefetch steps above line for line, so a change to one should be
                            // made in both.
                            val scrolledBy2: Float = transformedDelta - receiver.g
                            // i() supplies the measured result that the prefetch checks below
                            // read.
                            val measurementResult3: z_2 = receiver.i()
                            if (prefetchEnabled) {
                                val handles = prefetchState.b
                                if (!measurementResult3.g().isEmpty()) {
                                    val scrollingForward: Boolean = scrolledBy2 < 0.0f
                                    val indexToPrefetch: Int = a_2.b(measurementResult3, scrollingForward)
                                    val edgeIndex2: Int = a_2.a(measurementResult3, scrollingForward)
                                    if (edgeIndex2 >= 0 && edgeIndex2 < measurementResult3.d()) {
                                        if (indexToPrefetch != prefetchState.a && indexToPrefetch >= 0) {
                                            if (prefetchState.c != scrollingForward) {
                                                val handleArray = handles.a
                                                val handleCount: Int = handles.c
                                                for (index in 0 until handleCount) {
                                                    (handleArray[index] as y0_2.b_2).cancel()
                                                }
                                            }
                                            prefetchState.c = scrollingForward
                                            prefetchState.a = indexToPrefetch
                                            handles.j()
                                            val numOfItemsToPrefetch3 = prefetchStrategy.a(indexToPrefetch)
                                            handles.f(handles.c, numOfItemsToPrefetch3)
                                        }
                                        if (scrollingForward) {
                                            val lastItem3: l_2 = measurementResult3.g().last()
                                            val mainAxisLayoutSize3: Int =
                                                (if (measurementResult3.a() == Orientation.Vertical) {
                                                    lastItem3.a() and 0xffffffffL
                                                } else {
                                                    lastItem3.a() shr 32
                                                }).toInt()
                                            val spacing3: Int = measurementResult3.f()
                                            val itemEndNegative3: Int =
                                                e_2.a(lastItem3, measurementResult3.a()) + mainAxisLayoutSize3 +
                                                    spacing3 - measurementResult3.h()
                                            if (itemEndNegative3 < -scrolledBy2) {
                                                val handleArray = handles.a
                                                val handleCount: Int = handles.c
                                                for (index in 0 until handleCount) {
                                                    (handleArray[index] as y0_2.b_2).b()
                                                }
                                            }
                                        } else {
                                            val firstItem3: l_2 = measurementResult3.g().first()
                                            val itemOffsetPositive3: Int =
                                                measurementResult3.j() - e_2.a(
                                                    firstItem3,
                                                    measurementResult3.a()
                                                )
                                            if (itemOffsetPositive3 < scrolledBy2) {
                                                val handleArray = handles.a
                                                val handleCount: Int = handles.c
                                                for (index in 0 until handleCount) {
                                                    (handleArray[index] as y0_2.b_2).b()
                                                }
                                            }
                                        }
                                    }
                                }
                                prefetchState.e = scrolledBy2
                            }
                        }
                    }
                    // Any leftover beyond 0.5 is treated as not used. Example: input 10 gives
                    // result -10; a leftover g of -4 makes result -6, and 6 is returned. g is then
                    // reset to 0 so the next call meets the precondition.
                    if (!(Math.abs(receiver.g) <= 0.5f)) {
                        result = result - receiver.g
                        receiver.g = 0.0f
                    }
                }
                return -result
            }
            3 -> {
                val receiver: k3_2<Any> = target as k3_2<Any>
                // The argument must be a Long; the result of k3_2.b is returned to the caller
                // unchanged.
                val value: Long = value as Long
                return k3_2.b(receiver, value)
            }
            4 -> {
                val receiver: MutableCollection<Any?> = target as MutableCollection<Any?>
                val elements: List<Any?> = value as List<Any?>
                // The result of SnapshotStateList.d on the target collection and the given list is
                // returned as is.
                return SnapshotStateList.d(receiver, elements)
            }
            5 -> {
                val receiver: DataCentral = target as DataCentral
                val selectedLabels: List<String> = value as List<String>
                // Labels are forwarded to DataBlocks.update together with the target DataCentral,
                // and its result is returned.
                return DataBlocks.update(receiver, selectedLabels)
            }
            6 -> {
                val receiver: ChaseOrderDetailDialog = target as ChaseOrderDetailDialog
                // dismissAllowingStateLoss also works after the host's state has been saved, where
                // a plain dismiss would throw.
                receiver.dismissAllowingStateLoss()
                return Unit
            }
            7 -> {
                val receiver: ScaledOrderDistributionSelectDialog =
                    target as ScaledOrderDistributionSelectDialog
                // The argument is ignored; this branch always selects EQUAL.
                receiver.selectDistributionStrategy(FutureScaledOrder.DistributionStrategy.EQUAL)
                return Unit
            }
            8 -> {
                val receiver: SpotTokenBalanceActivity = target as SpotTokenBalanceActivity
                val act: MarketViewModel = value as MarketViewModel
                // The activity is passed as the owner of the observation, and a mode-0
                // ObserverDispatcher bound to it handles each emitted value.
                act.marketData().observe(receiver, ObserverDispatcher(receiver, 0))
                return Unit
            }
            9 -> {
                val receiver: DexDepositActivity = target as DexDepositActivity
                val pairing: WalletConnectEvent = value as WalletConnectEvent
                // Passes the wallet event to the activity unchanged.
                receiver.onWalletChanged(pairing)
                return Unit
            }
            10 -> {
                val receiver: DexDepositViewModel = target as DexDepositViewModel
                val error: Throwable = value as Throwable
                // The error is not handled on the calling thread; a mode-2 d_2 bound to the view
                // model and the error is posted to the main thread.
                MainThreadExecutor.post(
                    androidx.compose.foundation.text.contextmenu.internal.d_2<Unit>(2, receiver, error)
                )
                return Unit
            }
            11 -> {
                val receiver: SwapAsBnbUsdfViewModel = target as SwapAsBnbUsdfViewModel
                val it: Throwable = value as Throwable
                // Unlike mode 10, the error is set directly on whatever thread invokes this
                // callback.
                receiver.setError(it)
                return Unit
            }
            12 -> {
                val receiver: ElleZoActivity = target as ElleZoActivity
                val value: String = value as String
                // The value fills the string resource's format argument, and the formatted text is
                // returned rather than shown.
                return receiver.getString(
                    com.landaza.common.R.string.stable_swap_error_min,
                    value
                )
            }
            13 -> {
                val receiver: SwapActivity = target as SwapActivity
                val ret = value as ResponseWrapper<*>
                // The raw result is stored on the activity first, then parsed again below for
                // display.
                receiver.balanceText = (ret.result as String?).toString()
                // The state is read once here; the copy below is built from this snapshot.
                val state: SwapUiState = receiver.uiState.value
                val bigDecimalShareElement: BigDecimal = NumberExt.parseBigDecimal(receiver.balanceText)
                // A zero balance becomes a scale-0 zero, so it prints as "0"; other values lose
                // trailing zeros, for example 12.5000 becomes 12.5.
                val decimalToUse: BigDecimal =
                    if (bigDecimalShareElement.signum() == 0) BigDecimal(
                        BigInteger.ZERO,
                        0
                    ) else bigDecimalShareElement.stripTrailingZeros()
                // toPlainString avoids exponent form: 1000.00 stripped is 1E+3 but prints as
                // "1000". DOWN truncates to the token's decimals, so the shown balance never
                // rounds up.
                val formattedValue = FormatUtils.formatWithMode(
                    decimalToUse.toPlainString(),
                    receiver.decimals,
                    RoundingMode.DOWN,
                    true
                )
                val newValue = androidx.appcompat.widget.x_2.p(formattedValue, " ", receiver.fromToken)
                // copy of the current state with only the eighth field (balanceText, the displayed
                // amount) replaced
                receiver.uiState.value = state.copy(balanceText = newValue)
                // The estimate is refreshed after the new state is stored, and the swap button after
                // that.
                receiver.updateRateText()
                receiver.updateSwapEnabled()
                return Unit
            }
            14 -> {
                val receiver: TransferActivity = target as TransferActivity
                // Closes the activity; the argument is not read.
                receiver.finish()
                return Unit
            }
            15 -> {
                val receiver: SlideMessageViewHelper = target as SlideMessageViewHelper
                // The list may be null and is passed to setData as is.
                val messages = value as List<com.landaza.finance.bean.EmergencyAnnouncement.Message>?
                val container: FrameLayout? = receiver.announcementContainer
                // The context is fetched on every call; when the provider returns null, nothing
                // happens, not even the log.
                val context: Context? = receiver.contextProvider.invoke()
                if (context != null) {
                    if (container == null) {
                        val logTag: String? = receiver.javaClass.simpleName
                        // The missing-container message is written only when debug logging is on;
                        // otherwise the call is silently ignored.
                        if (LogConfig.debug) {
                            Log.d(logTag, "Must set container view first.")
                        }
                    } else {
                        // One AnnouncementView is reused across calls and created lazily the first
                        // time a container and context are available.
                        var slideMessageView: AnnouncementView? = receiver.announcementView
                        if (slideMessageView == null) {
                            slideMessageView = AnnouncementView(context)
                        }
                        // The field is written only when a new view was created.
                        if (slideMessageView != receiver.announcementView) {
                            receiver.announcementView = slideMessageView
                        }
                        // Data is set before the view is attached, so an attached view updates in
                        // place.
                        slideMessageView.setData(messages)
                        val parent: ViewParent? = slideMessageView.parent
                        // The container is made visible on every call, even when the view is
                        // already attached.
                        container.visibility = View.VISIBLE
                        // A view must be detached from its current parent before addView, which
                        // otherwise throws; clearing the container leaves the announcement as its
                        // only child.
                        if (parent != container) {
                            (parent as? ViewGroup)?.removeView(slideMessageView)
                            container.removeAllViews()
                            container.addView(slideMessageView)
                        }
                    }
                }
                return Unit
            }
            16 -> {
                val receiver: CoolingPeriodSettingActivity = target as CoolingPeriodSettingActivity
                val it: FutureCoolingPeriodBean = value as FutureCoolingPeriodBean
                // Work happens only when the new bean differs by equals from the stored one, so
                // repeated equal values do not reset the controls.
                if (receiver.periodBean != it) {
                    receiver.periodBean = it
                    val binding: SwitchGroupBinding? = receiver.binding
                    // With no binding yet, the bean is still stored but no views are changed.
                    if (binding != null) {
                        // The period group, the confirm and period-choice texts and the switch.
                        val unbind1: Group = binding.group
                        val unbind2: View = binding.textTwo
                        val unbind3: View = binding.textOne
                        val unbind4: AsterSwitch = binding.toggle
                        when (it.inCoolingDuration) {
                            true -> {
                                // In both states the switch is unchecked; during cooling
                                // everything is disabled and the period group is shown with the
                                // stored start and end times.
                                unbind4.setChecked(false)
                                unbind4.setEnabled(false)
                                unbind3.setEnabled(false)
                                unbind2.setEnabled(false)
                                unbind1.visibility = View.VISIBLE
                                receiver.updateDates(
                                    receiver.periodBean.startTime,
                                    receiver.periodBean.endTime
                                )
                            }
                            false -> {
                                // Outside cooling the controls are enabled again and the period
                                // group is removed from layout with GONE.
                                unbind4.setChecked(false)
                                unbind4.setEnabled(true)
                                unbind3.setEnabled(true)
                                unbind2.setEnabled(true)
                                unbind1.visibility = View.GONE
                            }
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val receiver: OneTimeChaseConfirmDialog = target as OneTimeChaseConfirmDialog
                // The confirm callback runs only when the checkbox is ticked; the dialog closes
                // either way.
                if (receiver.binding.checkbox.isChecked) {
                    val it = receiver.onConfirm
                    if (it != null) {
                        // When there are no arguments or no "orderId" key, the callback receives
                        // an empty string.
                        it.invoke(receiver.arguments?.getString("orderId") ?: "")
                    }
                }
                receiver.dismissAllowingStateLoss()
                return Unit
            }
            18 -> {
                val receiver: FutureFundsFragment = target as FutureFundsFragment
                // Reloads funds data; the argument is not read.
                receiver.refreshFundsData()
                return Unit
            }
            19 -> {
                val receiver: FutureFundsPositionFragment = target as FutureFundsPositionFragment
                val pnl: String = value as String
                // The text is shown exactly as given; the parsed copy below is used only to choose
                // its color.
                receiver.fragmentFutureFundsPositionBinding.pnlText.setText(pnl)
                // Commas are removed before parsing: "-1,234.56" becomes -1234.56 and takes the
                // sell color, while a string with a unit suffix fails to parse and keeps the
                // primary color.
                val bigDecimalPnl: BigDecimal? = pnl.replace(",", "").toBigDecimalOrNull()
                val unbind2: TextView = receiver.fragmentFutureFundsPositionBinding.pnlText
                val context: Context = receiver.requireContext()
                // Negative values use the sell color, positive the buy color, and zero or
                // unparsable text the primary color.
                val colorRes: Int = if (bigDecimalPnl == null) {
                    R.color.color_t_primary
                } else if (bigDecimalPnl.compareTo(BigDecimal.ZERO) < 0) {
                    R.color.color_t_sell
                } else if (bigDecimalPnl.compareTo(BigDecimal.ZERO) > 0) {
                    R.color.color_t_buy
                } else {
                    R.color.color_t_primary
                }
                unbind2.setTextColor(context.getColor(colorRes))
                return Unit
            }
            20 -> {
                val receiver: FutureTpslParentDialogFragment = target as FutureTpslParentDialogFragment
                val alivePositionList = value as CopyOnWriteArrayList<FuturePosition>?
                val curPositionState: FuturePosition? = receiver.positionArg
                // Without a position argument the dialog is left open whatever the list holds.
                if (curPositionState != null) {
                    // A null or empty list closes the dialog; otherwise it stays open only if some
                    // position has the same id as its own.
                    if (alivePositionList != null && !alivePositionList.isEmpty()) {
                        val sameResult: Boolean =
                            alivePositionList.any { item ->
                                item.id == curPositionState.id
                            }
                        if (!sameResult) {
                            receiver.dismissAllowingStateLoss()
                        }
                    } else {
                        receiver.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }
            21 -> {
                val receiver: FutureTradeOrderBookComponent = target as FutureTradeOrderBookComponent
                val depth: ConcurrentDepthData? = value as ConcurrentDepthData?
                if (receiver.isResumed() && depth != null) {
                    // A null layout also drops the update.
                    val orderBook: BaseOrderBookLayout? = receiver.getOrderBookLayout()
                    if (orderBook != null) {
                        orderBook.updateDepthView(depth)
                    }
                }
                return Unit
            }
            22 -> {
                val receiver: ComposeView = target as ComposeView
                val txt: String = value as String
                // The view's context is used to look up a text-action provider; if none is found,
                // the text is ignored.
                val activityForCopy: Context? = receiver.context
                if (activityForCopy != null) {
                    val handler = TextActionProviders.find(activityForCopy)
                    if (handler != null) {
                        handler.handle(activityForCopy, txt)
                    }
                }
                return Unit
            }
            23 -> {
                val receiver: FutureOrderDetailsActivity = target as FutureOrderDetailsActivity
                val type: FutureContractUnitType? = value as FutureContractUnitType?
                if (type != null) {
                    receiver.contractUnitType = type
                    val adapter: RecyclerView.Adapter<*>? = receiver.adapter
                    // A unit change can affect every row, so the whole adapter is refreshed rather
                    // than a range.
                    adapter?.notifyDataSetChanged()
                }
                return Unit
            }
            24 -> {
                val receiver: PositionHistoryDetailActivity = target as PositionHistoryDetailActivity
                val items: List<Any?> = value as List<Any?>
                // Items are appended to the adapter's own list; with no adapter they are dropped.
                val adapter = receiver.adapter
                if (adapter != null) {
                    val dataList = adapter.items
                    // The start index is taken before addAll. Example: 20 existing rows plus 5 new
                    // ones notify an insert at 20 with count 5.
                    val start: Int = dataList.size
                    dataList.addAll(items)
                    adapter.notifyItemRangeInserted(start, items.size)
                }
                return Unit
            }
            25 -> {
                val receiver: PositionHistoryFragment = target as PositionHistoryFragment
                val positionHistoryItemBean: PositionHistoryItemBean =
                    value as PositionHistoryItemBean
                val symbol = positionHistoryItemBean.symbol
                val trackParams = q2_2(6, receiver, symbol)
                // The click is tracked with the screen name and the item's symbol before the share
                // screen opens.
                Tracker.track(
                    receiver.getScreenName(),
                    "perpetual_position_history_share_clicked",
                    trackParams
                )
                val shareViewModel = receiver.viewModel
                // Share data is replaced and the template cleared on the shared view model before
                // the fragment is shown.
                shareViewModel.shareData = PositionShareMapper.toShareData(positionHistoryItemBean)
                shareViewModel.shareTemplate = null
                // Each click shows a new PositionShareFragment in the child fragment manager under
                // a fixed tag.
                PositionShareFragment().show(
                    receiver.childFragmentManager,
                    "PositionShareFragment"
                )
                return Unit
            }
            26 -> {
                val receiver: UmHistoryOpenOrderFragment = target as UmHistoryOpenOrderFragment
                val data: FutureMarketData? = value as FutureMarketData?
                val pairList: List<FutureMarketPair>? = data?.pairs
                // Nothing is added while bracketController is null.
                receiver.bracketController?.let { holder ->
                    val symbolList: ArrayList<SymbolFilterBean> = if (pairList != null) {
                        val mapped: List<SymbolFilterBean> =
                            pairList.map { item ->
                                SymbolFilterBean(
                                    item.symbol,
                                    item.baseAsset,
                                    item.quoteAsset
                                )
                            }
                        // Symbols with the same content are merged, keeping the first occurrence
                        // in the pairs' order.
                        val distinct: List<SymbolFilterBean> =
                            mapped.distinctBy { item -> item.content }
                        ArrayList(distinct)
                    } else {
                        ArrayList()
                    }
                    // The order-type list is fixed and starts with "ALL".
                    holder.addFilterOptions(
                        symbolList,
                        listOf(
                            "ALL",
                            "LIMIT",
                            "STOP",
                            "STOP_MARKET",
                            "TAKE_PROFIT",
                            "TAKE_PROFIT_MARKET",
                            "TRAILING_STOP_MARKET"
                        )
                    )
                }
                return Unit
            }
            27 -> {
                val receiver: ChangeMarginTypeDialogFragment = target as ChangeMarginTypeDialogFragment
                val registry: DataBlockRegistry = value as DataBlockRegistry
                val dataBlock: MarginTypeDataBlock? =
                    registry.getBlock(MarginTypeDataBlock::class.java) as MarginTypeDataBlock?
                if (dataBlock != null) {
                    // The dialog is the owner of the observation, and a mode-3 observer bound to
                    // it receives the updates.
                    dataBlock.observe(receiver, DataBlockObserver(receiver, 3))
                }
                return Unit
            }
            28 -> {
                val receiver: FutureTradeModeSettingActivity = target as FutureTradeModeSettingActivity
                val retMarginType: Boolean? = value as Boolean?
                receiver.tradeModeState.value = retMarginType
                return Unit
            }
            else -> {
                val receiver: FutureTradeFragment = target as FutureTradeFragment
                val type: String = value as String
                // The string is passed to changeSymbol unchanged; any argument that is not a
                // String throws in the cast above.
                receiver.changeSymbol(type)
                return Unit
            }
        }
    }
}
