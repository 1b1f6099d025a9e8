/*
 * Shows the details of one running spot grid strategy and estimates its profit range. The grid
 * arrives as a fragment argument in onCreate and is drawn into the view by bindGridDetails, which
 * runs again whenever onGridChanged delivers a newer grid. Exchange info from the view model's
 * stateLiveData feeds updateProfitEstimate, which picks an arithmetic or geometric calculator from
 * the grid type. Both paths read the shared gridData, minTradeQty and tickSize fields that
 * onCreate fills from the arguments.
 */
package com.landaza.spot.grid.orderdetail.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.grid.callbacks.OpenGridViewModel
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.spot.R
import spot.binding.RunningDetailBinding
import com.landaza.spot.grid.running.GridActionListener
import com.landaza.spot.grid.running.GridRefreshListener
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import com.landaza.spot.grid.trade.model.WeldaNiaType
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import app.finance.LoanCalculator
import app.finance.WeldaNiaFormulaProcessor
import lorvero.GridProfitCalculator
import app.lifecycle2.LifecycleObservers
import app.pridetec.GridDetailRequest
import app.pridetec.WeldaNiaViewModel
import app.version.SpotExchangeInfo
import app.version.VersionUtils
import click.ClickBinder

class WeldaNiaDetailsFragment : BaseAppFragment(), GridRefreshListener, GridActionListener {

    private val fragmentTag = "WeldaNiaDetailsFragment"
    private val pageName = "spot_grid_running_order_detail"
    private val layoutResId: Int = R.layout.spot_item_running_detail_grid_details
    /**
     * The binding is taken from the view with id root inside the inflated layout, so that id must
     * exist in the layout that getLayoutId returns.
     */
    private val mBinding: RunningDetailBinding by viewBinding(
        RunningDetailBinding::bind,
        R.id.root
    )
    private val sharedViewModel: OpenGridViewModel by activityViewModels()
    /**
     * Holds the grid type and the price precision taken from the matched symbol;
     * updateProfitEstimate sets both before it reads them.
     */
    private val gridCalculator = WeldaNiaTradeState()
    val viewModel: WeldaNiaViewModel by viewModels()

    private val arithCalculator by lazy { WeldaNiaFormulaProcessor() }
    private val geoCalculator by lazy { LoanCalculator() }

    var gridData: OpenGrid? = null
    /**
     * This value and tickSize are passed through to the grid's formatting helpers and to the
     * initial investment formatter.
     */
    var minTradeQty: Int = 0
    var tickSize: Int = 0

    // ── BaseAppFragment ───────────────────────────────────────────────────────

    override fun getLogName(): String = fragmentTag
    override fun getScreenName(): String = pageName
    override val displayTitle: String get() =
        "/orders/orders?at=spot_grid&type=running_detail&subtype=" + "grid_details"
    override fun getLayoutId(): Int = layoutResId

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The grid is bound from the arguments before any network result arrives, so the fields
        // show at once.
        gridData?.let { bindGridDetails(it) }

        // Each emission recomputes the profit estimate; a null emission changes nothing.
        viewModel.stateLiveData.observe(this) { info ->
            updateProfitEstimate(info)
        }

        viewModel.addLazyDisposable(GridDetailRequest(null, false, viewModel))

