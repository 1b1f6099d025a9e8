/*
 * Routes one-argument callbacks through a single function object, where the integer chosen at
 * construction decides which branch runs against the stored receiver. Each branch casts the
 * receiver and the argument to the types it expects, then does one job: a view update, a screen
 * launch, a dialog, an order or TP/SL flow, a data mapping or an error hand-off. No state is kept
 * between calls beyond the two constructor values, so one instance always runs the same branch.
 * Branches that only act return Unit, while others return the value of the call they wrap.
 */
package com.landaza.spot.grid.trade

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.a2_2
import androidx.compose.foundation.text.input.internal.v_2
import androidx.compose.foundation.text.selection.w_2
import androidx.constraintlayout.helper.widget.Layer
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.common.R
import com.landaza.data.beans.UserTrade
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.widgets.PercentSelectedView
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLDialog
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import com.landaza.futures.features.tpsl.advance.UmAdvanceTPSLHedgeModeDialog
import com.landaza.futures.features.tpsl.advance.UmAdvanceTPSLOnewayModeDialog
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.launcher.init.RxSchedulerInitializer
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.grid.agreement.activity.WeldaNiaAgreementActivity
import com.landaza.spot.grid.share.WeldaNiaShareActivity
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.trade.sdk.component.OffShelvesPanel
import com.landaza.trade.sdk.data.TradeHistory
import com.landaza.trade.sdk.preferences.ActionBarFragment
import com.landaza.ui.components.ThumbInset
import com.landaza.util.ext.BigDecimalExt
import com.valtatix.android.Core
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import com.valtatix.sign.client.Sign
import app.wallet2.UserAssetsDataBlock
import app.lifecycle.BaseComponent
import jx.ViewModelBinder
import app.position.live.ListenKeyDataBlock
import app.cash.sqldelight.db.SqlCursor
import app.callbacks2.FinanceTradeViewModel
import app.format.NumberParser
import app.stub.MathUtil
import app.trade.view.HedgeModeTradePanel
import app.trade.view.OneWayPlaceOrderPanel
import app.portfolio2.PortfolioViewModel
import app.di.factory.SpotTradeProviderImpl
import response.ResponseWrapper
import app.strategy.OrderStrategyViewModel
import app.ui.inflate.TpslPanel
import lifecycle.binding.PairTrigger
import compose.density.Density
import compose.density.PackedOffset
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.ExecutorScheduler
import kotlin.jvm.internal.p_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import java.io.File
import java.util.concurrent.Callable

/**
 * Shared one-argument callback; [kind] selects which action runs against [receiver].
 */
