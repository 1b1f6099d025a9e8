/*
 * Holds eight unrelated one-argument callbacks in one class, selected by a in invoke, with b, c
 * and d carrying the captured values each branch casts back. Branch 0 paints a text range and then
 * the text layout onto a draw scope, 1 pushes a navigation entry, 2 reacts to a derivatives
 * config, 3 reverses a futures position and 4 applies a pair filter. Branches 5 and 6 forward
 * results, and any other a handles a failed auth request send. Each branch casts its receiver to
 * its own type, so a caller must pass what that a expects.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.Fragment
import coinbase.CoinbaseAction
import coinbase.RequestInfo
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.DerivativesConfig
import com.landaza.data.beans.hideOptionsPosition
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexaccount.mfa.MfaContentLambda
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.futures.common.funds.positions.FuturePositionsParentFragment
import com.landaza.futures.position.FuturePositionItemDelegate
import com.landaza.futures.position.dialog.ReverseConfirmDialogFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.sign.engine.use_case.calls.SessionAuthenticateUseCase
import kotlinx.coroutines.CompletableDeferred
import androidx.navigation.NavBackStackEntry as ComposableEntry
import app.utils.SharedInstanceHolder
import topic.SubscriptionTopic
import java.math.BigDecimal

class g1_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (a) {
            0 -> {
                val fieldState = b as o2_2
                val selection = (c as androidx.compose.ui.text.input.e0_2).b
                val offsetMapping = d as androidx.compose.ui.text.input.x_2
                val scope = receiver as DrawScope
                // Nothing is drawn when d() returns null. Otherwise at most one range is painted:
                // the first of A, B and the selection whose t0_2.d check is false. r0_2.a runs
                // afterwards on the same canvas.
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    val canvas = scope.C1().a()
                    val highlightRange = (fieldState.A.value as androidx.compose.ui.text.t0_2).a
                    val previewRange = (fieldState.B.value as androidx.compose.ui.text.t0_2).a
                    val textLayout = layoutResult.a
                    // paint comes from fieldState and is reused across calls. Each branch sets its
                    // color before drawing, so a color left from an earlier frame does not carry
                    // over.
                    val paint = fieldState.y
                    val selectionColor = fieldState.z
                    if (!androidx.compose.ui.text.t0_2.d(highlightRange)) {
                        paint.f(selectionColor)
                        val start = offsetMapping.i(androidx.compose.ui.text.t0_2.g(highlightRange))
                        val end = offsetMapping.i(androidx.compose.ui.text.t0_2.f(highlightRange))
                        // Both ends are passed through offsetMapping.i; when they map to the same
                        // offset no path is drawn.
                        if (start != end) {
                            canvas.r(textLayout.m(start, end), paint)
                        }
                    } else if (!androidx.compose.ui.text.t0_2.d(previewRange)) {
                        val colorValue = textLayout.a.b.c()
                        // Falls back to the default color when the text style has none.
                        val baseColor = if (colorValue != 16L) colorValue else androidx.compose.ui.graphics.h0_2.b
                        // The preview range's color is built by h0_2.b from the base color and 0.2
                        // times its h0_2.d value.
                        paint.f(
                            androidx.compose.ui.graphics.h0_2.b(
                                androidx.compose.ui.graphics.h0_2.d(baseColor) * 0.2f,
                                baseColor,
                            )
                        )
                        val start = offsetMapping.i(androidx.compose.ui.text.t0_2.g(previewRange))
                        val end = offsetMapping.i(androidx.compose.ui.text.t0_2.f(previewRange))
                        if (start != end) {
                            canvas.r(textLayout.m(start, end), paint)
                        }
                    } else if (!androidx.compose.ui.text.t0_2.d(selection)) {
                        paint.f(selectionColor)
                        val start = offsetMapping.i(androidx.compose.ui.text.t0_2.g(selection))
                        val end = offsetMapping.i(androidx.compose.ui.text.t0_2.f(selection))
                        if (start != end) {
                            canvas.r(textLayout.m(start, end), paint)
                        }
                    }
                    androidx.compose.ui.text.r0_2.a(canvas, textLayout)
                }
                Unit
            }
            1 -> {
                val stack = b as SnapshotStateList<Any?>
                val entry = c as ComposableEntry
                val navigator = d as androidx.navigation.compose.m_2
                // The entry is added before l_2 runs, so l_2 receives a stack that already holds
                // it; the branch returns whatever l_2 returns.
                stack.add(entry)
                androidx.navigation.compose.l_2(navigator, entry, stack)
            }
            2 -> {
                val fragment = b as FuturePositionsParentFragment
                val f = c as Fragment
                val container = d as Fragment?
                val result = receiver as DerivativesConfig
                // Work is done only when the hide flag changes, so repeated identical configs
                // leave the pager alone. The flag is stored first because the indicator visibility
                // and the page list below read it. Example: the flag is false and the config says
                // hide, so the options indicator is hidden and the pages become just f.
                if (fragment.hideOptions != result.hideOptionsPosition()) {
                    fragment.hideOptions = result.hideOptionsPosition()
                    val view = fragment.getIndicatorView(FuturePositionsParentFragment.Indicator.OPTIONS)
                    if (view != null) {
                        with(ViewExt) { view.setVisible(!fragment.hideOptions) }
                    }
                    val viewPagerFragments = java.util.ArrayList<Fragment>()
                    viewPagerFragments.add(f)
                    if (!fragment.hideOptions && container != null) {
                        viewPagerFragments.add(container)
                    }
                    // A null adapter skips the page update, while the new flag stays stored.
                    fragment.adapter?.setFragmentsAndUpdate(viewPagerFragments)
                }
                Unit
            }
            3 -> {
                val symbol = b as FutureMarketPair
                val position = c as FuturePosition
                val outer = d as FuturePositionItemDelegate
                val size = receiver as AsterButton
                // A missing exchange info or lot size counts as zero, which turns the size check
                // off. Example: with lot size 10 and amount -12, abs gives 12, which is above 10,
                // so a toast is shown and the return leaves invoke with no reversal.
                val marketLotSize = symbol.exchangeInfo?.getMarketLotSize() ?: BigDecimal.ZERO
                if (marketLotSize > BigDecimal.ZERO) {
                    val amount = position.positionAmount.toString()
                    if (BigDecimal(amount).abs() > marketLotSize) {
                        KitToast.Companion.show(
                            size.context,
                            ViewExt.getStringOrEmpty(R.string.reverse_market_limit_failed_tip),
                            null,
                            null,
                            52,
                        )
                        return Unit
                    }
                }
                // With the confirmation setting on, the position goes to the dialog both as the
                // KEY_POSITION argument and through the confirm handler built from outer, position
                // and symbol. Otherwise the event is logged and the reversal starts at once.
                if (SharedInstanceHolder.instance.isShowReversePositionConfirmation()) {
                    val mergeMaintainDown = r_2<Unit>(position, 26)
                    val onCloseListener = MfaContentLambda(outer, position, symbol)
                    val m = Bundle()
                    m.putParcelable("KEY_POSITION", position)
                    val mergeMaintainDown2 = ReverseConfirmDialogFragment()
                    mergeMaintainDown2.setArguments(m)
                    mergeMaintainDown2.onConfirm = onCloseListener as (Boolean, FuturePosition) -> Unit
                    mergeMaintainDown2.onCancel = mergeMaintainDown
                    mergeMaintainDown2.showDialog(outer.fragmentManager, "ReverseConfirmDialogFragment")
                } else {
                    AppEventTracker.logEvent(
                        "TradePage",
                        "futures_reverse_order",
                        androidx.compose.animation.core.w1_2(5, symbol, position),
                    )
                    // If tradeViewModel is null, no reversal happens, although the event has already
                    // been logged.
                    outer.tradeViewModel?.reversePosition(position)
                }
                Unit
            }
            4 -> {
                val filters = b as ArrayList<SymbolFilterBean>
                val activity = c as TransactionHistoryFragment
                val currentPair = d as String
                val key = receiver as String
                // value is the first filter whose first equals key, or null.
                val value = filters.find { it.first == key }
                activity.getFilterViewModel().pairFilter = (
                    if (key == currentPair) {
                        Filter.FilterBuilder.AllPairs
                    } else {
                        Filter.FilterBuilder.AssetPairFilter(value?.first ?: "", value?.second ?: "")
                    }
                )
                // The filter is assigned before applyFilter runs. Then the labels are updated, and
                // a refresh is triggered if refreshLayout exists.
                activity.getFilterViewModel().applyFilter()
                activity.updateFilterLabels()
                activity.refreshLayout?.autoRefresh()
                Unit
            }
            5 -> RelayJsonRpcInteractor.u(
                b as Function0<Unit>,
                c as RelayJsonRpcInteractor,
                d as Function1<Any?, Unit>,
                receiver as Result<Any?>,
            )
            6 -> {
                val onResult = b as Function1<Any?, Any?>
                val block = c as RequestInfo
                val accountManager = d as String
                val authToken = receiver as List<Any?>
                // The request takes the two parts of the captured RequestInfo, the captured string
                // and the receiver list, and is passed to onResult.
                onResult.invoke(CoinbaseAction.Request(block.first, block.second, accountManager, authToken))
                Unit
            }
            else -> {
                val callback = b as SessionAuthenticateUseCase
                val topic = c as SubscriptionTopic
                val authObject = d as CompletableDeferred<Result<Any?>>
                val additionalData = receiver as Throwable
                // The topic is unsubscribed and the error logged before the deferred is completed,
                // so a coroutine awaiting it gets the failure after those calls have run.
                callback.a.unsubscribe(topic)
                callback.l.error("Failed to send a auth request: $additionalData")
                authObject.complete(Result.failure(additionalData))
                Unit
            }
        }
    }
}
