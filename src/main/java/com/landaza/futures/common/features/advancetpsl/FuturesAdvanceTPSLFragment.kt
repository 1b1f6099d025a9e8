/*
 * Abstract base for the futures take-profit/stop-loss panel; subclasses supply price types, order
 * types, units, precision and the event handlers. onCreate fills params from the "order_params"
 * argument or from TpslDefaults. initViews finds the confirm button and the stop-loss and
 * take-profit components, wraps them in a TpslPairBinding, configures both from the abstract hooks
 * and then fills default trigger and limit prices from params. setSelectedUnit stores the latest
 * value and asks both bound components to refresh their defaults.
 */
package com.landaza.futures.common.features.advancetpsl

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.input.internal.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tpsl.TpslPriceCallback
import app.tpsl.TpslSwitchCallback
import app.tpsl.TpslSymbolCallback
import app.ui.binding.TpslPairBinding
import com.google.android.material.datepicker.s_2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.R
import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.landaza.widget.indicator.IndicatorActionInvoker
import futures.tpsl.TpslDefaults

/**
 * Futures Advanced TPSL Fragment
 *
 * Abstract base class for futures TPSL configuration panel
 */
abstract class FuturesAdvanceTPSLFragment : BaseAppFragment() {

    /**
     * Assigned in onCreate before super.onCreate runs, so it is set for whatever the base class
     * does from there; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var params: FutureTPSLParams

    var inputState: v_2? = null

    /**
     * Null until initViews builds it; setSelectedUnit skips the component refresh while it is
     * null.
     */
    var binding: TpslPairBinding? = null

    private val layoutId: Int = R.layout.futures_fragment_advance_tp_sl

    private var selectedUnit: String? = null

    // === Abstract Methods ===

    abstract fun onPriceTypeChanged(priceType: PriceType)
    abstract fun onNeedShowMinusSignChanged(needShowMinusSign: Boolean)
    abstract fun formatStopPrice(inputSn: String): String
    abstract fun formatLimitPrice(inputSn: String): String
    abstract fun formatTriggerPrice(inputSn: String): String
    abstract fun formatQuantity(inputSn: String): String
    /**
     * This and the next three configure each component's price type and order type in initViews.
     */
    abstract fun getStopLossPriceType(): PriceType
    abstract fun isStopLossOrderType(): Boolean
    abstract fun getTakeProfitPriceType(): PriceType
    abstract fun isTakeProfitOrderType(): Boolean
    /**
     * The same unit is assigned to both components.
     */
    abstract fun getPriceUnit(): String
    abstract fun getTitleRes(): Int
    abstract fun onViewReady()
    /** Decimals of the trigger, limit and PnL inputs of both panels (their decimal-places providers). */
    abstract fun getPricePrecision(): Int

    // === Lifecycle ===

