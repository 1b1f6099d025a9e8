/*
 * Adapts a single one-argument function object to about thirty unrelated handlers, chosen by the
 * integer kind fixed at construction. Each handler casts target to the one type it expects and
 * casts the argument the same way, so a kind paired with the wrong target or argument throws
 * ClassCastException. The only state is target and kind, and neither changes after construction.
 * The handlers cover stepping a seekable transition per frame, scrolling a lazy staggered grid,
 * link styling, bottom-sheet anchors, and click, data and error callbacks for deposit, swap and
 * futures screens.
 */
package androidx.compose.animation.core

import analytics.TrackingProvider
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.o0_2
import androidx.fragment.app.DialogFragment
import component.ComponentHost
import coin.CoinDataBlockProvider
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.compose.components.common.SheetDragState
import com.landaza.compose.components.common.SheetSwipeValue
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexaccount.conncet.step.DexWalletConnectStep2
import com.landaza.dexaccount.conncet.step2.DexWalletConnectStep2DeepLink
import com.landaza.dexaccount.mfa.VerifyCodeViewModel
import com.landaza.dexaccount.widget.AnnouncementTipsView
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexDepositLanviraActivity
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.lista.AsBNBApyData
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.highrisk.HighRiskAgreementDialogFragment
import com.landaza.finance.trade.instruction.view.InstructionCheckBox
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.activity.FutureBaseTradeSettingActivity
import com.landaza.futures.common.dialog.FuturesPriceAmendDialogFragment
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.common.position.dialog.FutureClosePositionFragment
import com.landaza.futures.common.trade.FuturesPlaceOrderSource
import com.landaza.futures.common.trade.FuturesPlaceOrderType
import com.landaza.futures.common.trade.PositionSide
import com.landaza.futures.common.trade.component.UmTradeSymbolComponentBase
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.twap.TwapDetailTradesFragment
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment
import com.landaza.futures.history.FutureHistoryByTypeFragment
import com.landaza.futures.history.shield.FutureShieldTransactionHistoryFragment
import com.landaza.futures.trade.component.UmTradeSymbolComponent
import com.landaza.futures.trade.dialog.ScaledOrderConfirmDialog
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.utils.RemoveAlnoNorTipHelper
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.util.ActivityStackManager
import errors.ErrorHandler
import errors.ErrorReporter
import format.ApplicationUtil
import app.currency.FutureTradeInfoBlock
import app.block.FuturesAccountOpenDataBlock
import app.kline.FuturesPlaceOrderRequest
import app.kline.AlnoNorNavigator
import compose.density.PackedOffset
import app.settings.ShowBalanceBlock
import app.block.MultiAssetMarginDataBlock
import numeric.Rounding
import checks.Preconditions
import app.state3.ValueHolder
import app.ui.binding.AsterCheckboxGroupBinding
import app.viewmodel.obtainViewModel
import dex.withdraw.DexWithdrawLimitData
import java.math.BigDecimal
import java.util.Arrays

