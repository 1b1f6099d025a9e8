/*
 * Turns one argument into a result by switching on an integer selector, so a single function type
 * can back many unrelated callbacks, each with up to two values captured when it is built. Each
 * branch casts the two captures and the argument to the types it expects, then does its own work:
 * layout placement, text-field edits, analytics parameters, UI state updates, trading-rule rows,
 * navigation routes, database row mapping or wallet service wiring. Branches share no state with
 * each other. The only state any branch touches is what its captures point to, such as IntRef and
 * ObjectRef holders, mutable Compose state and view models.
 */
package androidx.compose.foundation

import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.SemanticsActions
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.Symbol
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.emaillogin.DexEmailVerifyCodeInputFragment
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.TpMode
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.position.FuturePositionItemDelegate
import com.landaza.futures.position.dialog.ReverseConfirmDialogFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.vu.ordertype.FutureChaseOrder
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.marketdetail.tradingrules.TradingRuleRow
import com.landaza.marketdetail.tradingrules.TradingRuleFormatter
import com.landaza.marketdetail.tradingrules.TradingRulesViewModel
import com.landaza.notification.SdkCallbackDispatcher
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.funds.SpotFundsHelper
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView
import com.landaza.util.AppConfig
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import com.valtatix.appkit.ui.navigation.Route
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import deposit.DepositSupportToken
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.enums.EnumEntries
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import app.utils.AdjustLeverageDialogLauncher
import app.pelrimex.TwapOrderAdapter

/**
 * The selector picks the branch and also fixes what types the two captures must have. A selector
 * paired with captures of other types fails with a ClassCastException on the first cast. Any
 * selector not listed from 0 to 24 falls into the final branch.
 */
