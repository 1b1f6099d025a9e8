/*
 * Runs one of many small actions per call, chosen by caseIndex, after casting target and argument
 * to the types that branch expects. Indices 0 to 23 each have their own branch, and any other
 * value runs the final branch. Some branches only cause side effects: they write Compose state,
 * update views, navigate or show a dialog. Others return a computed value or the Rx observer they
 * subscribed, which the caller can dispose. Beyond the three constructor fields, which every call
 * reads again, nothing is shared between calls.
 */
package androidx.compose.foundation.text

import app.actions.ForwardingHandler
import app.actions.ObjectRunnable
import app.actions.ViewModelRunnable
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import schedulers.IoScheduler
import app.trade.FutureOrderViewModel
import com.teltevo.exception.UnauthorizedException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.ext.RxExt
import com.landaza.common.R
import com.landaza.data.beans.ShieldSymbol
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.features.tpsl.TpslResultHandler
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.history.TradeHistoryLiveDataCallback
import com.landaza.futures.history.TradeHistoryViewModel
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.startup.init.net.NewNetInitializer
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.portfolio.dashboard.PortfolioAccountDialog
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.trade.ClosePositionTask
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.landaza.shield.trade.ShieldPositionFragment
import com.valtatix.android.Core
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.pairing.client.PairingProtocol
import connect.CurrentConnectData
import app.adapters.ReactiveAdapter
import compose.density.PackedOffset
import app.wrappers.DispatchAdapter
import app.format.FormatUtils
import app.futures.api3.FuturesApiHolder
import geometry.OffsetValue
import io.reactivex.Observable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import app.leverage.LeveragedTokenObserver
import app.leverage.FutureSearchHolder as LeveragedTokenViewModel
import app.prefs.types.LoginState
import mainthread.MainScheduler
import org.koin.core.instance.InstanceContext as ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import app.elmerio.PnlDayCell
import router.RouteBuilder
import app.network3.FinallyAction
import app.network3.SubscribeConsumer
import services.ServiceLocator
import app.settings2.StorageManager
import app.trade3.TradeHistoryViewModel as StrictTradeViewModel
import app.vip.provider.VipProviderLocator
import app.services.ServiceRegistry
import wallet.AccountData
import app.grid.api.WalletLookup
import app.wallet.UserTotalWallet
import app.wallet2.WalletListLoader
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale

