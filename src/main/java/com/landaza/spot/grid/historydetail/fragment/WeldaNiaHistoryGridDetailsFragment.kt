/*
 * Shows the stored details of one spot grid strategy. createContentView inflates the layout and
 * builds an OrderDetailBinding from its value views, initViews subscribes to the view model's
 * state, and initData reads the grid and two digit settings from the fragment arguments and fills
 * the views. The binding is lateinit and only assigned in createContentView, so that method has to
 * run before initData touches it. minTrade goes to quantity and base-asset formatting, tickSize to
 * quote amounts and prices, and any value that formats to null shows the common placeholder
 * string. After filling the views, initData registers a GridDetailRequest for the grid's symbol
 * with the view model.
 */
package com.landaza.spot.grid.historydetail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bidi.LocaleTranslator
import com.landaza.base.ext.getFormattedString
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.spot.R
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.ext.StringExt
import app.format.FormatUtils
import lorvero.GridProfitCalculator
import spot.binding.OrderDetailBinding
import app.pridetec.GridDetailRequest
import app.pridetec.WeldaNiaViewModel
import app.json.DependencyFactory
import app.json.SwitchSupplier1
import textutil.TextCombiner
import java.util.Locale

class WeldaNiaHistoryGridDetailsFragment : BaseAppFragment() {

    /**
     * Names the same layout that createContentView inflates by hand.
     */
    override fun getLayoutId() = R.layout.spot_grid_fragment_grid_details

    override fun getLogName(): String = "WeldaNiaHistoryGridDetailsFragment"

    override fun getScreenName(): String = "spot_grid_history_order_detail"

    /**
     * Both pieces are constants, so the title is always this one fixed string.
     */
    override val displayTitle: String get() =
        "/orders/orders?at=spot_grid&type=history_detail&subtype=" + "grid_details"

    /**
     * Fragment-scoped view model; initViews observes its stateLiveData, and initData registers the
     * detail request with it.
     */
    val viewModel by viewModels<WeldaNiaViewModel>()
    lateinit var binding: OrderDetailBinding

    /**
     * Stays null when the arguments hold no parcelable under "bundle_data", and then initData
     * leaves every view as inflated.
     */
    var openGrid: OpenGrid? = null
    /**
     * Passed to the quantity formatter and used as the fixed digit count for base-asset balances.
     */
    private var minTrade: Int = 0
    /**
     * Used as the fixed digit count for quote-asset balances and passed to every price formatter.
     */
    private var tickSize: Int = 0
    val tradeState = WeldaNiaTradeState()

    // The profit-per-grid calculators (ShieldDialogLambda 13): kind 11 is the arithmetic one, kind 12 the geometric.
    val sizeFormatter by lazy(SwitchSupplier1(11))
    val priceFormatter by lazy(DependencyFactory(12))