class WeldaNiaTradeAction(
    val receiver: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch starts with unchecked casts, so pairing a kind with the wrong receiver or
     * argument type throws ClassCastException at call time rather than at construction.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val self = receiver as WeldaNiaTradeFragment
                val immutableEntryKeySeqs = p0 as View
                // The same view goes into slot 0 of both handlers, so both bind to the view that
                // was passed in.
                self.loadedHandler.setSlot(0, immutableEntryKeySeqs)
                self.readyHandler.setSlot(0, immutableEntryKeySeqs)
                Unit
            }

            1 -> {
                val self = receiver as WeldaNiaTradeSymbolComponent
                val immutableEntryKeySeqs = p0 as Layer
                // The Layer argument is only checked by the cast; the agreement screen opens from
                // the component's own context.
                self.context.startActivity(Intent(self.context, WeldaNiaAgreementActivity::class.java))
                Unit
            }

            2 -> {
                val self = receiver as OffShelvesPanel
                val immutableEntryKeySeqs = p0 as String?
                self.offShelvesStub?.setVisibility(0)
                self.offShelvesView?.let {
                    val tvSelect = it.findViewById<TextView>(com.landaza.trade.sdk.R.id.tvOffShelvesSymbol)
                    // The symbol text is set only when the inflated view exists and contains that
                    // TextView; otherwise the call does nothing, and a null symbol is passed to
                    // setText as is.
                    if (tvSelect != null) {
                        tvSelect.setText(immutableEntryKeySeqs)
                    }
                }
                Unit
            }

            3 -> {
                val self = receiver as Function0<*>
                // The inset is converted to pixels with the passed density, then added to the
                // float that the wrapped function returns.
                val inset = (p0 as Density).toPx(ThumbInset.value)
                // x in the high 32 bits, y (0) in the low 32 bits
                PackedOffset(
                    MathUtil.roundToInt((self.invoke() as Number).toFloat() + inset).toLong() shl 32 or (0L and 0xffffffffL)
                )
            }

            4 -> {
                PairingProtocol.o(receiver as Core.Listeners.PairingPing, p0 as String)
            }

            5 -> {
                VerifyPublicKeyQueries.a(receiver as Function2<*, *, *>, p0 as SqlCursor)
            }

            6 -> {
                val self = receiver as a2_2
                val immutableEntryKeySeqs = p0 as Sign.Model.d_2
                // The argument's a() value is wrapped in Modal.Model.g_2 before it is passed on;
                // the branch returns Unit whatever the call returns.
                self.invoke(Modal.Model.g_2(immutableEntryKeySeqs.a()))
                Unit
            }

            7 -> {
                val self = receiver as AccountViewModel
                val immutableEntryKeySeqs = p0 as String?
                self.showError(immutableEntryKeySeqs ?: "Something went wrong")
                Unit
            }

            8 -> {
                val self = receiver as TpslPanel
                val immutableEntryKeySeqs = p0 as View
                val screenSize = self.host
                val orderOptions = self.orderConfig
                // A missing trade form counts as invalid, which sends the flow to the hedge-mode
                // branch further down.
                val inMeters = screenSize.tradeForm?.isValid() ?: false
                val orderTypeText = orderOptions.orderType.text
                // The entry price is empty when there is no order input or its value is NaN;
                // otherwise it is the value's string form.
                val entryPrice = screenSize.orderInput?.let {
                    if (it.value.isNaN()) {
                        ""
                    } else {
                        screenSize.orderInput?.value?.toString()
                    }
                } ?: ""
                // A take-profit trigger price that is already set and positive wins; if not, the
                // price typed into the take-profit view is used, which can be null.
                val takeProfitPrice = if (BigDecimalExt.isPositive(self.takeProfitOrder.triggerPrice)) {
                    self.takeProfitOrder.triggerPrice
                } else {
                    self.takeProfitView?.price
                }
                val stopLossPrice = if (BigDecimalExt.isPositive(self.stopLossOrder.triggerPrice)) {
                    self.stopLossOrder.triggerPrice
                } else {
                    self.stopLossView?.price
                }
                val toallOrders = self.amountInput?.text ?: "0"
                // The dialog opens only when there is an entry price or the order is a market
                // order, and the amount is non-empty and not the literal "0". For example, a limit
                // order with an empty price shows the cannot-edit toast.
                if ((entryPrice.isNotEmpty() || orderOptions.orderType.isMarket()) && toallOrders.isNotEmpty() && toallOrders != "0") {
                    val deltaRange: FuturesAdvanceTPSLDialog
                    // When the form is valid, one size computed for "BOTH" fills both longQuality
                    // and shortQuality. Otherwise the LONG and SHORT sizes are computed separately
                    // and passed as longQuality and shortQuality.
                    if (inMeters) {
                        val amount = self.amountInput?.text ?: "0"
                        // The first element of the summary pair is the size text; a missing form
                        // or summary falls back to "0" before formatting and parsing.
                        val bothFirst = screenSize.tradeForm?.computeSummary("BOTH", amount)?.first as String?
                        val size = NumberParser.parseDouble(screenSize.orderInput?.formatValue(bothFirst ?: "0"))
                        val pricePrecision = orderOptions.pricePrecision
                        // The one-way parameters carry the same size on both sides, and both
                        // trigger prices are formatted to the order's price precision.
                        val params = FutureTPSLParams(
                            defaultSide = self.positionSide,
                            leverage = orderOptions.leverage,
                            entryPrice = entryPrice,
                            orderType = orderTypeText.uppercase(),
                            longQuality = size,
                            shortQuality = size,
                            defaultTPTriggerPrice = BigDecimalExt.formatDecimal(pricePrecision, takeProfitPrice, true),
                            defaultSLTriggerPrice = BigDecimalExt.formatDecimal(pricePrecision, stopLossPrice, true),
                            bboType = orderOptions.bboType
                        )
                        deltaRange = UmAdvanceTPSLOnewayModeDialog().apply {
                            arguments = Bundle().apply {
                                // The dialog reads its parameters from the "order_params"
                                // argument, so the key has to match what the dialog side expects.
                                putParcelable("order_params", params)
                            }
                        }
                    } else {
                        val pricePrecision = orderOptions.pricePrecision
                        // The hedge path computes the LONG and SHORT summaries from the same
                        // amount text, one call per side.
                        val longFirst = screenSize.tradeForm?.computeSummary("LONG", toallOrders)?.first as String?
                        val longSize = NumberParser.parseDouble(screenSize.orderInput?.formatValue(longFirst ?: "0"))
                        val shortFirst = screenSize.tradeForm?.computeSummary("SHORT", toallOrders)?.first as String?
                        val shortSize = NumberParser.parseDouble(screenSize.orderInput?.formatValue(shortFirst ?: "0"))
                        val params = FutureTPSLParams(
                            defaultSide = self.positionSide,
                            leverage = orderOptions.leverage,
                            entryPrice = entryPrice,
                            orderType = orderTypeText.uppercase(),
                            longQuality = longSize,
                            shortQuality = shortSize,
                            defaultTPTriggerPrice = BigDecimalExt.formatDecimal(pricePrecision, takeProfitPrice, true),
                            defaultSLTriggerPrice = BigDecimalExt.formatDecimal(pricePrecision, stopLossPrice, true),
                            bboType = orderOptions.bboType
                        )
                        deltaRange = UmAdvanceTPSLHedgeModeDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("order_params", params)
                            }
                        }
                    }
                    // Without a fragment manager the dialog is built but never shown, and
                    // inputState is never set.
                    screenSize.fragmentManager()?.let {
                        deltaRange.show(it, deltaRange.getLogTag())
                        deltaRange.inputState = v_2(self, 3)
                    }
                } else {
                    // The toast uses the clicked view's context, so it appears even when no dialog
                    // host is present.
                    KitToast.show(
                        immutableEntryKeySeqs.context,
                        text = ViewExt.getStringOrEmpty(R.string.future_advanced_tpsl_can_not_edit)
                    )
                }
                Unit
            }

            9 -> {
                val self = receiver as FuturesAdvanceTPSLFragment
                val immutableEntryKeySeqs = p0 as String
                // The stop-loss total, formatted as the take-profit one is (ShieldHistoryLambda kind 20).
                self.formatTriggerPrice(immutableEntryKeySeqs)
            }

            10 -> {
                val self = receiver as AsterWebviewActivity
                val immutableEntryKeySeqs = p0 as File?
                immutableEntryKeySeqs?.let {
                    // The file is stored on the activity before the upload call; a null file skips
                    // both steps.
                    self.uploadFile = it
                    self.uploadFileToServer()
                }
                Unit
            }

            11 -> {
                val self = receiver as Collection<*>
                // Returns the Boolean membership test, comparing with equals as
                // Collection.contains does.
                self.contains(p0)
            }

            12 -> {
                val self = receiver as FinanceTradeViewModel
                val immutableEntryKeySeqs = p0 as String
                // Returns the parsed value straight to the caller instead of Unit.
                self.parseAmount(immutableEntryKeySeqs)
            }

            13 -> {
                val self = receiver as HedgeModeTradePanel
                val immutableEntryKeySeqs = p0 as ImageView
                val tradeComponent = self.tradeComponent

                val context = tradeComponent.context
                val tradeOrder = self.orderState.orderType
                // The side tab index comes from the current side value and is passed as the
                // leverage argument of the instruction dialog.
                val leverage = UmTradePlaceOrderComponent.sideTabIndex(self.orderState.sideLiveData.value)

                val activity = context as? AppCompatActivity
                // Any existing dialog is dismissed before the instruction dialog is shown on the
                // same fragment manager; if the context is not an AppCompatActivity, no dialog
                // appears but the analytics event below is still sent.
                activity?.let { act ->
                    val fragmentManager = act.supportFragmentManager
                    self.dismissDialog(fragmentManager)
                    self.showInstructionDialog(tradeOrder, leverage, fragmentManager)
                }

                // Order types outside the seven listed map to an empty label.
                var type = when (self.orderState.orderType) {
                    FutureOrderType.LIMIT -> "limit"
                    FutureOrderType.LIMIT_POST_ONLY -> "post only"
                    FutureOrderType.MARKET -> "market"
                    FutureOrderType.SCALED_ORDER -> "scaled order"
                    FutureOrderType.STOP_MARKET -> "stop market"
                    FutureOrderType.STOP_LIMIT -> "stop limit"
                    FutureOrderType.TRAILING_STOP_MARKET -> "trailing stop"
                    else -> ""
                }

                // The event carries the popup name, the id "df_3", the order-type label and the
                // host page URL, which can be null when there is no trade host.
                val event = w_2.m(
                    "AppPopup",
                    "df_3",
                    type,
                    "\$url",
                    tradeComponent.getTradeHost()?.getPageUrl()
                )
                // The event is marked pending before send is called on it.
                event.pending = true
                event.send()
                Unit
            }

            14 -> {
                val self = receiver as OneWayPlaceOrderPanel
                val immutableEntryKeySeqs = p0 as AsterButton
                // The side code is set to 11 before the ready check, so it changes even when the
                // order is blocked.
                self.sideCode = 11
                val orderOptions = self.orderState
                // Only an explicit false blocks a logged-in user; a null ready value lets the
                // order go through, and a logged-out user always reaches placeOrder.
                if (LoginManager.isLoggedIn() && orderOptions.isTradingReady.value == false) {
                    // Logged in and trading is disabled, so we don't do anything
                } else {
                    orderOptions.inputMode = 11
                    // The order goes through the shared trade component with the buy button's
                    // text, the confirm-buy string, position side "BOTH" and direction "LONG".
                    self.tradeComponent.placeOrder(
                        immutableEntryKeySeqs,
                        self.buyButton?.primaryText.toString(),
                        ViewExt.getStringOrEmpty(R.string.confirm_buy),
                        "BOTH",
                        "LONG"
                    )
                }
                Unit
            }

            15 -> {
                val self = receiver as BaseComponent
                val immutableEntryKeySeqs = p0 as String?
                (self.hostModel)?.showToast(immutableEntryKeySeqs)
                Unit
            }

            16 -> {
                val self = receiver as ActionBarFragment
                val backCallback = p0 as OnBackPressedCallback
                // Back first pops the child fragment stack; the activity is finished only when
                // that stack is empty.
                if (self.childFragmentManager.backStackEntryCount > 0) {
                    val childFragmentManager = self.childFragmentManager
                    childFragmentManager.popBackStack()
                } else {
                    self.getActivity()?.finish()
                }
                Unit
            }

            17 -> {
                val self = receiver as ViewModelBinder
                val immutableEntryKeySeqs = p0 as String?
                self.contextProvider.invoke()?.let {
                    val intent = Intent(it, WeldaNiaShareActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("symbol", self.selectedSymbol)
                    bundle.putDouble("profitRate", self.amount)
                    bundle.putString("annual_yield", self.lastValue)
                    bundle.putString("runningTime", self.pendingValue)
                    // The passed string is the QR code URL; the other extras come from the
                    // binder's current fields, with the profit rate sent as a double.
                    bundle.putString("qrCodeUrl", immutableEntryKeySeqs)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                Unit
            }

            18 -> {
                receiver as p_2
                val projection = p0 as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance is how Kotlin reflection marks a star projection, so it renders
                // as "*".
                if (variance == null) {
                    "*"
                } else {
                    // Types of the receiver's own class are rendered through b(true); any other
                    // type uses its toString.
                    val text = (type as? p_2)?.b(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> text
                        KVariance.IN -> "in $text"
                        KVariance.OUT -> "out $text"
                    }
                }
            }

            19 -> {
                (receiver as PairTrigger<*, *>).setSlot(1, p0 as View)
                Unit
            }

            20 -> {
                // Returns whatever wrapCallable returns for the scheduler and callable.
                RxSchedulerInitializer.wrapCallable(receiver as ExecutorScheduler, p0 as Callable<*>)
            }

            21 -> {
                val self = receiver as BottomTipDialogFragment
                val immutableEntryKeySeqs = p0 as ImageView
                // Dismissal allows state loss, so it does not throw when state has already been
                // saved.
                self.dismissAllowingStateLoss()
                Unit
            }

            22 -> {
                val self = receiver as AppCompatTextView
                val immutableEntryKeySeqs = p0 as Typeface
                // Applies the typeface passed in once it is available.
                self.typeface = immutableEntryKeySeqs
                Unit
            }

            23 -> {
                val self = receiver as ListenKeyDataBlock
                val immutableEntryKeySeqs = p0 as Disposable
                // Returns the result of the static subscribe callback for this block.
                ListenKeyDataBlock.onSubscribeCallback(self, immutableEntryKeySeqs)
            }

            24 -> {
                val self = receiver as SpotTradeProviderImpl
                val immutableEntryKeySeqs = p0 as ResponseWrapper<*>
                ((immutableEntryKeySeqs.result as List<TradeHistory>?) ?: emptyList()).map {
                    // Missing symbol, price and quantity become empty strings, and a missing time
                    // becomes "0". For example, time 1700 is passed as "1700".
                    UserTrade(it.symbol ?: "", it.price ?: "", it.qty ?: "", (it.time ?: 0L).toString(), it.side)
                }
            }

            25 -> {
                val self = receiver as PercentSelectedView
                val immutableEntryKeySeqs = p0 as View
                // When both the 25% text and its background are already selected, the existing
                // selection is applied again; otherwise backgrounds and selected states are
                // updated with the same argument 14.
                if (self.percent25Text?.isSelected == true && self.bg25View?.isSelected == true) {
                    self.applySelectionIfEnabled()
                } else {
                    PercentSelectedView.updateBackgrounds(self, 14)
                    PercentSelectedView.updateSelectedStates(self, 14)
                }
                // The "amt_25" tap is tracked on both paths, with the page URL from the provider.
                PercentSelectedView.trackOrderForm(immutableEntryKeySeqs, "amt_25", self.screenUrlProvider.invoke())
                Unit
            }

            26 -> {
                val self = receiver as BaseOrderListFragment<*, *, *, *>
                val immutableEntryKeySeqs = p0 as View
                // The clicked view is only cast; the filter handler takes no arguments.
                self.onSymbolFilterClick()
                Unit
            }

            27 -> {
                // The block's own map step: the merged asset list becomes the posted UserAssets.
                (receiver as UserAssetsDataBlock).buildUserAssets(p0 as MutableList<com.landaza.data.beans.Asset>)
            }

            28 -> {
                val self = receiver as OrderStrategyViewModel
                val immutableEntryKeySeqs = p0 as Throwable
                // The throwable is handed to the view model unchanged.
                self.setError(immutableEntryKeySeqs)
                Unit
            }

            else -> {
                // Kind 29 and any other value not listed above, including negative ones, land
                // here, so an unknown kind fails on the PortfolioViewModel cast rather than being
                // ignored.
                val self = receiver as PortfolioViewModel
                val immutableEntryKeySeqs = p0 as Throwable
                self.setError(immutableEntryKeySeqs)
                Unit
            }
        }
    }
}