// Shared callback whose body is selected by [kind].
class b1_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Routes p1 to the handler for kind; any kind outside 0 to 28 falls to onShieldHistoryError.
     * Most handlers return Unit, but kind 1 returns the negated consumed scroll, kinds 2 and 3
     * return a freshly built object and kind 4 returns a possibly replaced range.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> return onFrame(p1 as Long)
            1 -> return dispatchRawDelta(p1 as Float)
            2 -> return startSelectionEffect(p1 as o0_2?)
            3 -> return startContextMenuEffect(p1 as o0_2?)
            4 -> return resolveLinkRange(p1 as androidx.compose.ui.text.b_2.c<Any>)
            5 -> return onAnimationValue(p1 as g_2<*, *>)
            6 -> return onConfirmDialogClose(p1 as ImageView?)
            7 -> return onDecreasingSelected(p1 as InstructionCheckBox?)
            8 -> return onOpenWalletClick(p1 as AsterButton?)
            9 -> return onSheetSizeChanged(p1 as PackedOffset)
            10 -> return clearResult(p1 as String?)
            11 -> return onAssetSelected(p1 as DexDepositAsset?)
            12 -> return onDepositStateChanged(p1 as Boolean?)
            13 -> return onApyLoaded(p1 as AsBNBApyData?)
            14 -> return onLoadingChanged(p1 as Boolean?)
            15 -> return onRateChanged(p1 as BigDecimal?)
            16 -> return onWithdrawLimitLoaded(p1 as DexWithdrawLimitData?)
            17 -> return onPairChanged(p1 as Pair<*, *>)
            18 -> return onAgreementCheckedChanged(p1 as Boolean?)
            19 -> return onTradeSettingError(p1 as Throwable?)
            20 -> return onAmendDialogClose(p1 as ImageView?)
            21 -> return onBlocksReady(p1 as ComponentHost)
            22 -> return onLabelClick(p1 as TextView?)
            23 -> return onClosePositionClick(p1 as AsterButton?)
            24 -> return onSymbolChanged(p1 as Boolean?)
            25 -> return onTpslError(p1 as Throwable?)
            26 -> return onTradesLoaded(p1 as List<*>)
            27 -> return onTwapOrdersLoaded(p1 as List<*>?)
            28 -> return onContractUnitChanged(p1 as FutureContractUnitType?)
            else -> return onShieldHistoryError(p1 as Throwable?)
        }
    }

    /**
     * Turns the frame time into scaled play time and steps every queued entry, then the child
     * animation. Example: with target.l at 1_000_000 and time at 17_666_666, the delta is
     * 16_666_666; divided by a target.p of 2.0 and rounded, each animation is advanced by
     * 8_333_333 nanoseconds.
     */
    private fun onFrame(time: Long): Unit {
        val target = this.target as SeekableTransitionState<Any?>
        val deltaTimeNanos = time - target.l
        // The stored time is replaced before any stepping, so the next frame measures its delta
        // from this one even if a later step throws.
        target.l = time
        val playTimeNanos = Rounding.roundToLong(deltaTimeNanos.toDouble() / target.p)
        val vectorEntries = target.m
        var numNonStartedAnimations = 0
        // The entry pass, including compaction, runs only when vectorEntries.e() holds; otherwise
        // only the child animation is stepped.
        if (vectorEntries.e()) {
            val content = vectorEntries.a
            val size = vectorEntries.b
            for (i in 0 until size) {
                val entry = content[i] as SeekableTransitionState.a_2
                // Each entry is advanced by the same scaled play time and then flagged through c,
                // which marks it for the compaction below.
                SeekableTransitionState.m(entry, playTimeNanos)
                entry.c = true
            }
            val parent = target.e
            // The parent is notified once, after all entries have been stepped, not once per
            // entry.
            parent?.o()

            // Compact the entries, dropping the ones that are marked.
            val numLeft = vectorEntries.b
            val contentCompacting = vectorEntries.a
            for (i in 0 until numLeft) {
                val state = contentCompacting[i] as SeekableTransitionState.a_2
                // Each slot is copied back by the number of flagged entries seen before it,
                // keeping the unflagged ones in order. Example: with flags false, true, false,
                // slot 0 stays, slot 1 is copied onto itself and raises the count to 1, and slot 2
                // moves into slot 1, leaving two entries.
                contentCompacting[i - numNonStartedAnimations] = contentCompacting[i]
                if (state.c) {
                    numNonStartedAnimations++
                }
            }
            // The vacated tail is nulled so dropped entries are not kept alive by the backing
            // array, and the size is cut to match.
            Arrays.fill(contentCompacting, numLeft - numNonStartedAnimations, numLeft, null)
            vectorEntries.b = numLeft - numNonStartedAnimations
        }

        // The child animation is stepped only while it exists. Its g is refreshed from target.f
        // before stepping so it runs against the current value.
        val childAnimation = target.n
        if (childAnimation != null) {
            childAnimation.g = target.f
            SeekableTransitionState.m(childAnimation, playTimeNanos)
            target.p(childAnimation.d)
            // The child is dropped only once its d reaches exactly 1F; target.o() still runs on
            // that last frame.
            if (childAnimation.d == 1F) {
                target.n = null
            }
            target.o()
        }
        return Unit
    }

    // Applies a raw scroll delta to the grid state and returns the negated leftover.
    private fun dispatchRawDelta(delta: Float): Float {
        // The sign is flipped on entry and again on return, so the caller gets back the negated
        // amount in its own convention. If the guard below rejects the direction, nothing is
        // applied and zero is returned.
        val gridState = this.target as LazyStaggeredGridState
        var consumed = 0f
        var leftoverScroll = -delta
        val measureResult = gridState.d
        var newAnchor: androidx.compose.foundation.lazy.staggeredgrid.e_2? = null
        // A negative leftover needs gridState.d() and a positive one needs gridState.b(); a zero
        // delta passes both checks.
        if ((!(leftoverScroll < 0f) || gridState.d()) && (!(leftoverScroll > 0f) || gridState.b())) {
            // Pending scroll must not exceed half a unit when a new drag arrives; a larger value
            // means an earlier call left work unapplied, and Preconditions.fail is raised.
            if (!(Math.abs(gridState.k) <= 0.5f)) {
                Preconditions.fail("entered drag with non-zero pending scroll")
            }
            gridState.k += leftoverScroll
            // Only a pending amount beyond half a unit is applied, because smaller amounts round
            // to zero. Example: a leftover 0.3 plus a delta of 2.4 gives 2.7, which rounds to a
            // scrollDelta of 3.
            if (Math.abs(gridState.k) > 0.5f) {
                val pendingScroll = gridState.k
                val scrollDelta = Rounding.roundToInt(pendingScroll)
                // A null candidate means the current measurement cannot absorb the delta, so the
                // else branch below reports the old result instead.
                val candidate = measureResult.value.b(scrollDelta, !gridState.a)
                if (candidate != null) {
                    val previousAnchor = gridState.b
                    // When a previous anchor exists, it must also shift by the same delta; if that
                    // shift fails, the candidate is discarded too.
                    if (previousAnchor != null) {
                        val shiftedAnchor = previousAnchor.b(scrollDelta, true)
                        if (shiftedAnchor != null) {
                            gridState.b = shiftedAnchor
                            newAnchor = candidate
                        }
                    } else {
                        newAnchor = candidate
                    }
                }
                if (newAnchor != null) {
                    val isSettled = gridState.a
                    val stateAnchors = gridState.c
                    if (!isSettled && isSettled) {
                        gridState.b = newAnchor
                    } else {
                        if (isSettled) {
                            gridState.a = true
                        }
                        // The candidate's c is subtracted from pending scroll, leaving only what
                        // it did not consume.
                        gridState.k = gridState.k - newAnchor.c
                        measureResult.value = newAnchor
                        stateAnchors.d = newAnchor.b
                        stateAnchors.e.intValue = androidx.compose.foundation.lazy.staggeredgrid.h_2.b(stateAnchors.b, newAnchor.b)
                        // g becomes false only when the first lane starts at item 0 with an offset
                        // of 0 or less; any other position sets it true.
                        gridState.g.value = !(newAnchor.a[0] == 0 && newAnchor.b[0] <= 0)
                        val scrolledForward = newAnchor.e
                        gridState.f.value = scrolledForward
                        if (isSettled) {
                            gridState.q.a(0f, newAnchor.h, newAnchor.j)
                        }
                    }
                    androidx.compose.foundation.lazy.layout.g1_2.b(gridState.o)
                    // gridState.f receives the amount actually taken this call, the pending scroll
                    // before minus the pending scroll after.
                    gridState.f(pendingScroll - gridState.k, newAnchor)
                } else {
                    gridState.f(pendingScroll - gridState.k, measureResult.value)
                }
            }
            // A remainder above half a unit is not carried over: it is taken off the consumed
            // total and pending is reset. A remainder of half a unit or less stays in k for the
            // next call. Example: with a delta of -3, a leftover of 3 and 0.3 unconsumed, k keeps
            // 0.3 and the method returns -3.
            if (!(Math.abs(gridState.k) <= 0.5f)) {
                leftoverScroll -= gridState.k
                gridState.k = 0.0f
            }
            consumed = leftoverScroll
        }
        return -consumed
    }

    /**
     * Builds the result object from the selection manager; the scope argument does not take part.
     */
    private fun startSelectionEffect(scope: o0_2?): Any {
        val manager = this.target as TextFieldSelectionManager
        return androidx.compose.foundation.text.w1_2(manager)
    }

    private fun startContextMenuEffect(scope: o0_2?): Any {
        val menuState = this.target as androidx.compose.foundation.text.contextmenu.internal.i_2
        // menuState.e.e() is called before the result object is built from menuState.
        menuState.e.e()
        return androidx.compose.foundation.text.contextmenu.internal.o_2(menuState)
    }

    /**
     * Only the two link kinds in g_2 are changed, and only when their b() is null: the range is
     * copied through c.a with the link rebuilt against the target text. Every other range is
     * returned as it came in.
     */
    private fun resolveLinkRange(it: androidx.compose.ui.text.b_2.c<Any>): androidx.compose.ui.text.b_2.c<Any> {
        val text = this.target as androidx.compose.ui.text.o0_2
        var result = it
        val range = it.a as androidx.compose.ui.text.b_2.a_2
        if (range is androidx.compose.ui.text.g_2.b_2) {
            if (range.b() == null) {
                // The first link kind returns at once, so the second check is never reached for
                // it.
                return androidx.compose.ui.text.b_2.c.a(it, androidx.compose.ui.text.g_2.b_2.c(range, text), 0, 0, 14)
            }
        }
        if (range is androidx.compose.ui.text.g_2.a_2) {
            if (range.b() == null) {
                result = androidx.compose.ui.text.b_2.c.a(it, androidx.compose.ui.text.g_2.a_2.c(range, text), 0, 0, 14)
            }
        }
        return result
    }

    private fun onAnimationValue(animation: g_2<*, *>): Unit {
        val sheetState = this.target as androidx.compose.material3.d_2
        (animation.e.value as Number).toFloat()
        // sheetState.d() is called once for each animation value delivered.
        sheetState.d()
        return Unit
    }

    private fun onConfirmDialogClose(it: ImageView?): Unit {
        val dialog = this.target as ScaledOrderConfirmDialog
        // Dismissing with state loss allowed keeps the close button from crashing after the host
        // has saved its state. The cancel callback is told UserCancel.Close only when one was set.
        dialog.dismissAllowingStateLoss()
        val callback = dialog.cancelCallback
        if (callback != null) {
            callback.c(UserCancel.Close)
        }
        return Unit
    }

    private fun onDecreasingSelected(it: InstructionCheckBox?): Unit {
        val dialog = this.target as ScaledOrderDistributionSelectDialog
        // Picking this option always applies DistributionStrategy.DECREASING to the dialog.
        dialog.selectDistributionStrategy(FutureScaledOrder.DistributionStrategy.DECREASING)
        return Unit
    }

    private fun onOpenWalletClick(button: AsterButton?): Unit {
        val fragment = this.target as DexWalletConnectStep2DeepLink
        // The connect status is reported before the link is opened, so it is recorded even when no
        // app can handle the link.
        fragment.onConnectStatus(DexConnectType.WALLETCONNECT, "select_wallet", "deeplink", null)
        val intent = Intent("android.intent.action.VIEW")
        // The parent fragment must be DexWalletConnectStep2 for its bundleData (the connect URI) to
        // be read. Any other parent throws ClassCastException.
        intent.setData(Uri.parse((fragment.getParentFragment() as DexWalletConnectStep2).bundleData))
        try {
            fragment.startActivity(intent)
        } catch (e: Exception) {
            // No app can open the link: show a tip on top of the current activity instead.
            val message = ViewExt.getStringOrEmpty(R.string.dex_walletconnect_step1_tips1)
            val tips = arrayListOf<ValueHolder?>(ValueHolder().also {
                it._value = message
            })
            val activity = ActivityStackManager.INSTANCE.getTopActivity()
            // The tip appears only on a live top activity that is not finishing; otherwise the
            // failure is dropped silently.
            if (activity != null && !activity.isFinishing() && !tips.isEmpty()) {
                val existingTips = ArrayList<View>()
                val decorView = activity.getWindow().getDecorView()
                val group = decorView as? ViewGroup
                if (group != null) {
                    // Decor view children are scanned from last to first and every existing
                    // AnnouncementTipsView is collected, then removed, so at most one tip stays on
                    // screen.
                    for (i in group.getChildCount() - 1 downTo 0) {
                        val childAt = group.getChildAt(i)
                        if (childAt is AnnouncementTipsView) {
                            existingTips.add(childAt)
                        }
                    }
                    for (view in existingTips) {
                        AnnouncementTipsView.TipDismisser.removeFromParent(view)
                    }
                    val tipsView = AnnouncementTipsView(activity)
                    group.addView(tipsView)
                    val layoutParams = tipsView.getLayoutParams()
                    // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT, so the tip
                    // spans the full width at its natural height.
                    layoutParams.width = -1
                    layoutParams.height = -2
                    tipsView.setLayoutParams(layoutParams)
                    AnnouncementTipsView.setTips(tipsView, tips)
                }
            }
        }
        return Unit
    }

    private fun onSheetSizeChanged(it: PackedOffset): Unit {
        val dragState = this.target as SheetDragState
        // The height is read from the low 32 bits of the packed value.
        val sheetHeight = (it.packedValue and 0xFFFFFFFFL).toInt().toFloat()
        // A height of zero or less is ignored until the sheet has been measured.
        if (sheetHeight > 0f) {
            val anchoredState = dragState.state
            val currentAnchors = anchoredState.anchors
            val hidden = SheetSwipeValue.Hidden
            // Anchors are rebuilt only when Hidden is not already at the new height. Example: a
            // height of 800 gives Expanded at 0 and Hidden at 800, and an offset of 300 then
            // resolves to Expanded.
            if (currentAnchors.positionOf(hidden) != sheetHeight) {
                val swipeAnchors = androidx.compose.foundation.gestures.v0_2<SheetSwipeValue>()
                swipeAnchors.a(SheetSwipeValue.Expanded, 0f)
                swipeAnchors.a(hidden, sheetHeight)
                val keys = swipeAnchors.a
                val positions = swipeAnchors.b
                // Positions are trimmed to the number of keys, so unused capacity in the builder's
                // array does not become extra anchors.
                val newAnchors = androidx.compose.foundation.gestures.a0_2(keys, positions.copyOfRange(0, keys.size))
                val offset = anchoredState.offset
                val currentValue = anchoredState.currentValue
                // A NaN offset means there is no position yet, so the current value is kept. The
                // current value is also kept when no anchor is nearest the offset.
                val targetValue = if (!offset.isNaN()) {
                    newAnchors.closestAnchor(offset) ?: currentValue
                } else {
                    currentValue
                }
                // updateAnchors is called only when the anchors actually differ, which keeps an
                // unchanged layout from resetting the sheet's target.
                if (currentAnchors != newAnchors) {
                    anchoredState.updateAnchors(newAnchors, targetValue)
                }
            }
        }
        return Unit
    }

    private fun clearResult(code: String?): Unit {
        val viewModel = this.target as VerifyCodeViewModel
        // The result is reset to null whatever code arrives, so observers see a cleared state.
        viewModel.resultLiveData.value = null
        return Unit
    }

    private fun onAssetSelected(asset: DexDepositAsset?): Unit {
        val activity = this.target as DexDepositActivity
        // The chosen asset is passed through as is, including null, and the second argument is
        // always null.
        activity.updateAsset(asset, null)
        return Unit
    }

    private fun onDepositStateChanged(it: Boolean?): Unit {
        val activity = this.target as DexDepositLanviraActivity
        // The Boolean is not inspected; any change refreshes the tips.
        activity.updateTips()
        return Unit
    }

    private fun onApyLoaded(it: AsBNBApyData?): Unit {
        val fragment = this.target as DexSelectTokenBottomSheetDialogFragment
        val comprehensiveApy = it?.comprehensiveApy
        // The APY text is updated only when a comprehensive APY exists; it is formatted as a
        // percentage with four decimal places.
        if (comprehensiveApy != null) {
            val apy = ApplicationUtil.formatPercentFourPlaces(comprehensiveApy)
            fragment.updateTokenApy("ASBNB", apy)
        }
        return Unit
    }

    private fun onLoadingChanged(it: Boolean?): Unit {
        val activity: BaseActivity = this.target as ElleZoActivity
        // Only true hides the loading view; false and null both close the screen through
        // finishView.
        if (it == true) {
            activity.hideLoading()
        }
        else {
            activity.finishView()
        }
        return Unit
    }

    private fun onRateChanged(rate: BigDecimal?): Unit {
        var rate = rate
        val activity = this.target as SwapActivity
        if (rate == null) {
            // A missing rate falls back to 1, so updateRateText always runs with a number.
            rate = BigDecimal.ONE
        }
        activity.secondaryRate = rate
        activity.updateRateText()
        return Unit
    }

    private fun onWithdrawLimitLoaded(it: DexWithdrawLimitData?): Unit {
        val activity = this.target as DexWithdrawLanviraActivity
        // Any loaded limit, including null, refreshes the available-amount tip.
        activity.updateAvailableTip()
        return Unit
    }

    private fun onPairChanged(it: Pair<*, *>): Unit {
        val liveData: androidx.lifecycle.MutableLiveData<Pair<Any, Any>> = this.target as androidx.lifecycle.MediatorLiveData<Pair<Any, Any>>
        val first = it.component1()
        val second = it.component2()
        // A pair with either part null is dropped and the live data keeps its previous value.
        // LiveData's value setter must run on the main thread.
        if (first != null && second != null) {
            liveData.value = Pair(first, second)
        }
        return Unit
    }

    private fun onAgreementCheckedChanged(checked: Boolean?): Unit {
        val dialog = this.target as HighRiskAgreementDialogFragment
        // Null counts as unchecked. binding!! throws if the dialog's view is already gone.
        val checkerDrawable = if (checked == true) dialog.checkerSelectedIcon else dialog.checkerDefaultIcon
        dialog.binding!!.imageView.setImageDrawable(checkerDrawable)
        return Unit
    }

    private fun onTradeSettingError(e: Throwable?): Unit {
        val activity = this.target as FutureBaseTradeSettingActivity
        // Only AquariusNetworkException passes through as is; any other throwable reaches
        // reportError as null.
        ErrorReporter.reportError(activity, e as? AquariusNetworkException)
        return Unit
    }

    private fun onAmendDialogClose(it: ImageView?): Unit {
        val fragment: DialogFragment = this.target as FuturesPriceAmendDialogFragment
        // Closing with state loss allowed avoids a crash when the fragment state has already been
        // saved.
        fragment.dismissAllowingStateLoss()
        return Unit
    }

    /**
     * Each block is optional, and a missing one skips only its own observer.
     */
    private fun onBlocksReady(host: ComponentHost): Unit {
        val fragment = this.target as FutureFundsFragment
        val accountBlock = host.findBlock(FuturesAccountOpenDataBlock::class.java)
        if (accountBlock != null) {
            // The account opened or closed: the funds are loaded again (the fragment's own refresh).
            accountBlock.observe(fragment) { fragment.refreshFundsData() }
        }
        val tradeInfoBlock = host.findBlock(FutureTradeInfoBlock::class.java)
        if (tradeInfoBlock != null) {
            // New trade info (mark prices) changes the USD sums, so the header is redrawn.
            tradeInfoBlock.observe(fragment) { fragment.updateBalanceDisplay(true) }
        }
        val visibilityBlock = host.findBlock(ShowBalanceBlock::class.java)
        val multiAssetDataBlock = host.findBlock(MultiAssetMarginDataBlock::class.java)
        // The currency rates come from the fragment's view model and are observed only when the
        // holder is non-null.
        val currencyRateHolder = fragment.obtainViewModel().getCurrencyRates()
        val marginBlock = host.findBlock(MultiAssetMarginDataBlock::class.java)
        if (marginBlock != null) {
            // Each margin value is forwarded to a callback object built with the fragment and kind
            // 22.
            val onMarginChanged = androidx.compose.foundation.y_2(captured = fragment, kind = 22)
            fragment.observeDataBlock(marginBlock) { onMarginChanged.invoke(it) }
        }
        if (visibilityBlock != null) {
            val visibilityListener = FutureFundsFragment.BalanceVisibilityListener()
            visibilityBlock.observe(fragment) { visibilityListener.onData(it) }
        }
        // The coin block class comes from a provider and may be null, in which case the balance
        // list is not observed.
        val coinDataBlockClass = CoinDataBlockProvider.getCoinDataBlockClass()
        if (coinDataBlockClass != null) {
            val balanceListBlock = host.findBlock(coinDataBlockClass) as SimpleDataBlock<Any?>?
            if (balanceListBlock != null) {
                val balanceListener = fragment.BalanceListListener()
                balanceListBlock.observe(fragment) { balanceListener.onData(it) }
            }
        }
        if (multiAssetDataBlock != null) {
            // The multi-asset block is observed through a second callback object built with the
            // fragment and kind 23.
            fragment.observeDataBlock(multiAssetDataBlock, z1_2(fragment, 23) as (app.futures.bean.MarginConfigState) -> Unit)
        }
        if (currencyRateHolder != null) {
            // Each rate value is forwarded to a callback object built with the fragment and kind
            // 17.
            val rateCallback = androidx.compose.foundation.text.d_2(fragment, 17)
            currencyRateHolder.observe(fragment) { rateCallback.invoke(it) }
        }
        return Unit
    }

    private fun onLabelClick(it: TextView?): Unit {
        val binding = this.target as AsterCheckboxGroupBinding
        val checkbox = binding.checkbox
        // Tapping the label flips the checkbox, so it behaves like tapping the box itself.
        checkbox.isChecked = !checkbox.isChecked
        return Unit
    }

    private fun onClosePositionClick(it: AsterButton?): Unit {
        val fragment = this.target as FutureClosePositionFragment
        val position = fragment.position
        if (position != null) {
            val symbol = position.symbol
            // Only a tab type of exactly LIMIT places a limit order; every other value, including
            // null, places a market order.
            val orderType = if (fragment.getTabType() == "LIMIT") FutureOrderType.LIMIT else FutureOrderType.MARKET
            // The close request takes its symbol and side from the held position, and
            // PositionSide.valueOf throws if positionSide matches no constant. Data is reloaded
            // right after the request fires.
            fragment.getTabConfig().trigger(FuturesPlaceOrderRequest(symbol, orderType, FuturesPlaceOrderSource.ClosePosition, PositionSide.valueOf(position.positionSide), FuturesPlaceOrderType.Normal))
            fragment.loadData()
        }
        val page = "close_position_prompt"
        val key = "module"
        val s = fragment.getTitle()
        // The tracking event is built and sent after the order step, whether or not a position
        // existed.
        val builder = TrackingProvider.create(AppContextHolder.getApplication()).cache
        builder.setViewId(it)
        builder.addProperty(page, key)
        builder.addProperty(s, "\$url")
        builder.send()
        return Unit
    }

    private fun onSymbolChanged(it: Boolean?): Unit {
        val base = this.target as UmTradeSymbolComponentBase
        // The base must be a UmTradeSymbolComponent, or the cast throws before the pair is read.
        val component = base as UmTradeSymbolComponent
        val pair = component.marketState.marketPair
        // Without a pair nothing changes. The symbol text and the order panel update only when
        // the component's binding exists (refreshContent).
        if (pair != null) {
            (component.tradeUtilsDelegate.value as RemoveAlnoNorTipHelper).setSelectedPair(pair)
            component.refreshContent()
        }
        return Unit
    }

    private fun onTpslError(e: Throwable?): Unit {
        val viewModel = this.target as TpslViewModel
        viewModel.setError(e)
        return Unit
    }

    private fun onTradesLoaded(it: List<*>): Unit {
        val fragment = this.target as TwapDetailTradesFragment
        // A batch of fewer than 20 items marks the adapter as having no more data. Example: 12
        // items set noMoreData and hide the empty view.
        if (it.size < 20) {
            fragment.tradesAdapter.noMoreData = true
        }
        val emptyView = fragment.emptyView
        if (emptyView != null) {
            // 0 is VISIBLE and 8 is GONE, so the empty view shows only for an empty list.
            emptyView.setVisibility(if (it.isEmpty()) 0 else 8)
        }
        fragment.tradesAdapter.replaceItemsAndNotify(it)
        return Unit
    }

    private fun onTwapOrdersLoaded(it: List<*>?): Unit {
        val fragment = this.target as UmTradeTwapOrderFragment
        var list: List<*>? = null
        // While running, only orders whose symbol equals the last selected one are kept; a null
        // input stays null. When not running, the list is used unfiltered.
        if (fragment.running) {
            val currentSymbol = AlnoNorNavigator.getLastAlnoNor()
            if (it != null) {
                val filtered = ArrayList<Any?>()
                list = filtered
                for (order in it) {
                    if ((order as TwapOrderBean).symbol == currentSymbol) {
                        filtered.add(order)
                    }
                }
            }
        } else {
            list = it
        }
        // The tip hides only when there is at least one order to show; a null or empty list shows
        // it.
        if (list != null && !list.isEmpty()) {
            fragment.tipView.setVisibility(8)
        }
        else {
            fragment.tipView.setVisibility(0)
        }
        val adapter = fragment.adapter
        if (adapter != null) {
            // Replacing items under the adapter's lock keeps other updates that lock on the same
            // adapter from running at the same time.
            synchronized(adapter) {
                adapter.replaceItemsAndNotify(list)
            }
        }
        return Unit
    }

    private fun onContractUnitChanged(it: FutureContractUnitType?): Unit {
        val fragment = this.target as FutureHistoryByTypeFragment
        // A null unit is ignored. Otherwise every row is redrawn, because the unit changes how
        // rows are displayed rather than which rows there are.
        if (it != null) {
            fragment.contractUnitType = it
            val adapter = fragment.adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }

    private fun onShieldHistoryError(e: Throwable?): Unit {
        val fragment = this.target as FutureShieldTransactionHistoryFragment
        // Every error reaching this fallback kind is handed to ErrorHandler together with the
        // fragment.
        ErrorHandler.handleError(fragment, e)
        return Unit
    }
}