    /**
     * Builds the binding by hand instead of through a generated inflate call, so a missing id
     * fails here with its resource name.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.spot_grid_fragment_grid_details, null, false)
        // The layout root has to be a NestedScrollView; any other root fails this cast with a
        // ClassCastException.
        val root = view as NestedScrollView
        // Every required child is looked up in turn; the id tried last names the missing view.
        var id = R.id.tv_balance_at_stop
        // Any null lookup leaves this block through return@run, which skips building the binding
        // and falls through to the throw below.
        run {
            val tvBalanceAtStop = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_balance_at_stop_title
            // Title views are only checked for presence and are not kept, because the binding
            // takes only the value views.
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_expiration_reason
            val tvExpirationReason = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_grid_number
            val tvGridNumber = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_grid_number_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_initial_investment
            val tvInitialInvestment = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_initial_investment_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_invest_and_earn
            val tvInvestAndEarn = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_invest_and_earn_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_profit_per_grid
            val tvProfitPerGrid = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_profit_per_grid_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_qty_per_order
            val tvQtyPerOrder = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_qty_per_order_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_status
            val tvStatus = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_status_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_stop_loss
            val tvStopLoss = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_stop_loss_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_strategy_number
            val tvStrategyNumber = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_strategy_number_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_strategy_start_price
            val tvStrategyStartPrice = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_strategy_start_price_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_strategy_stop_price
            val tvStrategyStopPrice = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_strategy_stop_price_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_take_profit
            val tvTakeProfit = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_take_profit_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_time_created
            val tvTimeCreated = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_time_created_title
            t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_trigger_price
            val tvTriggerPrice = t1_2.u(id, view) as TextView? ?: return@run
            id = R.id.tv_trigger_price_title
            t1_2.u(id, view) as TextView? ?: return@run
            // The root is passed twice, as the binding's root and as its scroll view, followed by
            // the sixteen value views in a fixed order that must match the constructor.
            binding = OrderDetailBinding(
                root, root, tvBalanceAtStop, tvExpirationReason, tvGridNumber,
                tvInitialInvestment, tvInvestAndEarn, tvProfitPerGrid, tvQtyPerOrder, tvStatus,
                tvStopLoss, tvStrategyNumber, tvStrategyStartPrice, tvStrategyStopPrice, tvTakeProfit,
                tvTimeCreated, tvTriggerPrice
            )
            // Returning here is the only way out without an exception, and it happens only when
            // every lookup succeeded.
            return root
        }
        // id still holds the last id tried, which is the first one whose lookup came back null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // Observes with the fragment itself as lifecycle owner, so state updates reach the handler
        // while the fragment is started.
        viewModel.stateLiveData.observe(
            this,
            Observer(ShieldDialogLambda(this, 13)::invoke)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The grid comes in as a parcelable; a missing key leaves openGrid null.
        openGrid = arguments?.getParcelable("bundle_data")
        // The fallback 4 applies only when arguments is null; a Bundle that lacks the key returns
        // 0 from getInt.
        minTrade = arguments?.getInt("bundle_min_trade") ?: 4
        tickSize = arguments?.getInt("bundle_tick_size") ?: 8

        // The whole fill, including the detail request at the end, runs only when a grid was
        // passed.
        openGrid?.let { grid ->
            binding.run {
                tvGridNumber.text = grid.gridCount.toString()
                tvQtyPerOrder.text = grid.getQtyPerOrderString(minTrade) ?: getStringOrEmpty(CommonR.string.placeholder)
                // Amounts are wrapped for right-to-left locales so the asset names stay in place.
                val balanceAtStop: String? = if (StringExt.hasValue(grid.stopBase) && StringExt.hasValue(grid.stopQuote)) {
                    val baseAmount = FormatUtils.formatFixedDigits(grid.stopBase, minTrade, false)
                    // The quote amount comes first and ends with a newline, so the base part lands
                    // on a second line.
                    val quoteLine = "${FormatUtils.formatFixedDigits(grid.stopQuote, tickSize, false)} ${grid.quoteAsset}\n"
                    val quotePart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        LocaleTranslator.getInstance().wrap(quoteLine)
                    } else {
                        quoteLine
                    }
                    // The plus sign marks the base amount as held in addition to the quote amount
                    // above it.
                    val basePart = "+ $baseAmount ${grid.baseAsset}"
                    // Each part is wrapped for right-to-left on its own, so the line break between
                    // them stays between the two wrapped pieces.
                    TextCombiner.combine(
                        quotePart,
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            LocaleTranslator.getInstance().wrap(basePart)
                        } else {
                            basePart
                        }
                    )
                } else if (StringExt.hasValue(grid.stopBase)) {
                    var text = "${FormatUtils.formatFixedDigits(grid.stopBase, minTrade, false)} ${grid.baseAsset}"
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        text = LocaleTranslator.getInstance().wrap(text)
                    }
                    text
                } else if (StringExt.hasValue(grid.stopQuote)) {
                    var text = "${FormatUtils.formatFixedDigits(grid.stopQuote, tickSize, false)} ${grid.quoteAsset}"
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        text = LocaleTranslator.getInstance().wrap(text)
                    }
                    text
                } else {
                    null
                }
                // A null result from the chain above shows the placeholder rather than an empty
                // view.
                tvBalanceAtStop.text = balanceAtStop ?: getStringOrEmpty(CommonR.string.placeholder)
                // Formats the starting investment from the grid with both digit settings; a null
                // result shows the placeholder.
                tvInitialInvestment.text = GridProfitCalculator.formatInitialInvestment(grid, minTrade, tickSize)
                    ?: getStringOrEmpty(CommonR.string.placeholder)
                tvInvestAndEarn.text = grid.quoteAsset
                tvStrategyNumber.text = grid.strategyId
                tvStrategyStartPrice.text = grid.getStrategyStartPriceString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
                tvStrategyStopPrice.text = grid.getStrategyStopPriceString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
                tvTriggerPrice.text = grid.getTriggerPriceString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
                tvStopLoss.text = grid.getStopLossString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
                tvTakeProfit.text = grid.getTakeProfitString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
                tvTimeCreated.text = grid.getCreateTime()
                // Only EXPIRED and CANCELLED are translated; any other status string is shown
                // exactly as the grid holds it.
                tvStatus.text = when (grid.strategyStatus) {
                    "EXPIRED" -> getString(CommonR.string.state_expired)
                    "CANCELLED" -> getString(CommonR.string.canceled)
                    else -> grid.strategyStatus
                }
                // The reason line is shown only for expired grids and hidden with GONE otherwise,
                // so it leaves no gap.
                if (grid.strategyStatus == "EXPIRED") {
                    tvExpirationReason.visibility = View.VISIBLE
                    // Reads opCode through openGrid rather than the grid lambda parameter, but
                    // inside this let block both refer to the same object.
                    val opCode = openGrid?.opCode?.toInt()
                    val symbol = grid.getUISymbol()
                    // Codes 8003 and 8005 insert the UI symbol into their text; 8000, a null
                    // opCode and any code outside 8000 to 8012 all give the unknown-reason text.
                    val reason = when (opCode) {
                        8000 -> getStringOrEmpty(R.string.spot_grid_reason_unknown)
                        8001 -> getStringOrEmpty(R.string.spot_grid_reason_strategy_updated)
                        8002 -> getStringOrEmpty(R.string.spot_grid_reason_strategy_cancelled)
                        8003 -> getFormattedString(R.string.spot_grid_reason_manually_operated, symbol)
                        8004 -> getStringOrEmpty(R.string.spot_grid_reason_stop_limit_reached)
                        8005 -> getFormattedString(R.string.spot_grid_reason_order_expired, symbol)
                        8006 -> getStringOrEmpty(R.string.spot_grid_reason_place_failed)
                        8007 -> getStringOrEmpty(R.string.spot_grid_reason_max_num_orders)
                        8008 -> getStringOrEmpty(R.string.spot_grid_reason_insufficient_balance)
                        8009 -> getStringOrEmpty(R.string.spot_grid_reason_lot_size)
                        8010 -> getStringOrEmpty(R.string.spot_grid_reason_price_filter)
                        8011 -> getStringOrEmpty(R.string.spot_grid_reason_max_position)
                        8012 -> getStringOrEmpty(R.string.spot_grid_reason_failed_open_positions)
                        else -> getStringOrEmpty(R.string.spot_grid_reason_unknown)
                    }
                    // The leading space goes into the argument, so the template gets a space
                    // before the reason text.
                    tvExpirationReason.text = getFormattedString(R.string.spot_grid_expiration_reason, " $reason")
                } else {
                    tvExpirationReason.visibility = View.GONE
                }

                val symbol = grid.symbol
                // The request is built with the grid's raw symbol, the flag true and the view
                // model, then handed to the view model through addLazyDisposable.
                viewModel.addLazyDisposable(GridDetailRequest(symbol, true, viewModel))
            }
        }
    }

}