    override fun onCreate(savedInstanceState: Bundle?) {
        // The let block returns Unit, not null, so the run branch runs only when the arguments or
        // the parcelable are absent.
        arguments?.getParcelable<FutureTPSLParams>("order_params")?.let {
            params = it
        } ?: run {
            params = TpslDefaults.createDefaultParams()
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Each required view that is missing throws NullPointerException with the view's resource
        // name, so a layout without all three ids fails here.
        val btnConfirm = view.findViewById<AsterButton?>(R.id.btn_confirm)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_confirm))
        val componentStopLoss = view.findViewById<FuturesAdvanceTPSLView?>(R.id.component_stop_loss)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.component_stop_loss))
        val componentTakeProfit = view.findViewById<FuturesAdvanceTPSLView?>(R.id.component_take_profit)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.component_take_profit))

        // The root view must be a ConstraintLayout; any other root throws ClassCastException at
        // this cast.
        binding = TpslPairBinding(
            view as ConstraintLayout,
            btnConfirm,
            componentStopLoss,
            componentTakeProfit
        )

        // Set titles
        componentTakeProfit.setTitle(getString(R.string.future_take_profit))
        componentStopLoss.setTitle(getString(com.landaza.common.R.string.stop_loss))

        // Setup price type and order type
        componentStopLoss.setupPriceType(getStopLossPriceType())
        // Price types are applied here and again through setPriceType after the formatters are
        // bound.
        componentTakeProfit.setupPriceType(getTakeProfitPriceType())
        // Only the stop-loss component is told to show a minus sign; the take-profit component
        // keeps its own default.
        componentStopLoss.needShowMinusSign = true

        btnConfirm.setOnClickListener(s_2(this, 20))
        componentStopLoss.priceUnit = getPriceUnit()
        componentTakeProfit.priceUnit = getPriceUnit()
        componentTakeProfit.setupOrderType(isTakeProfitOrderType())
        componentStopLoss.setupOrderType(isStopLossOrderType())

        // Setup callbacks
        componentTakeProfit.priceTypeSelectedListener = TpslSymbolCallback(this, 1) as (PriceType) -> Unit
        componentStopLoss.priceTypeSelectedListener = TpslPriceCallback(this, 1) as (PriceType) -> Unit

        componentTakeProfit.setOnOrderPriceSwitchListener(DialogCallbackDispatcher(this, 20))
        // Unlike the take-profit side, the stop-loss switch builds a new TpslSwitchCallback on
        // every event and passes the value to it.
        componentStopLoss.setOnOrderPriceSwitchListener({ TpslSwitchCallback(this, 0).invoke(it) })

        componentStopLoss.fragmentManagerProvider = AirdropSwitchAction(this, 24) as () -> FragmentManager
        componentTakeProfit.fragmentManagerProvider = SharePageActionRouter(this, 23) as () -> FragmentManager

        // Each component gets its own set: a decimal-places provider plus separate ROI and PnL
        // formatters, each with a default variant.
        componentStopLoss.bindFormatters(
            decimalPlacesProvider = ComponentValueProvider(this, 22) as () -> Int,
            roiFormatter = TpslSymbolCallback(this, 0) as String.() -> String,
            roiDefaultFormatter = TpslPriceCallback(this, 0) as String.() -> String,
            pnlFormatter = WeldaNiaTradeAction(this, 9) as String.() -> String,
            pnlDefaultFormatter = TradeDialogCallback(this, 6) as String.() -> String
        )

        componentTakeProfit.bindFormatters(
            decimalPlacesProvider = IndicatorActionInvoker(this, 3) as () -> Int,
            roiFormatter = TpslSwitchCallback(this, 1) as String.() -> String,
            roiDefaultFormatter = UiActionHandler(this, 26) as String.() -> String,
            pnlFormatter = ShieldHistoryLambda(this, 20) as String.() -> String,
            pnlDefaultFormatter = ShieldDialogLambda(this, 21) as String.() -> String
        )

        componentTakeProfit.setPriceType(getTakeProfitPriceType())
        componentStopLoss.setPriceType(getStopLossPriceType())

        // Null defaults become empty strings, so a component without a default starts blank;
        // trigger prices go through setTriggerPrice while limit prices are assigned as properties.
        componentTakeProfit.setTriggerPrice(params.defaultTPTriggerPrice ?: "")
        componentTakeProfit.limitPrice = params.defaultTPLimitPrice ?: ""
        componentStopLoss.setTriggerPrice(params.defaultSLTriggerPrice ?: "")
        componentStopLoss.limitPrice = params.defaultSLLimitPrice ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {
        onViewReady()
    }

    // === Helper Methods ===

    fun getDefaultSide2(): String? = params.defaultSide

    /**
     * The match ignores case, so "market" and "Market" both count; uppercase() is
     * locale-independent, so the device locale cannot change the result.
     */
    fun isMarketOrder(): Boolean = params.orderType.uppercase() == "MARKET"

    /** The value setSelectedUnit last stored (the pair's latest price for market orders), or null. */
    fun getSelectedUnit(): String? = selectedUnit

    fun setSelectedUnit(unit: String) {
        // The value is stored even before initViews, so a later getSelectedUnit still sees it;
        // only the component refresh depends on binding.
        selectedUnit = unit

        binding?.let {
            it.secondTpsl.updateDefaultValueWhenUpdateTrigger()
            it.firstTpsl.updateDefaultValueWhenUpdateTrigger()
        }
    }

    abstract fun onTakeProfitPriceTypeChanged(priceType: PriceType)
    abstract fun onSwitchChanged(isChecked: Boolean)
    /** The take-profit component's order-price switch (the stop-loss one goes to onSwitchChanged). */
    abstract fun onAdvanceModeChanged(isChecked: Boolean)

    companion object {
        // Walks up the parent chain: a DialogFragment returns itself, a child nested anywhere
        // under one returns that dialog, and a chain that ends without one returns null.
        fun findDialogFragment(fragment: Fragment): DialogFragment? {
            return when {
                fragment is DialogFragment -> fragment
                fragment.parentFragment != null -> findDialogFragment(fragment.parentFragment!!)
                else -> null
            }
        }
    }
}
