/*
 * Packs many unrelated one-argument callbacks into one function class. The constructor fixes a
 * receiver and a case number, and each invoke casts the receiver and the argument to the types
 * that case expects before running its body. A case paired with the wrong receiver or argument
 * type fails with ClassCastException when it is invoked, not when it is built. Most cases return
 * Unit, but cases 5, 7, 9, 12 and 20 return a computed value. ConnectionObserver wraps an instance
 * so that it can receive observer values.
 */
package dispatch

import app.adapters.TopicsViewModel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.b1_2
import androidx.compose.animation.core.g_2
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.foundation.layout.l3_2
import androidx.compose.foundation.o0_2
import androidx.compose.foundation.text.b3_2
import androidx.compose.foundation.text.b4_2
import androidx.compose.foundation.text.selection.y_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.foundation.text.u3_2
import androidx.compose.material3.z1_2
import app.block.FutureExchangeInfoBlock
import click.ClickBinder
import com.data.datacentral.DataCallback
import com.velnenor.android.uikit.dialogs.Align
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.EventParams
import com.landaza.compose.components.common.SheetDragState
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexaccount.mfa.VerifyCodeViewModel
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.transfer.TransferActivity
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.finance.trade.instruction.view.InstructionCheckBox
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.futures.common.R
import com.landaza.futures.common.dialog.FuturesPriceAmendDialogFragment
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.trade.component.DialogDismissListener
import com.landaza.futures.common.trade.component.FutureTradeOrderBookComponent
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.common.trade.component.UmTradeSymbolComponentBase
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.trade.dialog.ChaseOrderDetailDialog
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import app.ui.binding.PriceAmendBinding
import app.dex.DexTransactionResult
import j1.k_2
import java.math.BigDecimal
import app.ellezo.ElleZoUiState
import app.ui.dialog.OkDialog
import kotlin.math.roundToInt

/**
 * Shared lambda implementation: [caseId] selects which body runs against [target].
 */
