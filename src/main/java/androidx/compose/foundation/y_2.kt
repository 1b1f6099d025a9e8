/*
 * Routes a single-argument function to one of thirty branches, chosen by the kind fixed at
 * construction. Each branch casts the captured object and the argument to the types it needs. An
 * instance binds one receiver and one kind and is passed wherever a plain (Any?) -> Any? callback
 * is expected: layout placement, text-field focus, drag filtering, edit-command logging, and
 * screen, dialog and tracking callbacks. Kinds 0, 3, 6, 8 and 13 return a computed value, kind 5
 * returns the result of its call, and the rest return Unit. Any kind outside 0 to 28 falls into
 * the final order-bean branch.
 */
package androidx.compose.foundation

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.unit.LayoutDirection
import app.block.FutureExchangeInfoBlock
import com.landaza.portfolio.asset.LiveDataCallbackObserver
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.emaillogin.DexEmailVerifyCodeInputFragment
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.viewmodel.DepositTransactionRequestAction
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.lista.AsBNBApyData
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.dexasset.withdraw.WithdrawTrackingHandler
import com.landaza.dexcore.track.FundTracker
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.highrisk.HighRiskAgreementDialogFragment
import com.landaza.futures.common.activity.FutureBaseTradeSettingActivity
import com.landaza.futures.common.bean.ScaledOrderConfig
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.dialog.ClearNegativeBalanceDialogFragment
import com.landaza.futures.common.dialog.FuturesPriceAmendDialogFragment
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.features.twap.SymbolFilterCallback
import com.landaza.futures.features.twap.TwapDetailAdapter
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment
import com.landaza.futures.features.twap.UmHistoryTwapOrderFragment
import com.landaza.futures.history.PositionHistoryDetailViewModel
import com.landaza.futures.history.shield.FutureShieldOrderHistoryFragment
import com.landaza.futures.trade.component.TradeOrderBookComponent
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.util.AppConfig
import com.landaza.util.JsonUtils
import com.landaza.util.ext.StringExt
import density.IntOffsets
import app.dex.DexTransactionResult
import error.ErrorReporter
import app.events.FundStatusChangeEvent
import app.events.FundStatusEventBus
import app.format.FormatUtils
import component.ComponentHost
import kotlin.jvm.internal.Ref
import media.MediaType
import app.compose.modifier.ModifierLocals
import app.state.LoginState
import app.core2.AppStyle
import app.telemetry.TelemetryUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Objects

/**
 * Single-argument callback that picks its behaviour by [kind] and works on the [captured] object.
 */
