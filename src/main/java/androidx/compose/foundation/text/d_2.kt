/*
 * Runs one of thirty callback bodies, chosen by the integer a, against the captured value b and
 * the single argument. Each body first casts b and the argument to the types it expects, so a body
 * only works when a was paired with a matching b and is called with a matching argument. Some
 * bodies serve text fields: handle semantics, text-change resets, drawable drawing, font loading
 * and style merging. The others push results into app screens and view models. Bodies return Unit,
 * a computed value, null or a Boolean match, and they share no state beyond what b refers to.
 */
package androidx.compose.foundation.text

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.transfer.TransferActivity
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.PullToExpandChartBean
import com.landaza.futures.common.TpslInputType
import com.landaza.futures.common.bean.FutureMultiAssetResp
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.futures.preference.FutureAssetModeActivity
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.preference.FutureTradeModeSettingActivity
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.account.PerpGridFilterChoice
import com.landaza.util.AppConfig
import com.landaza.util.JsonUtils
import app.block.MultiAssetMarginDataBlock
import app.errors.ErrorReporter
import locator.ServiceLocator
import app.futures.bean.MarginConfigState
import lifecycle.binding.TriggerSlots
import app.adapters.TopicsViewModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Several single-argument callbacks merged into one class: [a] selects the body,
 * [b] is the value that body captured.
 */