public class n0_2(public val selector: Int, public val firstCapture: Any?, public val secondCapture: Any?) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // Selector 0 calls one method on the first capture with the second capture and
                // returns Unit, whatever the argument is.
                val self = firstCapture as androidx.compose.foundation.interaction.j_2
                self.b(secondCapture as androidx.compose.foundation.interaction.h_2)
                Unit
            }

            1 -> {
                val self = firstCapture as androidx.compose.foundation.lazy.grid.w_2
                val this_ = secondCapture as androidx.compose.foundation.lazy.grid.v_2
                val index = p1 as Int
                // The argument is an item index. The span is looked up for that index first, and
                // that span then sizes the call below, so both results must come from the same
                // index.
                val span = self.e.e(index)
                val sizes = self.a(0, span)
                // Unlike most branches, this one returns whatever this call produces instead of
                // Unit.
                this_.c(index, 0, span, this_.d, sizes)
            }
            2 -> {
                val placeWithCoordinates = firstCapture as List<Pair<androidx.compose.ui.layout.k1_2, j1.k_2?>>?
                val place = secondCapture as List<Pair<androidx.compose.ui.layout.k1_2, Function0<j1.k_2>?>>?
                val this_ = p1 as androidx.compose.ui.layout.k1_2.a_2
                // Either list may be null, and each null list is simply skipped. Entries in this
                // first list must have a non-null second value, or the !! below throws.
                if (placeWithCoordinates != null) {
                    for (item in placeWithCoordinates) {
                        androidx.compose.ui.layout.k1_2.a_2.l(this_, item.first, item.second!!.a)
                    }
                }
                // In this second list a null function places its item with 0L. Otherwise the
                // function is invoked at placement time and its field is used, so the value is
                // read lazily.
                if (place != null) {
                    for (item in place) {
                        val function = item.second
                        androidx.compose.ui.layout.k1_2.a_2.l(
                            this_,
                            item.first,
                            if (function != null) function.invoke().a else 0L
                        )
                    }
                }
                Unit
            }
            3 -> {
                val state = firstCapture as androidx.compose.foundation.text.input.internal.w_2
                val annotatedResult = p1 as androidx.compose.ui.text.b_2
                // When the flag on the state is off, the branch returns false and leaves the text
                // untouched. Otherwise it returns true once the new value has been sent to
                // onValueChange.
                if (!state.t) {
                    false
                } else {
                    // There are two paths. With the nested object present, the edit goes through a
                    // list of operations that is applied to the current value and recorded with
                    // it. Without that object, the new text is rebuilt directly from the stored
                    // value.
                    val undoManager = state.s.e
                    if (undoManager != null) {
                        val yErrorPosAdaptors = listOf<androidx.compose.ui.text.input.j_2>(
                            androidx.compose.ui.text.input.m_2(),
                            androidx.compose.ui.text.input.b_2(annotatedResult, 1)
                        )
                        // Both the recording call and onValueChange receive the same newValue, so
                        // the recorded value and the value shown stay in step.
                        val value = state.s.d
                        val onValueChange = state.s.v
                        val newValue = value.a(yErrorPosAdaptors)
                        undoManager.a(null, newValue)
                        onValueChange.invoke(newValue)
                    } else {
                        // origin.b packs two 32-bit ints into one Long, with the first in the high
                        // half and the second in the low half. For example, 0x0000000200000005
                        // gives 2 and 5.
                        val origin = state.r
                        val selection = kotlin.text.s_2.P(
                            origin.a.b,
                            annotatedResult,
                            (origin.b shr 32).toInt(),
                            (origin.b and 4294967295L).toInt()
                        ).toString()
                        // The cursor lands just after the inserted text. For example, a start of 2
                        // plus an inserted text of length 3 gives position 5, which is passed as
                        // both values below.
                        val position = (state.r.b shr 32).toInt() + annotatedResult.b.length
                        val selectionType = androidx.compose.ui.text.u0_2.a(position, position)
                        state.s.v.invoke(
                            androidx.compose.ui.text.input.e0_2(
                                selection,
                                selectionType
                            )
                        )
                    }
                    true
                }
            }
            4 -> {
                val start = firstCapture as Ref.IntRef
                val end = secondCapture as Ref.IntRef
                val mr = p1 as MatchResult
                // -1 marks that no match has been seen yet, so only the first match sets start.
                // Every match overwrites end, so end ends up as the exclusive end of the last
                // match.
                if (start.element == -1) {
                    start.element = mr.range.first
                }
                // For example, for "a12b34" with digit runs matched, the first match 1..2 sets
                // start to 1 and end to 3, and the second match 4..5 moves end to 6.
                end.element = mr.range.last + 1
                ""
            }

            5 -> {
                val text = firstCapture as String
                val onClick = secondCapture as Function0<Boolean>
                val info = p1 as androidx.compose.ui.semantics.a0_2
                // The text is attached to the semantics node before the action entry is added, and
                // both go into the same node info.
                androidx.compose.ui.semantics.y_2.g(info, text)
                // The action is stored under the key SemanticsActions.b, and it wraps onClick so
                // the Boolean that onClick returns is passed on.
                info.c(
                    SemanticsActions.b,
                    androidx.compose.ui.semantics.a_2(null, androidx.compose.material.SemanticsClickAction(onClick, 1))
                )
                Unit
            }
            6 -> {
                val adapter = firstCapture as TwapOrderAdapter
                // The click is forwarded to the adapter's callback with the captured bean, so the
                // callback receives the bean chosen when this function was built, not one looked
                // up at click time.
                adapter.onItemClick.invoke(secondCapture as TwapOrderBean)
                Unit
            }

            7 -> {
                val it = firstCapture as UmPlaceOrderRequestBean
                val percent = secondCapture as String
                val eventParams = p1 as EventParams

                // Every field below is written into the same EventParams passed in as the
                // argument, and the branch returns nothing.
                eventParams.putString(
                    "direction",
                    FutureTextUtils.getOrderDirectionText(it.side, it.positionSide)
                )
                eventParams.putString("symbol", it.symbol)
                // An order counts as hidden if either its time-in-force equals the HIDDEN value or
                // its hidden flag is explicitly true. A null flag counts as false.
                eventParams.putBoolean(
                    "hidden_order",
                    it.timeInForce == TimeInForceMethod.HIDDEN.value || it.hidden == true
                )
                // This is the only entry written through the index-first putInt overload, using
                // the fixed value 0.
                eventParams.putInt(0, "TPSL")
                eventParams.putString("leverage", it.leverage)
                eventParams.putString("margin_mode", it.marginMode)
                eventParams.putString("BBO", it.bbo)
                eventParams.putString("order_type", it.orderType.name)

                // The captured percent string is sent as it is, with no formatting.
                eventParams.putString("amount_distribution", percent)
                // The chase fields are added only for chase orders, so other order types send none
                // of these four keys.
                if (it.orderType.isChaseOrder()) {
                    val chaseOffset = it.chaseOffset
                    // The offset label is used only when the mode is exactly "OFFSET" and an
                    // offset with non-whitespace text is present. Any other mode, or an empty or
                    // blank offset, falls back to the best bid/ask label.
                    val calculatePriceWithOffset =
                        it.chaseMode == "OFFSET" && chaseOffset != null && !chaseOffset.isBlank()
                    eventParams.putString(
                        "chase_price",
                        if (calculatePriceWithOffset) {
                            "gap from best bid ask"
                        } else {
                            "best bid ask"
                        }
                    )
                    // This is true only when a max chase offset exists and is not blank.
                    eventParams.putBoolean(
                        "max_chase_difference",
                        it.maxChaseOffset != null && !it.maxChaseOffset!!.isBlank()
                    )
                    // "quote" is reported only when the amount unit equals the price unit. Any
                    // difference, including one side being null, reports "base".
                    eventParams.putString(
                        "quantity_unit",
                        if (it.amountUnit == it.priceUnit) "quote" else "base"
                    )
                    eventParams.putBoolean(
                        "reduce_only",
                        it.reduceOnly == true
                    )
                }
                Unit
            }

            8 -> {
                val error = firstCapture as Throwable?
                val fragment = secondCapture as DexEmailVerifyCodeInputFragment
                val params = p1 as EventParams
                // The stage and wallet name are fixed strings, so only the message and the agent
                // flag change between calls.
                params.putString("error_stage", "login")
                params.putString("wallet_name", "lanvira")
                // A null error, or an error with no message, sends an empty string rather than
                // leaving the key out.
                params.putString("data", error?.message ?: "")
                // The flag reads the account view model's current step at the moment the event is
                // built, not at the moment of the error.
                val isAgentLogin =
                    fragment.accountViewModel.stepState.value == ConnectStep.AgentLogin
                params.putBoolean("agent_login", isAgentLogin)
                Unit
            }

            9 -> {
                val self = firstCapture as DexDepositActivity
                val it = secondCapture as WalletConnectSession
                val assets = p1 as List<DexDepositAsset>
                val chainName = it.chainName
                // The multiple-token text is chosen only for more than one asset. Both a single
                // asset and an empty list use the single-token text. That text falls back to a
                // fixed token name when there is no first asset or its name is null or empty.
                val subtitle = when {
                    assets.size > 1 -> self.getString(
                        R.string.dex_support_token_tips_multiple,
                        chainName
                    )

                    else -> self.getString(
                        R.string.dex_support_token_tips_single,
                        chainName,
                        assets.firstOrNull()?.name?.takeIf { it.isNotEmpty() } ?: "SUI"
                    )
                }

                // The UI state is copied and replaced in one step, so only the token list and tip
                // text change. Assets with a null name get an empty string in the token list.
                self.setUiState(
                    self.getUiState().copy(
                        supportTokens = assets.map { asset ->
                            DepositSupportToken(
                                asset.name ?: "",
                                asset.coinLogo
                            )
                        },
                        supportTokenTipContent = subtitle,
                    )
                )
                Unit
            }

            10 -> {
                val self = firstCapture as DexDepositViewModel
                val handle = secondCapture as MeasurementHandle?
                val it = p1 as Throwable?
                self.hideLoading()
                // The view model's error entry, as the native-balance sibling (b4_2 kind 2) does.
                self.setError(it)
                // With no handle, the measurement is skipped. The same throwable, possibly null,
                // is passed to both setError and finish.
                handle?.finish("evm_balance", "rpc", it, null)
                Unit
            }

            11 -> {
                val this_ = firstCapture as androidx.compose.foundation.layout.q0_2
                val fragment = secondCapture as BaseSwipeBottomSheetDialogFragment
                // The selected mode is passed on before the sheet is dismissed, so the callback
                // runs while the fragment is still attached.
                this_.invoke(p1 as TpMode)
                fragment.dismiss()
                Unit
            }
            12 -> {
                val self = firstCapture as FuturePositionItemDelegate
                val this_ = secondCapture as FuturePosition
                // The click is tracked for every call, before any check on the account view model.
                FuturePositionItemDelegate.trackUrlView(self, p1 as AsterButton, "adjust_leverage")
                this_.positionSide == "BOTH"
                // Without the delegate's account view model, the click is only tracked and no
                // dialog is shown.
                self.accountViewModel?.let { launcher ->
                    AdjustLeverageDialogLauncher.showAdjustLeverageDialog(
                        self.fragmentManager,
                        this_.symbol,
                        this_.collateral,
                        this_.isolated,
                        launcher,
                        { SdkCallbackDispatcher(8).invoke(it) },
                    )
                }
                Unit
            }

            13 -> {
                val this_ = firstCapture as androidx.compose.runtime.n1_2<Any?>
                val fragment = secondCapture as ReverseConfirmDialogFragment
                // The price falls back to the string "0" in three cases: the market data has no
                // pairs, no pair matches the position's symbol, or the position has not been
                // loaded yet.
                this_.value = ((p1 as FutureMarketData).pairs?.firstOrNull {
                    it.symbol == fragment.positionLazy.value?.symbol
                }?.latestPrice ?: "0")
                Unit
            }

            14 -> {
                val self = firstCapture as UmTradePlaceOrderComponent
                val this_ = secondCapture as FutureTradeTPSLView
                val it = p1 as CharSequence
                val localFragment = self.binding
                // The form's hide-both-tips task (DeferredTask 0).
                val leverageAction = self.deferredTask
                // The stop-loss tip is hidden and the take-profit tip's text set before alignment,
                // so the two tips never show together and the margin sees the new text.
                localFragment?.stopLossTip?.visibility = View.GONE
                localFragment?.takeProfitTip?.setText(it)
                self.adjustTooltipMargin(localFragment?.takeProfitTip, this_)
                localFragment?.takeProfitTip?.visibility = View.VISIBLE
                // Removing the pending task before posting it again restarts the 5000 ms countdown
                // each time a new tip is shown, instead of letting an earlier post hide the new
                // text too soon.
                this_.removeCallbacks(leverageAction)
                this_.postDelayed(leverageAction, 5000)
                Unit
            }

            15 -> {
                // The captures are read in the opposite order from the callback's parameters: the
                // list is passed first and the Boolean second.
                val legMode = secondCapture as ArrayList<*>
                val onLegModeChanged = firstCapture as Function2<Any?, Any?, Any?>
                val singleMode = p1 as Boolean
                onLegModeChanged.invoke(legMode, singleMode)
                Unit
            }

            16 -> {
                val symbolName = secondCapture as String
                val marketData = p1 as FutureMarketData?
                marketData?.pairs?.firstOrNull { it.symbol == symbolName }?.let { symbol ->
                    with(CreateAlertViewModel) { symbol.toLivePrice() }
                }
            }

            17 -> {
                val symbol = firstCapture as String
                val viewState = secondCapture as TradingRulesViewModel
                val it = p1 as Map<String, Symbol>
                val liveData = viewState.viewState

                // A symbol missing from the map posts the Empty state and builds no rows.
                // postValue lets this run off the main thread.
                val pairInfo = it[symbol]
                if (pairInfo == null) {
                    liveData.postValue(TradingRulesViewModel.ViewState.Empty)
                } else {
                    // The base asset is the unit for quantity rows and the quote asset is the unit
                    // for price and value rows.
                    val baseSymbol = pairInfo.baseAsset
                    val rawSymbol = pairInfo.quoteAsset

                    val lotSizeFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "LOT_SIZE")
                    val marketLotSizeFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "MARKET_LOT_SIZE")
                    val priceFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "PRICE_FILTER")
                    val notionalFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "MIN_NOTIONAL")
                    val maxNumOrdersFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "MAX_NUM_ORDERS")
                    val maxNumAlgoOrdersFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "MAX_NUM_ALGO_ORDERS")
                    val percentPriceFilter =
                        TradingRuleFormatter.findFilter(pairInfo, "PERCENT_PRICE")

                    // Each row takes its value from one optional filter field. A missing filter
                    // makes the field null, and how that null is shown is left to the formatter.
                    val minTradeAmount = TradingRuleRow(
                        value = TradingRuleFormatter.formatWithUnit(lotSizeFilter?.minQty, baseSymbol),
                        labelRes = R.string.trading_rule_min_trade_amount,
                        tipRes = R.string.trading_rule_tip_min_trade_amount,
                    )
                    val minOrderValue = TradingRuleRow(
                        value = TradingRuleFormatter.formatWithUnit(notionalFilter?.notional, rawSymbol),
                        labelRes = R.string.trading_rule_min_order_value,
                        tipRes = R.string.trading_rule_tip_min_order_value,
                    )
                    val maxMarketOrderAmount = TradingRuleRow(
                        value = TradingRuleFormatter.formatWithUnit(marketLotSizeFilter?.maxQty, baseSymbol),
                        labelRes = R.string.trading_rule_max_market_order_amount,
                        tipRes = R.string.trading_rule_tip_max_market_order_amount,
                    )
                    val maxLimitOrderAmount = TradingRuleRow(
                        value = TradingRuleFormatter.formatWithUnit(lotSizeFilter?.maxQty, baseSymbol),
                        labelRes = R.string.trading_rule_max_limit_order_amount,
                        tipRes = R.string.trading_rule_tip_max_limit_order_amount,
                    )
                    val maxOpenOrders = TradingRuleRow(
                        value = TradingRuleFormatter.formatInteger(maxNumOrdersFilter?.limit),
                        labelRes = R.string.trading_rule_max_open_orders,
                        tipRes = R.string.trading_rule_tip_max_open_orders,
                    )
                    val maxOpenConditionalOrders = TradingRuleRow(
                        value = TradingRuleFormatter.formatInteger(maxNumAlgoOrdersFilter?.limit),
                        labelRes = R.string.trading_rule_max_open_conditional_orders,
                        tipRes = R.string.trading_rule_tip_max_open_conditional_orders,
                    )
                    val minOrderPrice = TradingRuleRow(
                        value = TradingRuleFormatter.formatWithUnit(priceFilter?.minPrice, rawSymbol),
                        labelRes = R.string.trading_rule_min_order_price,
                        tipRes = R.string.trading_rule_tip_min_order_price,
                    )
                    val minPriceMovement = TradingRuleRow(
                        value = TradingRuleFormatter.formatWithUnit(priceFilter?.tickSize, rawSymbol),
                        labelRes = R.string.trading_rule_min_price_movement,
                        tipRes = R.string.trading_rule_tip_min_price_movement,
                    )
                    // Each of these percentage rows parses a string with toBigDecimalOrNull. A
                    // missing or unparsable value shows "--" rather than throwing.
                    val marketOrderPriceCapFloorRatio = TradingRuleRow(
                        value = pairInfo.marketTakeBound?.toBigDecimalOrNull()?.let { bound ->
                            TradingRuleFormatter.formatPercent(0, bound)
                        } ?: "--",
                        labelRes = R.string.trading_rule_market_order_price_cap_floor_ratio,
                        tipRes = R.string.trading_rule_tip_market_order_price_cap_floor_ratio,
                    )
                    // The cap is the up multiplier minus one. For example, 1.05 gives 0.05, which
                    // is passed to the formatter with 2.
                    val limitOrderPriceCap = TradingRuleRow(
                        value = percentPriceFilter?.multiplierUp?.toBigDecimalOrNull()?.let { multiplier ->
                            TradingRuleFormatter.formatPercent(2, multiplier.subtract(BigDecimal.ONE))
                        } ?: "--",
                        labelRes = R.string.trading_rule_limit_order_price_cap,
                        tipRes = R.string.trading_rule_tip_limit_order_price_cap,
                    )
                    // The floor is one minus the down multiplier. For example, 0.95 gives 0.05.
                    val limitOrderPriceFloor = TradingRuleRow(
                        value = percentPriceFilter?.multiplierDown?.toBigDecimalOrNull()?.let { multiplier ->
                            TradingRuleFormatter.formatPercent(2, BigDecimal.ONE.subtract(multiplier))
                        } ?: "--",
                        labelRes = R.string.trading_rule_limit_order_price_floor,
                        tipRes = R.string.trading_rule_tip_limit_order_price_floor,
                    )
                    // Unlike the other percentage rows, this one scales by 100 itself. For
                    // example, 0.050 becomes 5.000, is stripped to 5 and shows as "5%".
                    val priceProtection = TradingRuleRow(
                        value = pairInfo.triggerProtect?.toBigDecimalOrNull()?.let { protection ->
                            val scaled = protection.multiply(TradingRuleFormatter.HUNDRED)
                            // A zero value is replaced by a plain zero instead of being stripped
                            val stripped = if (scaled.signum() == 0) {
                                BigDecimal(BigInteger.ZERO, 0)
                            } else {
                                scaled.stripTrailingZeros()
                            }
                            // toPlainString keeps large or small values out of exponent notation.
                            // For example, 1E+1 prints as "10".
                            stripped.toPlainString() + "%"
                        } ?: "--",
                        labelRes = R.string.trading_rule_price_protection,
                        tipRes = R.string.trading_rule_tip_price_protection,
                    )
                    // The fee goes to formatPercent unscaled, with the same 2 used for the price
                    // cap and floor rows.
                    val insuranceClearanceFee = TradingRuleRow(
                        value = pairInfo.liquidationFee?.toBigDecimalOrNull()?.let { fee ->
                            TradingRuleFormatter.formatPercent(2, fee)
                        } ?: "--",
                        labelRes = R.string.trading_rule_insurance_clearance_fee,
                        tipRes = R.string.trading_rule_tip_insurance_clearance_fee,
                    )

                    // The list order fixes the display order of the thirteen rows. All the rows
                    // are posted together in one Success state.
                    liveData.postValue(
                        TradingRulesViewModel.ViewState.Success(
                            listOf(
                                minTradeAmount,
                                minOrderValue,
                                maxMarketOrderAmount,
                                maxLimitOrderAmount,
                                maxOpenOrders,
                                maxOpenConditionalOrders,
                                minOrderPrice,
                                minPriceMovement,
                                marketOrderPriceCapFloorRatio,
                                limitOrderPriceCap,
                                limitOrderPriceFloor,
                                priceProtection,
                                insuranceClearanceFee,
                            )
                        )
                    )
                }
                Unit
            }

            18 -> {
                val self = firstCapture as SpotPlaceOrderComponent
                val it = secondCapture as SpotVerticalPlaceOrderView
                val tradeSide = p1 as Boolean
                val viewModel = self.spotViewModel
                // The side is written into the order book live value before the max amount is
                // recomputed, so the recompute runs after the new side is stored.
                viewModel.asMutableLive(viewModel.orderBookLive)?.setValue(tradeSide)
                val message = "onVerticalTradeSideChanged tradeSide=${it.tradeSide} $tradeSide"
                // The log line is built on every call but written only in debug builds.
                if (AppConfig.isDebug) {
                    Log.d("MaxAmount", message)
                }
                // The max amount is recomputed from the component's own price helper on every side
                // change.
                self.updateMaxAmount(self.getPriceForMaxAmount())
                Unit
            }

            19 -> {
                val needStartFlow = firstCapture as Ref.ObjectRef<String>
                val this_ = secondCapture as SpotFundsHelper
                val market = p1 as MarketData
                // The update runs only when the market has at least one USDT pair and the holder
                // string is empty. A non-empty holder blocks onMarketUpdated.
                if (market.usdtPairs.size > 0) {
                    if (needStartFlow.element.isEmpty()) {
                        this_.onMarketUpdated(market)
                    }
                }
                Unit
            }

            // This delegates to a static helper with the captured function and queries object, and
            // returns the helper's result.
            20 -> VerifyContextQueries.a(firstCapture as Function5<*, *, *, *, *, *>, secondCapture as VerifyContextQueries, p1 as y3.c)
            21 -> {
                val viewModel = firstCapture as AccountViewModel
                val shouldSwitchToMinimalistUI = secondCapture as w2.d0_2
                val builder = p1 as androidx.navigation.NavGraphBuilder
                // Three destinations are registered here: the account screen, the network change
                // screen and a fixed content entry. Each composable lambda receives the captured
                // view model, and the first one also receives the captured switch value.
                i20.e_2.b(
                    builder,
                    Route.ACCOUNT.path,
                    ComposableLambdaImpl(
                        -1739295116,
                        com.valtatix.appkit.ui.routes.account.b_2(shouldSwitchToMinimalistUI, viewModel),
                        true
                    )
                )

                i20.e_2.b(
                    builder,
                    Route.CHANGE_NETWORK.path,
                    ComposableLambdaImpl(
                        -917995235,
                        com.valtatix.appkit.ui.routes.account.c(viewModel, 0),
                        true
                    )
                )

                i20.e_2.b(
                    builder,
                    Route.WHAT_IS_WALLET.path,
                    com.valtatix.appkit.ui.routes.account.h_2.a
                )

                // The route template has two placeholders, chainId and title, but only chainId is
                // declared as a typed argument below.
                val route = Route.CHAIN_SWITCH_REDIRECT.path + "/{chainId}&{title}"
                // The argument type is set on the builder before a() is called, so the declared
                // argument carries that type.
                val argumentBuilder = w2.p_2().a
                argumentBuilder.a = w2.h0_2.o as w2.h0_2<Any?>
                val arguments = listOf(w2.m_2("chainId", argumentBuilder.a()))
                // Only the route, the argument list and the content lambda are given. The four
                // nulls leave the other options of this call unset.
                io.sentry.config.b_2.e(
                    builder,
                    route,
                    arguments,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaImpl(
                        1670056337,
                        a20.a_2(viewModel, 0),
                        true
                    )
                )
                Unit
            }

            22 -> {
                val values = firstCapture as EnumEntries<*>
                val this_ = secondCapture as FutureChaseOrder
                val index = p1 as Int

                // An index outside the enum entries ends the branch without changing the mode or
                // any view.
                val selectedMode = values.getOrNull(index) as FutureChaseOrder.ChaseMode? ?: return Unit
                // The mode is stored before the labels are refreshed, so updateModeLabels sees the
                // new selection.
                this_.chaseMode = selectedMode

                // The gap input is read before the mode labels are refreshed.
                val tvTip = this_.gapInput
                this_.updateModeLabels()

                // The gap input is shown only for OFFSET. Every other mode hides it.
                val tipVisibility =
                    if (selectedMode == FutureChaseOrder.ChaseMode.OFFSET) android.view.View.VISIBLE else android.view.View.GONE

                tvTip?.visibility = tipVisibility
                // Only BBO clears the gap text and recomputes the offsets. Other non-offset modes
                // hide the input but keep its text.
                if (selectedMode == FutureChaseOrder.ChaseMode.BBO) {
                    tvTip?.setTextInternal("", false)
                    this_.updateOffsetValues()
                }
                Unit
            }

            23 -> {
                val eventPriceType = firstCapture as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val adapters = secondCapture as adapters.QueriesAdapter
                val row = p1 as y3.c

                // Column order is fixed from 0 to 13. Columns 0 to 5 and 11 are required, and a
                // null there throws through !!. The other columns may be null, and the adapters
                // decode columns 9, 12 and 13 only when a value is present.
                eventPriceType.invoke(
                    row.getLong(0)!!,
                    row.getString(1)!!,
                    row.getString(2)!!,
                    row.getString(3)!!,
                    row.getString(4)!!,
                    adapters.columnAdapters.objectAdapter.decode(row.getString(5)!!),
                    row.getString(6),
                    row.getString(7),
                    row.getString(8),
                    row.getString(9)?.let { adapters.columnAdapters.firstMapAdapter.decode(it) },
                    row.getString(10),
                    row.getLong(11)!!,
                    row.getString(12)?.let { adapters.columnAdapters.secondMapAdapter.decode(it) },
                    row.getString(13)?.let { adapters.columnAdapters.listAdapter.decode(it) as List<*> }
                )
            }

            24 -> {
                val source = firstCapture as app.settings2.StorageManager
                val mutableState = secondCapture as androidx.compose.runtime.n1_2<Any?>
                val it = p1 as Boolean
                // The Compose state is updated first so the UI reflects the choice at once, and
                // then the value is written to the store under a fixed key.
                mutableState.value = it
                source.store.putBoolean("perpPerpGridOrderConfirmation", it)
                Unit
            }

            else -> {
                // This branch builds and returns an account object from the wallet details instead
                // of Unit.
                val this_ = firstCapture as app.di4.ServiceContainer
                val privateKeyPromise = secondCapture as Ref.ObjectRef<*>
                val it = p1 as io.lanvira.wallet.EmbeddedWalletDetails
                // The container and the reference holder are shared by this object and all three
                // lazy factories, so every one of them reads the same key holder.
                val protocol = androidx.compose.foundation.gestures.q2_2(25, this_, privateKeyPromise)
                // Each lazy wrapper defers creating its value until first access. The services are
                // built as the Ethereum wallet's (EthereumWalletFactory kind 0) from the same container.
                @Suppress("UNCHECKED_CAST")
                val signer = io.lanvira.wallet.signer.RealWalletSignerService(
                    lazy(app.di4.ServiceFactory3(this_, privateKeyPromise, 14)) as Lazy<io.lanvira.wallet.walletApi.WalletApiService>,
                    this_.createRequestFactory()
                )
                @Suppress("UNCHECKED_CAST")
                val transactions = io.lanvira.wallet.transactions.RealWalletTransactionService(
                    lazy(app.di4.AuthServiceFactory(this_, privateKeyPromise, 15)) as Lazy<io.lanvira.wallet.walletApi.WalletApiService>,
                    lazy(app.di4.ProviderFunction(this_, privateKeyPromise, 18)) as Lazy<io.lanvira.auth.LanviraAuth>,
                    this_.createRequestFactory()
                )
                // The returned account combines the argument's details with the object created
                // above and the two services. Their lazy API and auth dependencies are not created
                // until first use.
                io.lanvira.wallet.solana.SolanaWalletAccount(it, protocol, signer, transactions)
            }
        }
    }
}
