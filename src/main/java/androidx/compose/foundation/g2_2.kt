/*
 * Packs twelve unrelated one-argument callbacks into one Function1 class: caseId picks the branch,
 * captured is cast to the object that branch needs, and p is cast to its argument. If caseId and
 * captured don't match the branch's casts, the call fails with ClassCastException, and any caseId
 * outside 0 to 10 runs the last branch. Case 0 moves an integer position by a float delta and
 * carries the sub-unit remainder in holder.f between calls. Case 2 applies a scroll delta to a
 * LazyListState and drives its prefetching. The rest forward to listeners, navigation, dependency
 * registration or data blocks.
 */
package androidx.compose.foundation

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import com.data.datacentral.DataCentral
import com.landaza.base.track.AppEventTracker
import com.landaza.launcher.activities.main.components.MainDataComponent
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.util.DebugConfig
import com.landaza.util.tradenavigation.TradeSubTab
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import app.log.ErrorLogger
import app.currency.FutureMarketDataBlock
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import app.rallevia.FutureMarketPairWssBean
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.websocket.AbstractSubscriber
import checks.StateChecks

class g2_2(
    val captured: Any,
    val caseId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = when (caseId) {
        0 -> {
            val holder = captured as j2_2
            val delta = p as Float

            // holder.f carries the rounding remainder of earlier calls, so fractional deltas add
            // up instead of being lost; coerceIn needs e.intValue to be at least 0, or it throws.
            // Example: a=10, e=100, f=0.3, delta=2.4 gives current 12.7, consumed 3, a=13 and f
            // about -0.3, and returns 2.4. With a=98, e=100, f=0, delta=5 the value clamps to 100,
            // a becomes 100, and the call returns 2, the part actually used.
            val current = holder.a.intValue + delta + holder.f
            val target = current.coerceIn(0f, holder.e.intValue.toFloat())
            val canConsumeDelta = current == target
            val consumedFloat = target - holder.a.intValue
            val consumed = Math.round(consumedFloat)
            holder.a.intValue += consumed
            holder.f = consumedFloat - consumed
            if (canConsumeDelta) delta else consumedFloat
        }
        1 -> {
            // The position is ignored; the branch always returns captured unchanged.
            val position = p as Int
            captured
        }
        2 -> {
            val state = captured as LazyListState
            val prefetchScheduler = state.q
            val prefetchStrategy = state.a
            val prefetchingEnabled = state.j
            val delta = p as Float

            // The delta is negated on entry and the result negated again on return, so the caller
            // gets the consumed amount back in its own sign. When the negated delta points in a
            // direction for which state.d() or state.b() is false, nothing is touched and 0 is
            // returned.
            var previousDelta = -delta
            var scrollConsumed = 0f
            val treatDeltaAsNoDelta =
                (previousDelta < 0f && !state.d()) ||
                        (previousDelta > 0f && !state.b())
            if (!treatDeltaAsNoDelta) {
                // The pending scroll in state.h must be within 0.5 of zero on entry; otherwise
                // StateChecks.illegalState is called with the message.
                if (!(abs(state.h) <= 0.5f)) {
                    StateChecks.illegalState("entered drag with non-zero pending scroll")
                }
                state.d = true
                state.h += previousDelta

                // Only a pending amount above half a unit is applied; a smaller one stays in
                // state.h for the next call.
                if (abs(state.h) > 0.5f) {
                    val scrollToBeConsumed = state.h
                    val intDelta = Math.round(scrollToBeConsumed)
                    val existingItemAtDelta = state.f.value
                    // The rounded amount is first tried on the current state.f value. A null
                    // result, or a null from state.c.m when state.c exists, sends control to the
                    // else branch.
                    var firstVisibleItem =
                        existingItemAtDelta.m(
                            intDelta,
                            !state.b,
                        )

                    if (firstVisibleItem != null) {
                        val snapLayoutInfo = state.c
                        if (snapLayoutInfo != null) {
                            val consumedBySnappingOutput = snapLayoutInfo.m(intDelta, true)
                            if (consumedBySnappingOutput != null) {
                                state.c = consumedBySnappingOutput
                            } else {
                                firstVisibleItem = null
                            }
                        }
                    }
                    if (firstVisibleItem != null) {
                        state.g(
                            firstVisibleItem,
                            state.b,
                            true,
                        )
                        androidx.compose.foundation.lazy.layout.g1_2.b(
                            state.v,
                        )
                        // Whatever state.h still holds after the calls above counts as unconsumed,
                        // so consumedScroll is only the part that was applied.
                        val consumedScroll =
                            scrollToBeConsumed - state.h
                        if (prefetchingEnabled) {
                            val layoutInfo = firstVisibleItem

                            val visibleItems = layoutInfo.g()

                            if (visibleItems.isNotEmpty()) {
                                val scrollingDown = consumedScroll < 0f

                                val indexToPrefetch =
                                    androidx.compose.foundation.lazy.a_2.a(layoutInfo, scrollingDown)

                                // Prefetch only starts for an index from 0 up to but not including
                                // layoutInfo.d(). A new index replaces the one recorded in
                                // prefetchStrategy.a, and a change of direction first cancels the
                                // handle in prefetchStrategy.b. The else branch repeats these
                                // steps with layoutInfo taken from state.j().
                                if (indexToPrefetch >= 0 && indexToPrefetch < layoutInfo.d()) {
                                    if (indexToPrefetch != prefetchStrategy.a) {
                                        if (prefetchStrategy.c != scrollingDown) {
                                            // the scrolling direction has been changed which means
                                            // the last prefetched is no more relevant
                                            prefetchStrategy.a = -1
                                            prefetchStrategy.b?.cancel()
                                            prefetchStrategy.b = null
                                        }
                                        prefetchStrategy.c = scrollingDown
                                        prefetchStrategy.a = indexToPrefetch
                                        prefetchStrategy.b =
                                            prefetchScheduler.a(
                                                indexToPrefetch,
                                            )
                                    }
                                    if (scrollingDown) {
                                        val lastItem = layoutInfo.g().last()
                                        val spacing = layoutInfo.f()
                                        val offset = lastItem.offset
                                        // b() is called on the current handle when the scroll goes
                                        // past the gap left after the last item. Example: size
                                        // 100, offset 900, spacing 8 and h() 1000 give 8, so a
                                        // consumedScroll of -20 triggers it and -5 does not.
                                        if (lastItem.size + offset + spacing - layoutInfo.h() < -consumedScroll) {
                                            prefetchStrategy.b?.b()
                                        }
                                    } else {
                                        val firstItem = layoutInfo.g().first()
                                        // This is the upward counterpart: it triggers when
                                        // consumedScroll exceeds j() minus the first item's
                                        // offset.
                                        if (layoutInfo.j() - firstItem.offset < consumedScroll) {
                                            prefetchStrategy.b?.b()
                                        }
                                    }
                                }
                            }

                            // This is recorded whenever prefetching is enabled, even when no items
                            // are visible or no index is in range.
                            prefetchStrategy.e = consumedScroll
                        }
                    } else {
                        state.k?.g()
                        val consumedScroll =
                            scrollToBeConsumed - state.h
                        val layoutInfo = state.j()
                        if (prefetchingEnabled) {
                            val visibleItems = layoutInfo.g()

                            if (visibleItems.isNotEmpty()) {
                                val scrollingDown = consumedScroll < 0f

                                val indexToPrefetch =
                                    androidx.compose.foundation.lazy.a_2.a(layoutInfo, scrollingDown)

                                if (indexToPrefetch >= 0 && indexToPrefetch < layoutInfo.d()) {
                                    if (indexToPrefetch != prefetchStrategy.a) {
                                        if (prefetchStrategy.c != scrollingDown) {
                                            // the scrolling direction has been changed which means
                                            // the last prefetched is no more relevant
                                            prefetchStrategy.a = -1
                                            prefetchStrategy.b?.cancel()
                                            prefetchStrategy.b = null
                                        }
                                        prefetchStrategy.c = scrollingDown
                                        prefetchStrategy.a = indexToPrefetch
                                        prefetchStrategy.b =
                                            prefetchScheduler.a(
                                                indexToPrefetch,
                                            )
                                    }
                                    if (scrollingDown) {
                                        val lastItem = layoutInfo.g().last()
                                        val spacing = layoutInfo.f()
                                        val offset = lastItem.offset
                                        if (lastItem.size + offset + spacing - layoutInfo.h() < -consumedScroll) {
                                            prefetchStrategy.b?.b()
                                        }
                                    } else {
                                        val firstItem = layoutInfo.g().first()
                                        if (layoutInfo.j() - firstItem.offset < consumedScroll) {
                                            prefetchStrategy.b?.b()
                                        }
                                    }
                                }
                            }

                            prefetchStrategy.e = consumedScroll
                        }
                    }
                }
                // A remainder above half a unit is dropped from the result and cleared, while a
                // smaller one is reported as consumed and kept in state.h. Example: delta -10
                // makes previousDelta 10; if 3 remains, previousDelta becomes 7, state.h becomes
                // 0, and -7 is returned.
                if (!(abs(state.h) <= 0.5f)) {
                    previousDelta -= state.h
                    state.h = 0f
                }
                scrollConsumed = previousDelta
            }
            -scrollConsumed
        }
        3 -> {
            val materialState = captured as androidx.compose.material.c1_2
            // The offset is ignored, and the result is whatever A1 returns; h2_2 case 2 makes the
            // same call with a1_2.b.
            val offset = p as Float
            materialState.a().A1(androidx.compose.material.a1_2.a)
        }
        4 -> {
            val caption = captured as String
            val semantics = p as androidx.compose.ui.semantics.a0_2
            // caption goes to y_2.g and the value 5 to y_2.j on the same semantics receiver.
            androidx.compose.ui.semantics.y_2.g(semantics, caption)
            androidx.compose.ui.semantics.y_2.j(semantics, 5)
            Unit
        }
        5 -> {
            val component = captured as MainDataComponent
            val toInt = p as Int?
            val dispatcher = component.eventDispatcher
            if (dispatcher != null) {
                // Only the value 1 means foreground; null or any other value gives false.
                val isForeground =
                    toInt != null && toInt == 1
                // Each listener is timed with the wall clock, and its message is built every time
                // but logged only when DebugConfig.logEnabled is set. An exception from one
                // listener ends the loop, so later listeners miss the change; the exception goes
                // to ErrorLogger rather than to the caller.
                try {
                    for (listener in dispatcher.listeners) {
                        val startTime = System.currentTimeMillis()
                        listener.onAppForegroundStateChange(isForeground)
                        val message =
                            listener.javaClass.simpleName + " onAppForegroundStateChange cost " +
                                    (System.currentTimeMillis() - startTime) + "ms,isForeground is " + isForeground
                        if (DebugConfig.logEnabled) {
                            Log.d("MainActivityEventDispatcher", message)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }
            }
            Unit
        }
        6 -> {
            val fragment = captured as TradeContainerFragment
            val targetIndex = p as Int
            // An index outside subTabs throws before any tab change or event.
            val target = fragment.subTabs[targetIndex]
            // The event is logged only when moving into Shield from another tab; selectSubTab runs
            // even if the target is already selected.
            if (target == TradeSubTab.Shield && fragment.currentSubTab != TradeSubTab.Shield) {
                AppEventTracker.logEvent(
                    "app_screen_view_trades",
                    "shield_trading_viewed",
                    androidx.compose.foundation.gestures.k_2(13),
                )
            }
            fragment.selectSubTab(target)
            Unit
        }
        7 -> {
            // The interactor and the possibly null map are passed to RelayJsonRpcInteractor.F, and
            // its result is returned.
            val relayJsonRpcInteractor = captured as RelayJsonRpcInteractor
            @Suppress("UNCHECKED_CAST")
            val chunked = p as Map<String, String>?
            RelayJsonRpcInteractor.F(relayJsonRpcInteractor, chunked)
        }
        8 -> {
            val appKitParams = captured as com.valtatix.appkit.client.c.b_2
            val module = p as Module
            // This registers a single Boolean under the ENABLE_WEB_3_MODAL_ANALYTICS qualifier,
            // with its definition built by e_2 from appKitParams.
            module.single<Boolean>(
                named(AndroidCommonDITags.ENABLE_WEB_3_MODAL_ANALYTICS),
                definition = androidx.compose.foundation.layout.e_2(appKitParams) as org.koin.core.definition.Definition<Boolean>,
            )
            Unit
        }
        9 -> {
            val activity = captured as DexMainActivity
            val futureMarketPairWssBean = p as FutureMarketPairWssBean
            // getBlock is called with true as its second argument. A missing block, or a bean with
            // null data, leaves the activity unbound.
            val dataBlock = DataCentral.getBlock(
                FutureMarketDataBlock::class.java,
                true,
            )
            if (dataBlock != null) {
                val futureMarketDataBlock = dataBlock as FutureMarketDataBlock
                val pairs = futureMarketPairWssBean.data
                if (pairs != null) {
                    futureMarketDataBlock.bindOwnerAndUpdate(activity, pairs)
                }
            }
            Unit
        }
        10 -> {
            // Because of erasure, the cast checks only for Function2. The handler gets the strings
            // at positions 0 and 1 of pair, and its result is returned.
            val handler = captured as Function2<Any?, Any?, Any?>
            val pair = p as y3.c
            handler.invoke(pair.getString(0), pair.getString(1))
        }
        else -> {
            // Every caseId not matched above lands here: the subscriber is ignored, handler runs,
            // and Unit is returned whatever the handler yields.
            val handler = captured as Function0<*>
            val subscriber = p as AbstractSubscriber<*>?
            handler()
            Unit
        }
    }
}