class d_2(
    @JvmField val b: Any?, @JvmField val a: Int
) : Function1<Any?, Any?> {

    /**
     * The casts are checked at run time, so a wrong pairing of a with b, or a wrong argument type,
     * throws ClassCastException at the first cast that does not fit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val captured = b
        // Any a outside 0..28, negatives included, reaches the else branch and is treated as a
        // margin-mode filter match.
        when (a) {
            0 -> {
                captured as androidx.compose.foundation.text.selection.o_2
                p1 as androidx.compose.ui.semantics.a0_2
                // Passes p1.c the entry i0_2.c and an h0_2 built from the cursor handle, the
                // position read from captured.a(), a middle anchor and the flag true.
                p1.c(
                    androidx.compose.foundation.text.selection.i0_2.c,
                    androidx.compose.foundation.text.selection.h0_2(
                        Handle.Cursor,
                        captured.a(),
                        SelectionHandleAnchor.Middle,
                        true
                    )
                )
                return Unit
            }

            1 -> {
                val state = captured as TextFieldSelectionState

                // The argument is ignored, and each call returns a new b0_2 wrapping the captured
                // selection state.
                return b0_2(state)
            }

            2 -> {
                val state = captured as o2_2
                // t and s are two separate flags, and a text change clears only one of them: t if
                // it is set, otherwise s, so one change never clears both.
                val isDropdownExpanded = state.t
                val factory = p1 as androidx.compose.ui.text.input.e0_2
                val newText = factory.a.b
                // Only a change of text resets the handle state. When j is null, any non-null new
                // text counts as a change.
                if (newText != state.j?.b) {
                    state.k.value = HandleState.None
                    if (isDropdownExpanded.value as Boolean) {
                        isDropdownExpanded.value = false
                    } else {
                        state.s.value = false
                    }
                }
                // A and B are reset on every call, whether or not the text changed.
                state.A.value = androidx.compose.ui.text.t0_2(androidx.compose.ui.text.t0_2.b)
                state.B.value = androidx.compose.ui.text.t0_2(androidx.compose.ui.text.t0_2.b)
                // u receives the new value only after the resets, so the state it sees is already
                // cleared, and invalidation comes last.
                state.u.invoke(factory)
                state.b.invalidate()
                return Unit
            }

            3 -> {
                captured as Drawable
                p1 as DrawScope
                // Drawing needs the canvas to be a b_2, because its field a is what the drawable
                // draws on; any other canvas fails the later cast.
                val canvas =
                    p1.C1().a()
                // The size is packed as two float bit patterns: width high, height low.
                val width = Float.fromBits(p1.D().shr(32).toInt()).toInt()
                // The mask keeps only the low 32 bits, which hold the height pattern.
                val height =
                    Float.fromBits(
                        p1.D()
                            .and(4294967295L)
                            .toInt()
                    ).toInt()
                // Bounds are reset on every draw, so the drawable follows the current draw size.
                captured.setBounds(
                    0,
                    0,
                    width,
                    height
                )
                captured.draw(
                    (canvas as androidx.compose.ui.graphics.b_2).a
                )
                return Unit
            }

            4 -> {
                val textFieldCoreModifierNode = captured as TextFieldCoreModifierNode
                p1 as androidx.compose.ui.layout.t_2
                // When x holds null, the default o0.e_2.e is used instead.
                val textLayoutState =
                    textFieldCoreModifierNode.u.x.value as o0.e_2?
                        ?: o0.e_2.e
                // When s.e() returns null, t.d_2.d is called with the message instead.
                val textFieldState =
                    textFieldCoreModifierNode.s.e()
                        ?: t.d_2.d("Required value was null.")
                return androidx.compose.foundation.text.contextmenu.modifier.j_2.b(
                    textLayoutState,
                    textFieldState,
                    p1
                )
            }

            5 -> {
                val decorator = captured as TextFieldDecoratorModifierNode
                p1 as androidx.compose.ui.draganddrop.c
                // The steps run in this order: t2, then s.i(), then a() on the object r.b_2.a
                // returns, which is skipped when that object is null. The drag-and-drop argument
                // is used only for its cast.
                decorator.t2()
                decorator.s.i()
                r.b_2.a(decorator)?.a()
                return Unit
            }

            6 -> {
                val self = captured as TextFieldSelectionManager
                p1 as androidx.compose.ui.layout.t_2
                // m() is read before d is checked, so it runs even when the result ends up null.
                val can = self.m()

                // Returns null when d or d.c() is null, so the caller gets no value instead of a
                // computed one.
                return self.d?.c()?.let { newlyCheckedItem ->
                    androidx.compose.foundation.text.contextmenu.modifier.j_2.b(
                        can,
                        newlyCheckedItem,
                        p1
                    )
                }
            }

            7 -> {
                captured as () -> o0.d_2
                p1 as j1.d_2
                // The argument is only cast, and the captured function's result is returned
                // unchanged.
                return captured.invoke()
            }

            8 -> {
                captured as androidx.compose.ui.text.o0_2
                val range = p1 as androidx.compose.ui.text.b_2.c<Any>
                // The cast to a_2 fails if the range holds any other item type.
                val item = range.a as androidx.compose.ui.text.b_2.a_2

                // Links without their own styles take the captured style.
                if (item is androidx.compose.ui.text.g_2.b_2 && item.b() == null) {
                    // The copy holds the new item, the literal arguments are passed through as
                    // they stand, and the original range is left untouched.
                    return androidx.compose.ui.text.b_2.c.a(
                        range,
                        androidx.compose.ui.text.g_2.b_2.c(item, captured),
                        0,
                        0,
                        14
                    )
                }
                if (item is androidx.compose.ui.text.g_2.a_2 && item.b() == null) {
                    return androidx.compose.ui.text.b_2.c.a(
                        range,
                        androidx.compose.ui.text.g_2.a_2.c(item, captured),
                        0,
                        0,
                        14
                    )
                }
                // Items of other types, and link items that already have a style, keep their range
                // unchanged.
                return range
            }

            9 -> return androidx.compose.runtime.h3_2.b(
                captured as androidx.compose.runtime.h3_2,
                p1 as Double
            )

            10 -> {
                captured as androidx.compose.ui.text.font.k_2
                p1 as androidx.compose.ui.text.font.j0_2

                // d.a is tried first, and the fallback block runs only when it returns null.
                return captured.d.a(
                    p1,
                    captured.a,
                    androidx.compose.animation.core.j1_2(10),
                    captured.f
                )
                    ?: run {
                        val family = p1.a
                        val weight = p1.b
                        val style = p1.c
                        val typeface: Typeface? = when {
                            // A null family and an h_2 family both load the default typeface with
                            // the requested weight and style.
                            family == null || family is androidx.compose.ui.text.font.h_2 ->
                                androidx.compose.ui.text.font.d0_2.a(null, weight, style)

                            family is androidx.compose.ui.text.font.x_2 ->
                                androidx.compose.ui.text.font.d0_2.a(family.f, weight, style)

                            // For y_2 the typeface comes from its own f.a(), so weight and style
                            // are not applied there.
                            family is androidx.compose.ui.text.font.y_2 -> family.f.a()

                            else -> null
                        }
                        // Any other family type, or a null typeface, ends in
                        // IllegalStateException.
                        typeface?.let { androidx.compose.ui.text.font.m0_2.b_2(it, true) }
                            ?: throw IllegalStateException("Could not load font")
                    }
            }

            11 -> {
                captured as TopicsViewModel
                p1 as io.reactivex.disposables.Disposable
                // The disposable is not used; only the loading indicator is shown.
                captured.showLoading()
                return Unit
            }

            12 -> {
                captured as ScaledOrderDistributionSelectDialog
                p1 as AsterButton
                // helper receives the strategy and sub mode before the dialog closes. When helper
                // is null, the dialog still closes. dismissAllowingStateLoss also dismisses after
                // the state has been saved, without throwing.
                captured.helper?.invoke(
                    captured.distributionStrategy,
                    captured.subMode
                )
                captured.dismissAllowingStateLoss()
                return Unit
            }

            13 -> {
                captured as DexDepositActivity
                // A null Uri does nothing.
                p1 as Uri?
                p1?.let {
                    try {
                        captured.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                it
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the link.
                    }
                }
                return Unit
            }

            14 -> {
                captured as ElleZoActivity
                p1 as Throwable?
                p1?.message?.takeIf { !it.isBlank() }?.let {
                    KitToast.showError(captured, it)
                }
                return Unit
            }

            15 -> {
                captured as TransferActivity
                // If assetName is set, the asset with that name is chosen, falling back to the
                // first element. Otherwise the first element is chosen. Example: name X with list
                // [A, X] picks X, and with list [A, B] it picks A. An empty or null list calls
                // nothing. Each element is cast, so a non-asset element throws.
                p1 as ArrayList<*>?
                (if (captured.assetName.isNullOrBlank().not()) {
                    (p1?.find { (it as DexDepositAsset).name == captured.assetName } as DexDepositAsset?
                        ?: p1?.let {
                            it.firstOrNull() as DexDepositAsset?
                        })
                } else {
                    p1?.let {
                        it.firstOrNull() as DexDepositAsset?
                    }
                })?.let {
                    captured.onTokenSelected(it)
                }
                return Unit
            }

            16 -> {
                captured as DexWithdrawViewModel
                p1 as Long
                // The id is stored in both the field and the SavedStateHandle under "requestId",
                // so it survives when the view model is recreated from saved state.
                captured.requestId = p1
                captured.savedStateHandle
                    .set(
                        "requestId",
                        p1
                    )
                ("sign Withdraw send success: " + JsonUtils.toJson(
                    p1
                )).let {
                    // The debug line is written only when debugEnabled is true.
                    AppConfig.debugEnabled.run {
                        if (this) {
                            Log.d("DexWithdrawViewModel", it)
                        }
                    }
                }
                return Unit
            }

            17 -> {
                val fragment = captured as FutureFundsFragment
                // A null or empty rate is dropped, so the previous currency unit and rate stay in
                // place.
                p1 as CurrencyRate?

                p1?.takeIf { it.isEmpty().not() }
                    ?.let {
                        fragment.currencyUnit = it.currency
                        fragment.balanceViewModel.currencyRate = it
                    }
                return Unit
            }

            18 -> {
                captured as TriggerSlots
                p1 as Boolean?
                p1?.let {
                    // A null value is ignored rather than stored in slot 1 (z1_2 24 fills slot 0).
                    captured.setSlot(1, it)
                }
                return Unit
            }

            19 -> {
                captured as FutureCloseProfitFragment
                p1 as Int

                // If no entry has this index, first throws NoSuchElementException.
                val value =
                    TpslInputType.entries.first { it.index == p1 }
                // The unit is updated only when the type actually changes, so repeating the same
                // index does nothing.
                if (captured.inputType != value) {
                    captured.inputType = value
                    captured.updateInputUnit()
                }

                return Unit
            }

            20 -> {
                captured as TradeFooterComponent
                p1 as Int
                // Logged-out users skip both the log and the bot count update.
                if (!LoginManager.isLoggedIn()) return Unit
                captured.tag.let { key ->
                    ("GridRunning update: " + p1).let {
                        AppConfig.debugEnabled
                            .run {
                                if (this) {
                                    Log.d(
                                        key,
                                        it
                                    )
                                }
                            }
                    }
                }
                // The count is stored before refreshBotsCount runs.
                captured.apply {
                    botCount = p1
                    refreshBotsCount()
                }
                return Unit
            }

            // A null throwable is passed to setError as it is.
            21 -> {
                (captured as TpslViewModel).setError(p1 as Throwable?)
                return Unit
            }

            22 -> {
                val fragment = captured as TwapDetailAndPositionFragment
                p1 as List<*>?

                // The leverages are applied to the fragment's positions, as the twin list's leverage
                // handler does (PositionMarketDataHandler).
                com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel.injectLeverageData(
                    p1 as List<com.landaza.futures.common.bean.FutureUserLeverage>?,
                    fragment.positions
                )
                // Refresh runs after the leverages are applied so the list shows them. A null list
                // leaves every leverage unchanged.
                fragment.refreshPositions()
                return Unit
            }

            23 -> {
                captured as UmTwapOrderDetailsActivity
                p1 as CopyOnWriteArrayList<*>?

                (p1?.find {
                    // A position matches on symbol and side. When orderBean is null, only
                    // positions whose symbol and side are null match.
                    it as FuturePosition
                    it.symbol == captured.orderBean?.symbol && it.positionSide == captured.orderBean?.positionSide
                } as FuturePosition?)
                    ?.let { position ->
                        val orderDetail = captured.detailViewModel.orderDetail
                        // The detail is replaced only if it still refers to the same symbol and
                        // side. The copy sets leverage and isolated, so observers receive a new
                        // value.
                        orderDetail.value?.let { item ->
                            if (item.symbol == position.symbol && item.positionSide == position.positionSide) {
                                orderDetail.value =
                                    item.copy(
                                        leverage = position.leverage,
                                        isIsolated = position.isolated
                                    )
                            }
                        }
                    }
                return Unit
            }

            24 -> {
                captured as FutureHistoryOpenOrderItemBean
                p1 as EventParams

                p1.putString("symbol", captured.symbol)
                p1.putString(
                    "direction",
                    FutureTextUtils.getOrderDirectionText(
                        captured.side,
                        captured.positionSide
                    )
                )
                return Unit
            }

            25 -> {
                captured as FutureAssetModeActivity
                p1 as FutureMultiAssetResp?

                captured.finishView()
                // finishView runs before the response is checked, even for a null response or a
                // null joinMargin. The toast and updates follow only when joinMargin is present.
                p1?.joinMargin?.let {
                    KitToast.showSuccess(
                        captured,
                        captured.getString(
                            R.string.success
                        )
                    )
                    // The flag is set on the screen first, then copied into the shared block. If
                    // the block's value is null, null is passed to setValue.
                    captured.modeEnabled.value = it
                    (ServiceLocator.get(
                        MultiAssetMarginDataBlock::class.java
                    ) as MultiAssetMarginDataBlock?)
                        ?.let { block ->
                            block.setValue(
                                (block.value as MarginConfigState?)?.copy(
                                    multiAssetsEnabled = it
                                )
                            )
                        }
                }
                return Unit
            }

            26 -> {
                captured as FuturePreferenceActivity
                // A null bean or a null isEnabled turns the option off. The new state is copied
                // from viewModel, not from viewModelState.value.
                p1 as PullToExpandChartBean?

                captured.viewModelState.value =
                    captured.viewModel.copy(
                        pullToExpandChartEnabled = p1?.isEnabled
                            ?: false
                    )
                return Unit
            }

            27 -> {
                captured as FutureTradeModeSettingActivity
                // Errors that are not AquariusNetworkException reach reportError as null.
                val error = p1 as Throwable?
                ErrorReporter.reportError(
                    captured,
                    error as? AquariusNetworkException
                )
                return Unit
            }

            28 -> {
                captured as androidx.compose.runtime.t3_2<*>
                // Compares the argument with the current value of the state holder, so two nulls
                // count as equal.
                return p1 as GridMetricBasis? == captured.value as GridMetricBasis?
            }

            else -> {
                // The result is true only when the filter choice's value equals the captured
                // margin mode.
                captured as MarginMode
                p1 as PerpGridFilterChoice<*>
                return (p1.value == captured)
            }
        }
    }

}