class y_2(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Binds the given command as the captured value with kind 6, so invoke renders other commands
     * against it.
     */
    constructor(
        command: EditCommand,
        owner: androidx.compose.ui.text.input.k_2,
    ) : this(command, 6)

    /**
     * The casts run on every call rather than at construction, so a kind paired with the wrong
     * receiver or argument type fails with ClassCastException only when invoked.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Sticky OR: once any argument has p set, the flag stays true for all later calls, and the
        // return value is its negation. Starting from false, arguments with p = false, false, true
        // yield true, true, false, and false from then on.
        0 -> {
            captured as Ref.BooleanRef
            val result = captured.element || (p1 as androidx.compose.foundation.gestures.v1_2).p
            captured.element = result
            !result
        }
        1 -> {
            captured as androidx.compose.ui.layout.k1_2
            p1 as androidx.compose.ui.layout.k1_2.a_2
            // Shifts placement only for a non-left-to-right direction with a non-zero h(): x = h()
            // - captured.a, so h() = 400 and a = 120 give x = 280. In every other case the
            // offset's x is 0.
            if (p1.f() != LayoutDirection.Ltr && p1.h() != 0) {
                val x = p1.h() - captured.a
                androidx.compose.ui.layout.k1_2.a_2.d(p1, captured)
                // Packed offset: x in the high 32 bits, y = 0 in the low bits.
                captured.o0(IntOffsets.plus(x.toLong() shl 32, captured.e), 0.0f, null)
            } else {
                androidx.compose.ui.layout.k1_2.a_2.d(p1, captured)
                captured.o0(IntOffsets.plus(0L, captured.e), 0.0f, null)
            }
            Unit
        }
        2 -> {
            captured as TextFieldDecoratorModifierNode
            // One new instance is handed to captured.x.b and also kept in B, so both refer to the
            // same object. Afterwards the modifier-local provider found for the node is updated,
            // if one exists.
            val interaction = androidx.compose.foundation.interaction.e_2()
            captured.x.b(interaction)
            captured.B = interaction
            val pullToInkLocalProvider = ModifierLocals.findProvider(captured)
            pullToInkLocalProvider?.update()
            Unit
        }
        3 -> {
            captured as androidx.compose.foundation.text.input.internal.b2_2
            // Returns true when any media type from captured's list is the wildcard or appears in
            // the clip description's MIME types. An empty list gives false, because any() on an
            // empty iterable is false.
            val description = (p1 as androidx.compose.ui.draganddrop.c).a.clipDescription
            @Suppress("UNCHECKED_CAST")
            (captured.invoke() as Iterable<MediaType>).any { type ->
                type == MediaType.ANY || description.hasMimeType(type.representation)
            }
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            captured as ArrayList<androidx.compose.ui.layout.k1_2>
            p1 as androidx.compose.ui.layout.k1_2.a_2
            val size = captured.size
            // Every collected item is placed at (0, 0) in list order. The size is read once before
            // the loop.
            for (index in 0 until size) {
                androidx.compose.ui.layout.k1_2.a_2.j(p1, captured[index], 0, 0)
            }
            Unit
        }
        5 -> (captured as androidx.compose.runtime.h1_2).a.c((p1 as androidx.compose.runtime.i1_2).e)
        6 -> {
            captured as EditCommand
            p1 as EditCommand
            buildString {
                // The marker compares by identity, not equality, so only the exact command bound
                // at construction gets " > ". Every other entry gets three spaces, so the names
                // line up. Anonymous command classes have a null simpleName, which is why the
                // fallback label exists.
                append(if (captured === p1) " > " else "   ")
                append(
                    when (p1) {
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is androidx.compose.ui.text.input.h_2 -> p1.toString()
                        is androidx.compose.ui.text.input.i_2 -> p1.toString()
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${p1.a.b.length}, newCursorPosition=${p1.b})"
                        is androidx.compose.ui.text.input.b0_2 -> p1.toString()
                        is androidx.compose.ui.text.input.d0_2 -> p1.toString()
                        is MoveCursorCommand -> "MoveCursorCommand(amount=0)"
                        is BackspaceCommand -> "BackspaceCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        is CommitTextCommand -> "CommitTextCommand(text.length=${p1.a.b.length}, newCursorPosition=${p1.b})"
                        else -> "Unknown EditCommand: ${p1::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                )
            }
        }
        7 -> {
            // The sub-mode is assigned before both refreshes, so the buttons and the preview read
            // the constant-difference mode.
            captured as ScaledOrderDistributionSelectDialog
            captured.subMode = FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE
            captured.updateSubModeButtons()
            captured.updatePreview()
            Unit
        }
        // A null minimum coin quantity becomes BigDecimal.ZERO, so this branch never returns null.
        8 -> (captured as ScaledOrderConfig).minCoinQty ?: BigDecimal.ZERO
        9 -> {
            captured as DexEmailVerifyCodeInputFragment
            // Only these two steps start account work. Any other step, null included, is just
            // logged, and only when debug is enabled.
            p1 as ConnectStep?
            if (p1 == ConnectStep.EnableTradingSignature) {
                captured.accountViewModel.startEnableTradingSignature()
            } else if (p1 == ConnectStep.AgentLogin) {
                captured.accountViewModel.startAgentLogin(null)
            } else {
                val message = "stepState: $p1"
                if (AppConfig.debugEnabled) {
                    Log.d("DexEmailVerifyCodeInputFragmentTAG", message)
                }
            }
            Unit
        }
        10 -> {
            captured as LoginState
            p1 as EventParams
            // The wallet name is a fixed literal, and agent_login copies the captured login
            // state's flag.
            p1.putString("wallet_name", "lanvira")
            p1.putBoolean("agent_login", captured.agentLogin)
            Unit
        }
        11 -> {
            captured as DexDepositActivity
            // A null address is stored as empty, as the activity's own session update does.
            captured.setUiState(captured.uiState.copy(depositAddress = (p1 as String?).orEmpty()))
            Unit
        }
        12 -> {
            captured as DexSelectTokenBottomSheetDialogFragment
            // A set listener receives the asset before the dialog closes. With no listener, the
            // dialog still closes.
            captured.onTokenSelected?.invoke(p1 as DexDepositAsset)
            captured.dismissDialog()
            Unit
        }
        13 -> {
            // Example: captured 5,000,000 and p1 3,000,000 give 4,000,000, which is below the
            // captured value, so the result is false. With p1 4,000,000 the sum is 5,000,000, so
            // the result is true.
            captured as BigInteger
            p1 as BigInteger
            Objects.toString(p1)
            Objects.toString(captured)
            // True unless p1 + 10^6 is still below the captured value.
            p1.add(BigInteger.TEN.pow(6)) >= captured
        }
        14 -> {
            captured as DexDepositViewModel
            // on the main thread: the step is a LiveData value and saved state, which only it may set
            TelemetryUtils.runOnMain(DepositTransactionRequestAction(captured, p1 as Long))
            Unit
        }
        15 -> {
            captured as ElleZoActivity
            // An empty or whitespace-only message is treated as missing and replaced by the
            // stable-swap failure string resource.
            val errMsg = (p1 as String).takeIf { !it.isBlank() }
            KitToast.Companion.show(
                captured,
                errMsg ?: captured.getString(R.string.stable_swap_toast_fail),
                null,
                null,
                60
            )
            Unit
        }
        16 -> {
            // When the data or its comprehensive APY is null, nothing changes. Otherwise the tip
            // fields are set through copy, which keeps every other state field as it was.
            captured as SwapActivity
            (p1 as AsBNBApyData?)?.comprehensiveApy?.let { apy ->
                val apyValue = FormatUtils.formatPercentFourPlaces(apy)
                captured.uiState.value = (
                    captured.uiState.value.copy(
                        apyTipBase = "BNB/slisBNB",
                        apyTipTarget = "ASBNB",
                        apyTipApy = apyValue,
                    )
                )
            }
            Unit
        }
        17 -> {
            captured as DexWithdrawLanviraActivity
            val txResult = p1 as DexTransactionResult?
            txResult?.let {
                // The same result message is shown on failure, but only if it passes
                // StringExt.isValidString; the success branch never shows it.
                val successText = it.message
                val logMessage = "observerSubmit: ${JsonUtils.toJson(it)}"
                if (AppConfig.debugEnabled) {
                    Log.d("DexWithdrawActivityTAG", logMessage)
                }
                // On success, the screen is closed only after tracking, reporting and posting the
                // status event, all of which read fields from the activity first.
                if (it.isSuccess) {
                    AppEventTracker.logEvent(
                        "lanvira_withdraw_screen",
                        "withdraw_call_server_success",
                        WithdrawTrackingHandler(captured, 2)
                    )
                    FundTracker.reportSubmitSuccess(
                        captured.viewModel.depositAsset?.name,
                        captured.amountInput,
                        captured.getChainIdText(),
                        captured.getNetworkName(),
                        captured.selectedAccountType.type,
                        captured.chainIdValue.toString(),
                        captured.viewModel.depositAsset?.withdrawType,
                        false,
                    )
                    // A missing asset name is sent as an empty string.
                    FundStatusEventBus.events.tryEmit(
                        FundStatusChangeEvent(
                            asset = captured.viewModel.depositAsset?.name ?: "",
                            amount = captured.amountInput,
                            accountType = captured.selectedAccountType,
                            isSuccess = false,
                            isDeposit = false,
                            chainName = captured.chainInfo?.chainName,
                        )
                    )
                    captured.finish()
                } else {
                    FundTracker.reportSubmitFail(
                        false,
                        captured.viewModel.depositAsset?.name,
                        captured.amountInput,
                        captured.getChainIdText(),
                        captured.getNetworkName(),
                        captured.selectedAccountType.type,
                        null,
                        it.message,
                        false,
                        false,
                        captured.viewModel.depositAsset?.withdrawType,
                    )
                    // The submit state is reset on every failure, whether or not a toast follows:
                    // the Lanvira path's only submit state is the sign-in-flight flag.
                    captured.viewModel.settleSignInFlight()
                    // An invalid message skips only the error event and the toast. The failure
                    // report and the flag reset above have already run.
                    if (StringExt.isValidString(successText)) {
                        AppEventTracker.logEvent(
                            "lanvira_withdraw_screen",
                            "withdraw_call_server_error",
                            b_2(7, captured, it)
                        )
                        captured.showToast(successText)
                    }
                }
            }
            Unit
        }
        18 -> {
            captured as HighRiskAgreementDialogFragment
            // Null counts as not-true, so the content text is enabled only by an explicit true.
            captured.binding!!.contentText.isEnabled = p1 as Boolean? == true
            Unit
        }
        19 -> {
            captured as FutureBaseTradeSettingActivity
            // Only an explicit true keeps the screen open and hides loading. Both false and null
            // close the view.
            val flag = p1 as Boolean?
            if (flag == true) captured.hideLoading() else captured.finishView()
            Unit
        }
        20 -> {
            captured as ClearNegativeBalanceDialogFragment
            (p1 as Throwable?)?.let {
                // Any exception from the activity cast or from showError is caught here, printed
                // and, in debug builds, passed on with its message instead of propagating. A null
                // throwable does nothing.
                try {
                    (captured.activity as BaseActivity).showError(it)
                } catch (exc: Exception) {
                    exc.printStackTrace()
                    val message = exc.message.toString()
                    if (AppConfig.debugEnabled) {
                        io.sentry.android.core.b1_2.c("ClearNegativeBalanceDialogFragment", message)
                    }
                }
            }
            Unit
        }
        21 -> {
            captured as FuturesPriceAmendDialogFragment
            // The Double argument is the lookup key in elementIds. With no entry for it, no click
            // event is built or sent.
            captured.elementIds[p1 as Double]?.let {
                val event = androidx.compose.foundation.text.selection.w_2.m(
                    "\$AppClick",
                    "module",
                    "close_position_prompt",
                    "\$element_id",
                    it
                )
                // The builder is marked before send() so this send goes out.
                event.markForSend()
                event.send()
            }
            Unit
        }
        22 -> {
            captured as FutureFundsFragment
            // The margin mode changed: the funds are loaded again (the fragment's own refresh).
            captured.refreshFundsData()
            Unit
        }
        23 -> {
            captured as TradeFooterComponent
            // Height = screen height − dyUnconsumed − tab-bar height − ViewExt.dpToPx(49). For a
            // 2400 px screen, dy = 300, a 120 px tab bar and dpToPx returning 147, this gives
            // 1833. Without a WindowManager the screen term is −1.
            val adjustHeight: (Int) -> Unit = { dyUnconsumed: Int ->
                captured.binding?.let {
                    val tabContainer = it.tabContainer
                    // A tab bar with zero measured height is measured with spec 0 (unspecified,
                    // size 0), so its natural height can be subtracted.
                    if (tabContainer.measuredHeight == 0) {
                        tabContainer.measure(0, 0)
                    }
                    val viewPager = it.viewPager
                    val layoutParams = viewPager.layoutParams as LinearLayout.LayoutParams
                    val wm = captured.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    viewPager.layoutParams = layoutParams.apply {
                        height = ((wm?.run {
                            val size = Point()
                            defaultDisplay.getSize(size)
                            size.y
                        } ?: -1).toFloat() - dyUnconsumed - tabContainer.measuredHeight - ViewExt.dpToPx(49)).toInt()
                    }
                }
            }
            adjustHeight(p1 as Int)
            Unit
        }
        24 -> {
            // A null style leaves the order book unchanged, and a missing layout means the style
            // is not applied.
            captured as TradeOrderBookComponent
            (p1 as AppStyle?)?.let { captured.orderBookLayout?.appStyle = it }
            Unit
        }
        25 -> {
            captured as TwapDetailAndPositionFragment
            @Suppress("UNCHECKED_CAST")
            val orders = p1 as List<Nothing>
            // Without a TwapDetailAdapter, the orders are dropped. Otherwise the items are
            // replaced wholesale and the full list is redrawn.
            val adapter = captured.recyclerView?.adapter as? TwapDetailAdapter
            adapter?.apply {
                items = orders
                notifyDataSetChanged()
            }
            Unit
        }
        26 -> {
            captured as UmHistoryTwapOrderFragment
            // Observation starts only when the host provides an exchange-info block. Each value it
            // delivers is forwarded to a kind-0 SymbolFilterCallback bound to this fragment, which
            // is also passed as the observe owner.
            val block = (p1 as ComponentHost).getComponent(FutureExchangeInfoBlock::class.java) as FutureExchangeInfoBlock?
            if (block != null) {
                val callback = SymbolFilterCallback(captured, 0)
                block.observe(captured, LiveDataCallbackObserver<Any?> { callback.invoke(it) })
            }
            Unit
        }
        27 -> {
            captured as PositionHistoryDetailViewModel
            captured.showLoading()
            Unit
        }
        28 -> {
            captured as FutureShieldOrderHistoryFragment
            ErrorReporter.report(captured, p1 as Throwable)
            Unit
        }
        else -> {
            // Fills order tracking parameters. A true positionMode is written as isolated and
            // false as cross, and hidden_order is true only when timeInForce equals HIDDEN's
            // value.
            captured as FutureHistoryOpenOrderItemBean
            p1 as EventParams
            p1.putString("symbol", captured.symbol)
            p1.putString(
                "direction",
                FutureTextUtils.getOrderDirectionText(captured.side, captured.positionSide)
            )
            // The leverage is sent as its string form, not as a number.
            p1.putString("leverage", captured.leverage.toString())
            p1.putString(
                "margin_mode",
                if (captured.positionMode) "isolated" else "cross"
            )
            p1.putBoolean(
                "hidden_order",
                captured.timeInForce == TimeInForceMethod.HIDDEN.value
            )
            p1.putBoolean("reduce_only", captured.reduceOnly)
            Unit
        }
    }
}
