/*
 * Shows a running grid order. It reads the grid, the tick size and the minimum trade from the
 * launching intent and passes them as arguments to three tab pages. It fills the header and tab
 * titles from OpenGridViewModel and MarketViewModel2 live data. openGrid is loaded by whichever of
 * getSymbolText, initViews or initData runs first. A 30-second timer, started in onResume and
 * cancelled in onPause, reloads the grid detail once through GridApiProvider and routes the result
 * back through GridOpenCallback. The screen closes itself when the view model reports the grid as
 * closed.
 */
package com.landaza.spot.grid.orderdetail.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import api.GridApiProvider
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.R
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaDetailsFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaRunningCompletedFragment
import com.landaza.spot.grid.orderdetail.working.fragment.WeldaNiaWorkingFragment
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import spot.binding.WeldaNiaDetailBinding
import spot.binding.WeldaNiaOrderInfoBinding
import app.grid.callbacks.GridOpenCallback
import app.grid.callbacks.OpenGridViewModel
import java.math.RoundingMode
import mainthread.MainScheduler
import orderdetail.pager.TabPageBean2
import schedulers.IoScheduler

class WeldaNiaOrderDetailActivity : BaseOrderDetailActivity() {

    private var headerBinding: WeldaNiaDetailBinding? = null

    /** The order's info rows; null while no view holds them. */
    var binding: WeldaNiaOrderInfoBinding? = null

    /**
     * Binds to the layout found inside the header container that the base class passes in.
     */
    override fun initHeaderView(headView: View) {
        headerBinding = WeldaNiaDetailBinding.bind(headView.findViewById(R.id.spot_grid_order_detail_header_layout))
    }

    private var openGrid: OpenGrid? = null
    /**
     * Defaults to 8 when the intent carries no tick size (see initIntentData).
     */
    var tickSize: Int = 0
    private var minTrade: Int = 0
    /**
     * Built once with a count of zero; only the working tab's title is rebuilt later, from
     * titleLiveData.
     */
    private val tabTitles = listOf(
        getStringOrEmpty(R.string.spot_grid_running_order_detail_working) + "(0)",
        getStringOrEmpty(R.string.spot_grid_running_order_detail_completed) + "(0)",
       getStringOrEmpty(R.string.spot_grid_running_order_detail_grid_detail) )

    override fun getPageTitle(): String = getStringOrEmpty(R.string.spot_grid_running_order_detail)
    /**
     * The base initViews may ask for the symbol, so this loads the intent data if it has not been
     * read yet.
     */
    override fun getSymbolText(): String {
        if (openGrid == null) {
            initIntentData()
        }
        return openGrid?.getUISymbol() ?: getStringOrEmpty(com.landaza.common.R.string.placeholder)
    }

    override fun getLayoutId2(): Int = R.layout.spot_grid_order_detail_header

    val gridViewModel by viewModels<OpenGridViewModel>()
    private val marketViewModel by viewModels<MarketViewModel2>()

    /**
     * Arguments start as null and are filled by initViews before the base class builds the pager
     * from this list.
     */
    private val fragments = arrayListOf(
        TabPageBean2(tabTitles[0], WeldaNiaWorkingFragment::class.java.name,
            WeldaNiaWorkingFragment::class.java.name, null),
        TabPageBean2(tabTitles[1], WeldaNiaRunningCompletedFragment::class.java.name,
            WeldaNiaRunningCompletedFragment::class.java.name, null),
        TabPageBean2(tabTitles[2], WeldaNiaDetailsFragment::class.java.name,
            WeldaNiaDetailsFragment::class.java.name, null))

    override fun getHeaderLayout(): ConstraintLayout? = headerBinding?.hideLayout

    override fun getFragmentInfos(): List<TabPageBean2> = fragments

    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        refreshTimer?.start()
    }

    var refreshTimer: CountDownTimer? = null

    override fun initViews(bundle: Bundle?) {
        if (openGrid == null) {
            initIntentData()
        }
        // Must run before super.initViews, because the base class hands this list to the pager
        // adapter there.
        fragments.forEach { tabPage ->
            val arg = Bundle()
            arg.putParcelable("bundle_data", openGrid)
            arg.putInt("bundle_tick_size", tickSize)
            arg.putInt("bundle_min_trade", minTrade)
            arg.putString("bundle_from_page", "running")
            tabPage.args = arg
        }

        super.initViews(bundle)
        // Reloads the grid detail once the countdown has elapsed
        refreshTimer = object: CountDownTimer(30 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) { // no op
            }
            override fun onFinish() {
                val viewModel = gridViewModel
                // Takes the current values at finish time for the callback that applies the
                // response.
                val currentTickSize = tickSize
                val currentMinTrade = minTrade
                // The disposable is added to the view model's composite, so its lifetime follows
                // the view model.
                GridApiProvider.getService().getGridDetail(viewModel.gridId)
                    ?.subscribeOn(IoScheduler.io())
                    ?.observeOn(MainScheduler.mainThread())
                    ?.subscribeWith(GridOpenCallback(viewModel, currentTickSize, currentMinTrade))
                    ?.let { viewModel.compositeDisposable.add(it) }
                refreshTimer?.cancel()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        if (openGrid == null) {
            initIntentData()
        }
        // With no grid the symbol is "", so no market pair matches and the rate is never written.
        val symbol = openGrid?.symbol ?: ""
        gridViewModel.showGrid(openGrid, tickSize, minTrade)
        // Each non-null detail response refreshes the list in every attached completed-orders
        // fragment.
        gridViewModel.detailLiveData.observe(this) { gridDetailRsp ->
            supportFragmentManager.fragments
                .filterIsInstance<WeldaNiaRunningCompletedFragment>()
                .forEach { closedFragment ->
                    if (gridDetailRsp != null) closedFragment.updateList()
                }
        }

      marketViewModel.subscribeMiniTicker(this, null)
      marketViewModel.getMarketData()!!.observe(this) {
          it?.pairs?.find { data -> data.symbol == symbol }?.let { target ->
              headerBinding?.run {
                  weldaNiaRate.text = target.changePercent?.toString()
              }
          }
      }

        gridViewModel.balanceLiveData.observe(this){
            headerBinding?.apply {
                // Parses the first value and truncates it to 8 decimals, e.g. "0.123456789"
                // becomes "0.12345678"; unparseable text sets the field to null. The second value
                // is shown after "≈".
                weldaNiaRevenueBtc.text = it.first.toBigDecimalOrNull()?.setScale(8, RoundingMode.DOWN)?.toPlainString()
                weldaNiaRevenueUsdt.text = ("≈" + it.second)
            }
        }

        gridViewModel.titleLiveData.observe(this){
            // For example, a count of 5 gives the working label followed by "(5)".
            // notifyDataSetChanged then redraws the tab strip.
            fragments[0].title = "${getString(R.string.spot_grid_running_order_detail_working)}($it)"
            tabLayout?.adapter?.notifyDataSetChanged()
        }

        gridViewModel.statusLiveData.observe(this) { closed ->
            if (closed == "true") {
                finish()
            }
        }
    }

    private fun initIntentData() {
        val intent = intent
        val parcelableExtra = intent.getParcelableExtra<Parcelable>("bundle_data")
        openGrid = parcelableExtra as? OpenGrid
        // Missing extras fall back to a tick size of 8 and a minimum trade of 4; a missing or
        // non-OpenGrid parcelable leaves openGrid null.
        tickSize = intent.getIntExtra("bundle_tick_size", 8)
        minTrade = intent.getIntExtra("bundle_min_trade", 4)
    }

    override fun showWorkingTag(): Boolean = true

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