        // Grid updates shared at activity level are observed with this fragment as lifecycle
        // owner.
        LifecycleObservers.observe(this, sharedViewModel.gridLiveData, SwitchLambda(this, 16))
    }

    override fun initData(savedInstanceState: Bundle?) {}

    // ── GridRefreshListener ───────────────────────────────────────────────────

    override fun onGridChanged(grid: OpenGrid) {
        bindGridDetails(grid)
    }

    // ── GridActionListener ────────────────────────────────────────────────────

    override fun onRefresh() {
        // Does nothing when the fragment is detached; otherwise it returns result 51 to the caller
        // and closes the screen.
        activity?.let { act ->
            act.setResult(51)
            act.finish()
        }
    }

    // ── Data binding ──────────────────────────────────────────────────────────

    fun updateProfitEstimate(exchangeInfo: SpotExchangeInfo?) {
        if (exchangeInfo == null) return

        // Returns without changes when no symbol matches the grid's symbol, and the profit field
        // keeps its current text.
        val symbolInfo = exchangeInfo.symbols?.find { it.getSymbol() == gridData?.symbol } ?: return
        // This must run before the calculator call below, because pricePrecision comes from the
        // matched symbol.
        gridCalculator.applyPrecisions(symbolInfo)

        val grid = gridData ?: return
        val minPrice = grid.gridLowerLimit
        val maxPrice = grid.gridUpperLimit
        val gridCount = grid.gridCount.toString()
        // The match is exact and case-sensitive, so any type other than "ARITH", including null,
        // uses the geometric calculator.
        gridCalculator.gridType = if (grid.gridType == "ARITH") WeldaNiaType.ARITH else WeldaNiaType.GEO

        // For example, a grid with a blank upper limit shows the placeholder instead of a range.
        if (minPrice.isBlank() || maxPrice.isBlank() || gridCount.isBlank()) {
            mBinding.profitGridValue.setText(getStringOrEmpty(CommonR.string.placeholder))
            return
        }

        // The config is read from the current stateLiveData value, and it is null when the view
        // model holds no state yet.
        val v4Config = viewModel.stateLiveData.value?.let { VersionUtils.getVersionOrDefault(it.weldaNiaConfig) }
        val calculator = when (gridCalculator.gridType) {
            WeldaNiaType.ARITH -> arithCalculator
            else -> geoCalculator
        }
        mBinding.profitGridValue.setText(
            calculator.calculateProfitRange(minPrice, gridCalculator.pricePrecision, maxPrice, gridCount, v4Config)
        )
    }

    fun bindGridDetails(grid: OpenGrid) {
        mBinding.numberValue.setText(grid.gridCount.toString() ?: getStringOrEmpty(CommonR.string.placeholder))
        mBinding.qtyPerOrderValue.setText(grid.getQtyPerOrderString(minTradeQty) ?: getStringOrEmpty(CommonR.string.placeholder))
        mBinding.initialInvestmentValue.setText(
            GridProfitCalculator.formatInitialInvestment(grid, minTradeQty, tickSize)
                ?: getStringOrEmpty(CommonR.string.placeholder)
        )
        mBinding.investEarnValue.setText(grid.quoteAsset)

        // Only the exact values "NEW" and "WORKING" get localized text, and any other status is
        // shown raw. A lowercase "new" is shown as "new", but the check below still counts it as
        // active.
        val status = when (grid.strategyStatus) {
            "NEW" -> getString(R.string.spot_grid_status_new)
            "WORKING" -> getString(R.string.spot_grid_running_order_detail_working)
            else -> grid.strategyStatus ?: getStringOrEmpty(CommonR.string.placeholder)
        }
        mBinding.statusValue.setText(status)
        mBinding.strategyNumberValue.setText(grid.strategyId ?: getStringOrEmpty(CommonR.string.placeholder))

        // Stop-loss and take-profit icons are visible only for NEW or WORKING strategies, compared
        // without case. For any other status they are hidden with GONE.
        val showTPAndSL = "NEW".equals(grid.strategyStatus, ignoreCase = true) ||
                "WORKING".equals(grid.strategyStatus, ignoreCase = true)
        val iconVisibility = if (showTPAndSL) View.VISIBLE else View.GONE
        mBinding.stopLossIcon.visibility = iconVisibility
        mBinding.takeProfitIcon.visibility = iconVisibility

        mBinding.triggerPriceValue.setText(
            grid.getTriggerPriceString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
        )
        mBinding.stopLossValue.setText(
            grid.getStopLossString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
        )
        mBinding.takeProfitValue.setText(
            grid.getTakeProfitString(tickSize) ?: getStringOrEmpty(CommonR.string.placeholder)
        )

        // The click handlers are bound again on every call, so repeated grid updates replace them
        // on the same views.
        listOf(mBinding.stopLossIcon, mBinding.takeProfitIcon).forEach { icon ->
            ClickBinder.bind(icon, PerpGridAccountCallback2(this, 26))
        }

        ClickBinder.bind(mBinding.terminalButton, TradeComponentCallback(this, 29))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment lifecycle runs onCreate before the view exists, so these fields are set
        // before initViews binds them.
        gridData = arguments?.getParcelable("bundle_data")
        // Bundle.getInt returns 0 for a missing key, so the fallbacks 4 and 8 apply only when the
        // fragment has no arguments bundle at all.
        minTradeQty = arguments?.getInt("bundle_min_trade") ?: 4
        tickSize = arguments?.getInt("bundle_tick_size") ?: 8
    }
}