class LambdaDispatcher(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * Dispatches on caseId. Any value outside 0 to 28, negative ones included, reaches the last
     * branch, which casts the receiver to TpslViewModel and the argument to Disposable.
     */
    override fun invoke(it: Any?): Any? {
        when (caseId) {
            0 -> {
                target as DataCallback
                it as CurrentConnectPo
                // The current connection is handed to the callback as its data block's value.
                target.onData(it)
                return Unit
            }
            1 -> {
                target as SeekableTransitionState<*>
                it as Long
                target.l = it
                return Unit
            }
            2 -> {
                target as l3_2
                it as g_2<*, *>
                // The argument's f is cast to AnimationVector1D, so a vector with any other number
                // of dimensions throws here.
                target.invoke(it.e.value, (it.f as AnimationVector1D).value)
                return Unit
            }
            3 -> {
                target as CombinedClickableNode
                it as o0.d_2
                if (target.v) target.w.invoke()
                return Unit
            }
            4 -> {
                target as b3_2
                it as o0.d_2
                target.d(it.a, y_2.a_2.a)
                return Unit
            }
            5 -> {
                target as u3_2
                // Clamps the requested delta so that a stays between 0 and b. With a at 8, b at 10
                // and delta 5, afterDelta is 13, so delta becomes 2 and a ends at 10. With a at 3
                // and delta -5, afterDelta is -2, so delta becomes -3 and a ends at 0. The
                // returned value is the delta actually applied, not the one requested.
                var delta = it as Float
                val afterDelta = target.a.floatValue + delta
                if (afterDelta > target.b.floatValue) {
                    delta = target.b.floatValue - target.a.floatValue
                } else if (afterDelta < 0f) {
                    delta = -target.a.floatValue
                }
                target.a.floatValue = target.a.floatValue + delta
                return delta
            }
            6 -> {
                target as z1_2
                it as g_2<*, *>
                // The range runs from a up to 0, so coerceIn throws if a is above 0. With a at
                // -100, a value of -250 becomes -100, 30 becomes 0, and -40 is kept.
                target.c.floatValue = (it.e.value as Number).toFloat().coerceIn(target.a, 0f)
                return Unit
            }
            7 -> {
                val lambda = target as androidx.compose.runtime.l3_2
                return androidx.compose.runtime.l3_2.b(lambda, it)
            }
            8 -> {
                target as TopicsViewModel
                target.setError(it as Throwable)
                return Unit
            }
            9 -> {
                target as FutureExchangeInfoBlock
                return FutureExchangeInfoBlock.handleError(target, it as Throwable)
            }
            10 -> {
                target as ChaseOrderDetailDialog
                it as TextView
                // The clicked view is only type-checked; dismissAllowingStateLoss closes the
                // dialog even after the host's state has been saved.
                target.dismissAllowingStateLoss()
                return Unit
            }
            11 -> {
                target as ScaledOrderDistributionSelectDialog
                @Suppress("UNUSED_VARIABLE") val view = it as InstructionCheckBox
                // Every click sets INCREASING; the checkbox's checked state is not read.
                target.distributionStrategy = FutureScaledOrder.DistributionStrategy.INCREASING
                return Unit
            }
            12 -> {
                target as SheetDragState
                it as j1.d_2
                val progress = target.state.f.floatValue
                // A NaN reading becomes 0 instead of reaching roundToInt, which throws on NaN;
                // 12.6 rounds to 13. The mask keeps a negative result inside the low 32 bits, so
                // -1 is packed as 0xFFFFFFFF.
                val width = if (progress.isNaN()) 0 else progress.roundToInt()
                // Packs x = 0 into the high 32 bits and the rounded value into the low 32 bits
                return k_2((0L shl 32) or (width.toLong() and 0xFFFFFFFFL))
            }
            13 -> {
                target as DexAccountViewModel
                it as EventParams
                // The selected chain is looked up once for each key. When there is no chain, or
                // its id or name is null, an empty string is written under that key.
                val currentChain = target.getSelectedChain()
                val chainId = currentChain?.chainId ?: ""
                it.putString("chain_id", chainId)
                val chainName = target.getSelectedChain()?.name ?: ""
                it.putString("chain_name", chainName)
                return Unit
            }
            14 -> {
                target as VerifyCodeViewModel
                it as String
                target.launchRequest(o0_2(6, target, it))
                return Unit
            }
            15 -> {
                target as DexDepositViewModel
                it as String
                target.tabSource.setValue(it)
                target.hideLoading()
                return Unit
            }
            16 -> {
                target as DexDepositViewModel
                it as Throwable
                target.hideLoading()
                // A throwable with no message yields a failed result carrying an empty string.
                target.resultState.setValue(DexTransactionResult(false, it.message ?: ""))
                return Unit
            }
            17 -> {
                target as ElleZoActivity
                // A null state is replaced with a freshly constructed ElleZoUiState, so this case
                // never writes null to loadingState.
                val state = it as ElleZoUiState?
                val result = state ?: ElleZoUiState()
                target.loadingState.value = result
                return Unit
            }
            18 -> {
                target as TransferActivity
                // The balance list's observer: the value is not read, the confirm button is
                // re-evaluated against the new balance (as the activity's own assetItems observer).
                @Suppress("UNUSED_VARIABLE") val coinBalanceList = it as List<*>
                target.updateConfirmEnabled()
                return Unit
            }
            19 -> {
                target as MeasurementHandle?
                it as Throwable
                // When the handle is null, the safe call skips it and the error is dropped.
                // Otherwise the measurement ends under the fixed labels withdraw_gas_params and
                // rpc, with the throwable attached.
                target?.finish("withdraw_gas_params", "rpc", it, null)
                return Unit
            }
            20 -> {
                target as FutureMarketPair
                it as Long
                val onboardTimestamp = it
                // With onboardDate 10000 and an argument of 4000, 6000 ms remain and a
                // RemainingTime is returned. An argument of 12000 gives -2000, which is Finished.
                // Equal values give 0, which still counts as RemainingTime.
                val countdownMillis = target.onboardDate - onboardTimestamp
                val state = if (countdownMillis < 0) {
                    CountdownViewModel.CountdownState.Finished
                } else {
                    CountdownViewModel.CountdownState.RemainingTime.fromMillis(target.symbol, countdownMillis)
                }
                return state
            }
            21 -> {
                target as FutureMarketViewModel
                it as Throwable
                // Any error stops the countdown; the throwable itself is not read.
                target.stopCountdown()
                return Unit
            }
            22 -> {
                target as FuturesPriceAmendDialogFragment
                it as PriceAmendBinding
                val order = target.openOrderItem
                // The post-only label shows only for an existing open order that is post-only;
                // having no order hides it.
                val isPostOnly = order != null && order.isPostOnly
                it.postOnlyText.visibility = if (isPostOnly) View.VISIBLE else View.GONE
                ClickBinder.bindClick(it.closeIcon, b1_2(target, 20))
                val percentInput = it.pricePercent
                // The field is cleared before onTextChanged is assigned, so the callback set next
                // is not the one reached by this reset.
                percentInput.setText("")
                val onPriceChanged = t1_2(target, 15)
                percentInput.onTextChanged = { text -> onPriceChanged(text) }
                // The selector is reset by rebuilding its items, which drops their old listeners.
                percentInput.percentSelect.setPercentItems(percentInput.selectItems, percentInput)
                // The max value is the amount 100% stands for, the field's base amount.
                percentInput.baseAmount = BigDecimal.valueOf(1.0)
                val onPercentTracked = androidx.compose.foundation.y_2(captured = target, kind = 21)
                percentInput.onPercentSelected = { percent -> onPercentTracked(percent) }
                ClickBinder.bindClick(it.confirmText, b4_2(4, it, target))
                // The price field is filled last; formatPrice receives null when there is no open
                // order.
                it.priceAmendPrice.setText(target.formatPrice(target.openOrderItem?.price))
                return Unit
            }
            23 -> {
                target as ModifyOrderPriceDialog
                it as ImageView
                target.dismissAllowingStateLoss()
                return Unit
            }
            24 -> {
                target as FuturePartialTpSlFragment
                it as CharSequence
                try {
                    // firstLoad acts as a re-entry guard. It stays false while this body runs, so
                    // any re-entry triggered by the setText calls below returns at once. It is set
                    // back to true on both the normal path and the exception path.
                    if (!target.firstLoad) return Unit
                    target.firstLoad = false
                    var parsedNumber = it.toString().toBigDecimalOrNull()
                    // For a market take-profit, endIndex holds the trigger text, otherwise the Bbo
                    // text; startIndex does the same for the stop-loss side.
                    val endIndex = if (target.tpOrderType.isMarket) target.getTpTriggerText() else target.getTpBboText()
                    val startIndex = if (target.slOrderType.isMarket) target.getSlTriggerText() else target.getSlBboText()
                    // If getFormattedPrice returns non-numeric text, this constructor throws, and
                    // the catch restores firstLoad and skips the estimates. The abs makes the
                    // upper limit non-negative.
                    val formattedPrice = BigDecimal(target.getFormattedPrice(false)).abs()
                    val zero = BigDecimal.ZERO
                    // Clamps the typed size to the range 0 to the limit. With a limit of 50, -3
                    // becomes 0 and 80 becomes 50; in both cases the field is rewritten and the
                    // cursor moved to the end. An input of 20 is left as typed.
                    if (parsedNumber != null) {
                        when {
                            parsedNumber < zero -> {
                                parsedNumber = zero
                                target.binding?.sizeInput?.setText("0")
                                target.binding?.sizeInput?.editText?.let { editText -> ViewExt.moveCursorToEnd(editText) }
                            }
                            parsedNumber > formattedPrice -> {
                                parsedNumber = formattedPrice
                                target.binding?.sizeInput?.setText(formattedPrice.toString())
                                target.binding?.sizeInput?.editText?.let { editText -> ViewExt.moveCursorToEnd(editText) }
                            }
                        }
                    }
                    target.firstLoad = true
                    // Text that doesn't parse as a number is passed on as "0".
                    // The clamped size gives the take-profit and stop-loss estimates, then the
                    // close quantity is validated (the subclass's check, named showPlacingState).
                    target.updateTpEstimate(parsedNumber?.toString() ?: "0", endIndex.toString())
                    target.updateSlEstimate(parsedNumber?.toString() ?: "0", startIndex.toString())
                    target.showPlacingState()
                } catch (exception: Exception) {
                    target.firstLoad = true
                    exception.printStackTrace()
                }
                return Unit
            }
            25 -> {
                target as UmTradeSymbolComponentBase
                it as Boolean
                // The service status only prompts a redraw of the symbol header.
                target.refreshContent()
                return Unit
            }
            26 -> {
                target as TradeFooterComponent
                it as TextView
                val message = ViewExt.getStringOrEmpty(R.string.future_close_all_detail_with_alp)
                // Builds the close-all notice with a small tip icon and start-aligned text. It has
                // confirm and cancel buttons side by side, and its listener holds both the dialog
                // and the footer component.
                val dialog = OkDialog(target.context, message, com.velnenor.android.uikit.R.drawable.uikit_ui_ic_ok_dialog_tip_small, TIPSize.SMALL)
                dialog.setMessageAlign(Align.START)
                dialog.setButtonTexts(
                    ViewExt.getStringOrEmpty(com.landaza.common.R.string.string_alert_confirm),
                    ViewExt.getStringOrEmpty(com.landaza.common.R.string.cancel)
                )
                dialog.setButtonOrientation(BtnOrientation.HORIZONTAL)
                dialog.setListener(DialogDismissListener(dialog, target))
                return Unit
            }
            27 -> {
                target as FutureTradeOrderBookComponent
                it as Boolean
                target.orderBookHost.toggleState.postValue(it)
                return Unit
            }
            28 -> {
                target as () -> Unit
                it as TextView
                // Runs the captured no-argument function on a TextView click; the view itself is
                // not used.
                target.invoke()
                return Unit
            }
            else -> {
                target as TpslViewModel
                it as io.reactivex.disposables.Disposable
                // The Disposable is only type-checked; receiving one shows the loading state, and
                // the disposable is not kept.
                target.showLoading()
                return Unit
            }
        }
    }
}