/** Runs one of several captured actions, chosen by [caseIndex], on [target] and [argument]. */
class t_2(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : () -> Any? {
    /**
     * Because invoke re-reads the fields, one instance can run many times. A target or argument of
     * the wrong type throws ClassCastException at its branch's cast. Unchecked generic casts such
     * as MutableState<TextFieldValue> are not verified until a value is actually used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch's last expression is the result: Unit for side-effect branches, or a value
        // or subscribed observer for the others.
        return when (caseIndex) {
            0 -> {
                val input = target as TextFieldValue
                val state = argument as MutableState<TextFieldValue>
                // The state is written only when selection or composition differ. If input differs
                // from the stored value only in its text, the state keeps its old value; for
                // example, same selection (2,2), no composition and new text means no assignment.
                if (input.selection != state.value.selection || input.composition != state.value.composition) {
                    state.value = input
                }
                Unit
            }
            1 -> {
                (target as Context).let { context ->
                    val classification = argument as TextClassification
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    val pendingIntent: PendingIntent = PendingIntent.getActivity(
                        context,
                        classification.text?.hashCode() ?: 0,
                        classification.intent,
                        201326592
                    )
                    // The request code is the classification text's hashCode, or 0 when there is
                    // no text. Below API 34 the PendingIntent is sent directly; from 34 on it goes
                    // through g0_2.a instead.
                    if (Build.VERSION.SDK_INT < 34) {
                        pendingIntent.send()
                    } else {
                        androidx.compose.foundation.text.contextmenu.internal.g0_2.a(pendingIntent)
                    }
                }
                Unit
            }
            2 -> {
                // Magnifier center for the dragged handle, or an unspecified offset
                val selectionMgr = target as TextFieldSelectionManager
                // The packed long from the state is used twice below: compared through
                // PackedOffset.b, and its high 32 bits read as an int and halved.
                val magnifierSize = (argument as MutableState<PackedOffset>).value.packedValue
                val dragPosition = selectionMgr.o()
                // This default is returned unchanged when any lookup below yields null, when the
                // text is empty, or when the handle index is -1.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val layoutText = selectionMgr.s()
                    if (layoutText != null && layoutText.text.length != 0) {
                        val handle = selectionMgr.s.value
                        // A null handle gives -1 and skips all further work; otherwise the
                        // handle's ordinal is mapped through the switch-map table.
                        val handleIndex = if (handle == null) {
                            -1
                        } else {
                            androidx.compose.foundation.text.selection.h1_2.c.`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]
                        }
                        if (handleIndex != -1) {
                            // Indices 1 and 2 take the high 32 bits of t().b as the offset, and
                            // index 3 takes the low 32 bits. Any other mapped value throws
                            // NoWhenBranchMatchedException.
                            val offset = when (handleIndex) {
                                1, 2 -> (selectionMgr.t().b shr 32).toInt()
                                3 -> (selectionMgr.t().b and 0xFFFFFFFFL).toInt()
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val layoutRef = selectionMgr.d
                            if (layoutRef != null) {
                                val textLayout = layoutRef.d()
                                if (textLayout != null) {
                                    val stateRef = selectionMgr.d
                                    if (stateRef != null) {
                                        val annotated = stateRef.a.a
                                        if (annotated != null) {
                                            // The offset is passed through b.i and clamped into
                                            // 0..text length, so 15 on a 12-character text becomes
                                            // 12.
                                            val offsetForCursor = selectionMgr.b.i(offset).coerceIn(0, annotated.text.length)
                                            // x is the float stored in the high 32 bits of
                                            // d(position).
                                            val xCoord = Float.fromBits((textLayout.d(position) shr 32).toInt())
                                            val textLayoutInfo = textLayout.a
                                            val paragraphs = textLayoutInfo.b
                                            val line = paragraphs.d(offsetForCursor)
                                            val lineLeft = textLayoutInfo.i(line)
                                            val lineRight = textLayoutInfo.j(line)
                                            // x is clamped to the line's horizontal span. Using
                                            // min and max makes this work whether i(line) or
                                            // j(line) is larger.
                                            val coercedX = xCoord.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // Keep the magnifier only while the drag stays near the line
                                            if (PackedOffset.b(magnifierSize, 0L) ||
                                                !(Math.abs(xCoord - coercedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                // Example: a line from 10 to 110 and a drag x of 130
                                                // give coercedX 110 and a gap of 20. With a high
                                                // half of 60, 20 is not above 30, so the center is
                                                // set. If f(line) is 40 and b(line) is 60, centerY
                                                // is 50.
                                                val lineTop = paragraphs.f(line)
                                                val centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop
                                                // coercedX's bits go in the high half and centerY's
                                                // bits in the low half. Masking the low part keeps
                                                // centerY's sign from spilling into the high half.
                                                center = (coercedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                OffsetValue(center)
            }
            3 -> {
                val composition = (target as androidx.compose.runtime.tooling.h_2).a
                val table = composition.c_3
                // This reader is closed in the finally block even if the search throws. A second
                // reader is opened later to build the path.
                val reader = table.e()
                // Find the group or slot holding the argument
                var markerFound: androidx.compose.runtime.tooling.l_2? = null
                try {
                    var idx = 0
                    // Groups are visited in index order and the first identity match wins. A key
                    // matches when it is the argument itself, or a v2_2 whose a is the argument.
                    search@ while (idx < table.b) {
                        // A group's own key is checked only when reader.l(idx) is true. A match
                        // there records the group with a null slot index.
                        if (reader.l(idx)) {
                            val key = reader.n(idx)
                            if (key === argument || (key as? androidx.compose.runtime.v2_2)?.a === argument) {
                                markerFound = androidx.compose.runtime.tooling.l_2(idx, null)
                                break@search
                            }
                        }
                        val slots = reader.b
                        val slotStart = androidx.compose.runtime.e3_2.c(slots, idx)
                        val next = idx + 1
                        // The slot count is the value at index next*5+4 of reader.b, or reader.e
                        // when next is not below reader.c, minus the start from e3_2.c. A slot
                        // match records both the group and j.
                        val computedLimit = (if (next < reader.c) slots[next * 5 + 4] else reader.e) - slotStart
                        var j = 0
                        while (j < computedLimit) {
                            val keyCandidate = reader.h(idx, j)
                            if (keyCandidate === argument || (keyCandidate as? androidx.compose.runtime.v2_2)?.a === argument) {
                                markerFound = androidx.compose.runtime.tooling.l_2(idx, j)
                                break@search
                            }
                            j++
                        }
                        idx = next
                    }
                } finally {
                    reader.c()
                }
                val slotLoc = markerFound
                // On a match, c.f builds nodes for that location, and the result is
                // composition.i0() followed by those nodes. With no match the list is empty;
                // either way it is wrapped in a_2.
                val result = if (slotLoc != null) {
                    val pathReader = table.e()
                    val slotNodes = try {
                        androidx.compose.runtime.tooling.c.f(pathReader, slotLoc.a, slotLoc.b)
                    } finally {
                        pathReader.c()
                    }
                    composition.i0() + slotNodes
                } else {
                    emptyList()
                }
                androidx.compose.runtime.tooling.a_2(result)
            }
            4 -> {
                (target as java.util.ArrayList<Observable<Any>>).let { observableList ->
                    val myViewModel = argument as TpslViewModel
                    // All sources feed one list, emitted once after every source completes. An
                    // empty input list emits an empty list, and the first source error ends the
                    // chain through the error adapter.
                    val merger = Observable.merge(observableList)
                    val op = merger.toList()
                    val scheduledObs = op.observeOn(MainScheduler.mainThread())
                    val tpResultHandler = TpslResultHandler(myViewModel, 0)
                    val captureOuterResult = DispatchAdapter(tpResultHandler, 5)
                    // On subscribe, TpslResultHandler case 0 runs through DispatchAdapter case 5.
                    // ViewModelRunnable case 1 runs after success, error or disposal.
                    val withResult = io.reactivex.internal.operators.single.SingleDoOnSubscribe(scheduledObs, captureOuterResult)
                    val tpDispatchLambda = ViewModelRunnable(myViewModel, 1)
                    val doFinallyObs = SingleDoFinally(withResult, tpDispatchLambda)
                    val consumerHandler = t1_2(myViewModel, 19)
                    val successAdapter = CallbackAdapter(4, consumerHandler)
                    val finishAdapter = d_2(myViewModel, 21)
                    val errorAdapter = ReactiveAdapter(finishAdapter, 3)
                    val consumerSingleObserverSpecified = ConsumerSingleObserver(successAdapter, errorAdapter)

                    // Subscribing here starts the work. The observer is returned so the caller can
                    // dispose it.
                    doFinallyObs.subscribe(consumerSingleObserverSpecified)
                    consumerSingleObserverSpecified
                }
            }
            // A null anywhere in the safe-call chain makes this branch return null, and nothing is
            // subscribed. Otherwise the subscribed TradeHistoryLiveDataCallback is the result.
            5 -> {
                (target as String).let { symbolStr ->
                    val tradeVM = argument as TradeHistoryViewModel
                    // The trades of this order (target is its orderId).
                    FuturesApiHolder.getApi().getOrderTrades(symbolStr)
                        ?.subscribeOn(IoScheduler.io())
                        ?.observeOn(MainScheduler.mainThread())
                        ?.doOnSubscribe(ForwardingHandler(t1_2(tradeVM, 23), 14))
                        ?.doFinally(ObjectRunnable(tradeVM, 2))
                        ?.subscribeWith(TradeHistoryLiveDataCallback(tradeVM))
                }
            }
            6 -> {
                (target as UmTradePlaceOrderComponent).let { uiPanel ->
                    val lp = argument as FutureOrderViewModel
                    // Logged-out users see the placeholder string. A null binding leaves the text
                    // unchanged on both paths.
                    if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
                        val imageVal = uiPanel.binding?.availableAssetText
                        if (imageVal != null) {
                            val resVal = uiPanel.context.getString(R.string.placeholder)
                            imageVal.text = resVal
                        }
                    } else {
                        // A zero or negative available balance shows a fixed 0.00 instead of a
                        // formatted amount.
                        val diffComparison = uiPanel.availableBalance.compareTo(BigDecimal.ZERO)
                        val formatted = if (diffComparison > 0) {
                            // A positive balance is formatted with two fixed decimals, and the
                            // margin asset follows it after a space.
                            val formattedBalance = FormatUtils.formatBigDecimalFixed(2, uiPanel.availableBalance)
                            formattedBalance
                        } else {
                            "0.00"
                        }
                        val tokenDisplay = uiPanel.binding?.availableAssetText
                        if (tokenDisplay != null) {
                            tokenDisplay.text = "$formatted ${lp.marginAsset()}"
                        }
                    }
                }
                Unit
            }
            // The symbol is uppercased with Locale.US so the result does not depend on the device
            // locale; a Turkish locale, for instance, would change how "i" is capitalized.
            7 -> {
                (target as FutureTradeViewModel).let { tradeVM ->
                    (argument as String).let { symbolLower ->
                        val net = tradeVM.service.closePosition(symbolLower.uppercase(Locale.US))
                            .subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread())
                        // TwapCallbackHandler case 6 runs on subscribe, and FinallyAction case 2
                        // runs after completion, error or disposal. The subscribed
                        // FutureTradeInfoObserver is the result.
                        val twapHandler = TwapCallbackHandler(tradeVM, 6)
                        net.doOnSubscribe(SubscribeConsumer(twapHandler, 15))
                            .doFinally(FinallyAction(tradeVM, 2))
                            .subscribeWith(FutureTradeViewModel.FutureTradeInfoObserver(tradeVM))
                    }
                }
            }
            8 -> {
                val bottomDlg: Fragment = target as BottomOkDialog
                val mainActic = argument as DexMainActivity
                // With no registered CurrentConnectData, or with a null value or connect type, the
                // branch takes the RouteBuilder path.
                val connectData = ServiceLocator.get(CurrentConnectData::class.java)
                val connectType = connectData?.value?.dexConnectType
                if (connectType != null && connectType.isLanviraWallet()) {
                    // Only the matching wallet type goes to the Lanvira deposit path, through c.l
                    // with the dialog's context. Every other case navigates from the activity.
                    androidx.appcompat.widget.c.l("/dex/depositLanvira").c(bottomDlg.context)
                } else {
                    val rb = RouteBuilder()
                    rb.path("/dex/deposit")
                    rb.navigate(mainActic)
                }
                Unit
            }
            9 -> {
                val impl = target as NewNetInitializer
                val error = argument as UnauthorizedException
                // A null tip is passed on as an empty string.
                impl.performTokenExpiredLogout(error.tip.orEmpty())
                Unit
            }
            10 -> {
                (target as BaseSkylineFragment).let { skyline ->
                    val updateMode = argument as AbstractSettingViewModel.Type
                    (when {
                        // A custom setting, when present, decides alone. Otherwise the switch is
                        // checked only for the Window type.
                        skyline.hasCustomSetting() -> skyline.customSettingEnabled
                        updateMode == AbstractSettingViewModel.Type.Window -> true
                        else -> false
                    }).let { cond ->
                        skyline.settingController.windowSwitch.setChecked(cond)
                    }
                }
                Unit
            }
            11 -> {
                (target as AllPriceAlertsActivity).let { activity ->
                    val mutableState = argument as MutableState<Boolean>
                    // The dialog state is cleared before the view model's confirm callback runs.
                    mutableState.value = false
                    activity.alertsViewModel().onDialogConfirmed()
                }
                Unit
            }
            12 -> {
                (target as CreateAlertViewModel).submitAlert(argument as () -> Unit)
                Unit
            }
            13 -> {
                (target as ComposeView).let { compView ->
                    val dialogRef: BottomSheetDialogFragment = argument as PortfolioAccountDialog
                    // Navigation uses the Compose view's context, not the dialog's, and the dialog
                    // is dismissed only after navigation has been requested.
                    androidx.appcompat.widget.c.l("/dex/spotAsset").c(compView.context)
                    dialogRef.dismiss()
                }
                Unit
            }
            14 -> {
                // Selecting the stored date again clears it to null, and any other date replaces
                // it. With the 5th stored, tapping the 5th gives null and tapping the 6th gives
                // the 6th.
                val dayCell = target as PnlDayCell
                (argument as MutableState<LocalDate?>).let { stateRef ->
                    stateRef.value = if (stateRef.value == dayCell.date) null else dayCell.date
                }
                Unit
            }
            15 -> {
                val consumers = target as List<*>
                val launcherPart = argument as androidx.activity.result.ActivityResultLauncher<String>
                // The picker is launched only while the list has fewer than five items; with five
                // or more, nothing happens.
                if (consumers.size < 5) {
                    launcherPart.launch("image/*")
                }
                Unit
            }
            16 -> {
                val placeOrderVM = target as ShieldPlaceOrderViewModel
                val model = argument as ShieldSymbol
                var existing = placeOrderVM.withdrawMaxObserver
                // The previous observer is disposed only while it is still live; an already
                // disposed one is just dropped.
                if (existing != null) {
                    if (existing.isDisposed) {
                        existing = null
                    }
                    existing?.dispose()
                }
                var disposableRef: ShieldPlaceOrderViewModel.WithdrawMaxCallback? = null
                val walletApi = WalletLookup.get()
                // The lookup result only gates the request. When it or the request is null,
                // nothing subscribes and the field below is set to null.
                if (walletApi != null) {
                    val marginAsset = model.marginAsset
                    // A null margin asset falls back to a fixed default asset. The futures account's
                    // withdraw max is the asset API's getMaxWithdrawAmount.
                    val request = futures.FuturesAssetApi().getMaxWithdrawAmount(marginAsset ?: "USDT")
                    if (request != null) {
                        disposableRef = RxExt.applySchedulers(request)
                            ?.subscribeWith(ShieldPlaceOrderViewModel.WithdrawMaxCallback(placeOrderVM))
                    }
                }
                // The field ends up holding this call's observer or null, so the next run of this
                // branch disposes it.
                placeOrderVM.withdrawMaxObserver = disposableRef
                disposableRef
            }
            17 -> {
                val fragment = target as ShieldPositionFragment
                val posModel = argument as ShieldPosition
                val displayCtx = fragment.requireContext()
                val sourceTag = fragment.getScreenName()
                val hist = fragment.positionViewModel
                // Runs after the close: FeatureHubActionInvoker's case for this fragment (scheduleRefresh).
                @Suppress("UNCHECKED_CAST")
                val ctxDispatch = FeatureHubActionInvoker(fragment, 22) as () -> Unit
                // The dialog appears only when the context is a FragmentActivity whose fragment
                // manager has not saved its state; otherwise nothing is shown and Unit is
                // returned.
                val fragmentActivity = displayCtx as? FragmentActivity
                if (fragmentActivity != null) {
                    val fragmentMgr = fragmentActivity.supportFragmentManager
                    if (!fragmentMgr.isStateSaved()) {
                        val closingPosString = displayCtx.getString(
                            com.landaza.shield.R.string.shield_position_close_confirm_message
                        )
                        val confirmDialog = FutureCancelAllOrderDialogFragment()
                        val bundleArgs = Bundle()
                        bundleArgs.putCharSequence("KEY_TITLE", closingPosString)
                        confirmDialog.arguments = bundleArgs
                        // The close runs as the dialog's negative action. It receives the view
                        // model, context, fragment, screen name, position, callback and activity
                        // captured above.
                        confirmDialog.onNegativeAction = ClosePositionTask(
                            hist,
                            displayCtx,
                            fragment,
                            sourceTag,
                            posModel,
                            ctxDispatch,
                            fragmentActivity
                        )
                        confirmDialog.showDialog(fragmentMgr, "FutureCancelAllOrderDialogFragment")
                    }
                }
                Unit
            }
            18 -> {
                // The value returned by PairingProtocol.l is passed back as this call's result.
                PairingProtocol.l(target as (Any?) -> Unit, argument as Core.Params.Pair)
            }
            // The callback receives the wallet, and its own result is replaced by Unit.
            19 -> {
                (target as (Wallet) -> Unit).invoke(argument as Wallet)
                Unit
            }
            // Returns whatever instance the factory yields for the given context.
            20 -> {
                (target as ScopedInstanceFactory<*>).get(argument as ResolutionContext)
            }
            // ObjectRunnable case 4 runs once the request ends or is disposed. The subscribed
            // LeveragedTokenObserver is the result.
            21 -> {
                (target as String).let { symbolVal ->
                    val tokenVM = argument as LeveragedTokenViewModel
                    // The leveraged-token query (the order service's deleteGridById, as the
                    // token info screen calls it). Without a service the case returns null. Both
                    // subscribe and observe use the IO scheduler, so observer callbacks do not run
                    // on the main thread here (the observer posts its values).
                    VipProviderLocator.findVipData()?.openOrderService?.deleteGridById(symbolVal)
                        ?.subscribeOn(IoScheduler.io())
                        ?.observeOn(IoScheduler.io())
                        ?.doFinally(ObjectRunnable(tokenVM, 4))
                        ?.subscribeWith(LeveragedTokenObserver(tokenVM))
                }
            }
            22 -> {
                (target as androidx.compose.ui.platform.ClipboardManager).let { manager ->
                    val accData = argument as AccountData
                    // The address is wrapped in an AnnotatedString without styles before it is
                    // placed on the clipboard.
                    val annotated = AnnotatedString(accData.address)
                    manager.setText(annotated)
                }
                Unit
            }
            // Unlike case 5, no subscribe or finally hooks are attached. The result is the
            // StrictTradeObserver, or null when getSymbolStatus returns null.
            23 -> {
                (target as String).let { symbol ->
                    val tradeVM = argument as StrictTradeViewModel
                    // The spot trade list, as app.trade3.TradeHistoryViewModel.loadTrades asks it for this observer.
                    // Results are observed on the IO scheduler.
                    ServiceRegistry.getSecondary()
                        .getSymbolStatus(symbol)
                        ?.subscribeOn(IoScheduler.io())
                        ?.observeOn(IoScheduler.io())
                        ?.subscribeWith(StrictTradeViewModel.StrictTradeObserver(tradeVM))
                }
            }
            else -> {
                (target as WalletListLoader).let { tradesUp ->
                    val exp = argument as Throwable
                    // Any caseIndex outside 0..23, negatives included, lands here. The loader is
                    // updated with a total of "0", a null second value and the error attached.
                    val emptyTrade = UserTotalWallet("0", null, exp)
                    tradesUp.update(emptyTrade)
                }
                Unit
            }
        }
    }
}
