/*
 * Hosts two child pages for one grid's completed detail, a completed grid list and a reserved fee
 * list, and shows one at a time in a shared container. onCreate reads the grid and its trade
 * settings from arguments. initViews builds or reuses both pages with the same arguments and shows
 * page 0. setGridData then starts a detail request that reports to the view model, and it hands
 * each page the grid through applyFilter.
 */
package com.landaza.spot.grid.orderdetail.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.grid.callbacks.GridDetailCallback
import app.grid.callbacks.CompletedGridViewModel
import app.services.ServiceRegistry
import app.weldania.WeldaNiaResult
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.spot.R
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import schedulers.IoScheduler
import mainthread.MainScheduler

abstract class WeldaNiaCompletedFragment : BaseAppFragment() {
    /**
     * Uses the runtime subclass name, so each concrete page logs under its own name.
     */
    override val logTag: String = this::class.java.simpleName
    final override fun getLogName() = logTag

    final override fun getLayoutId(): Int {
        return R.layout.spot_fragment_grid_running_detail_completed
    }

    protected var openGrid: OpenGrid? = null
    private var minTrade = 0
    private var tickSize: Int = 0

    abstract fun onTabSelected(tabName: String)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openGrid = arguments?.getParcelable("bundle_data")
        // The defaults 4 and 8 apply only when there are no arguments; a bundle that lacks the key
        // yields 0 from getInt.
        minTrade = arguments?.getInt("bundle_min_trade") ?: 4
        tickSize = arguments?.getInt("bundle_tick_size") ?: 8
        fromPage = arguments?.getString("bundle_from_page")
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        fragments = ArrayList()
        // After recreation the child manager may already hold this page under its class-name tag,
        // so it is reused rather than added twice, and its arguments are replaced.
        val fragment1 = childFragmentManager.findFragmentByTag(WeldaNiaCompletedGridFragment::class.java.name)
            as? WeldaNiaCompletedGridFragment ?: WeldaNiaCompletedGridFragment()
        fragment1.arguments = Bundle().apply {
            // Type 1 marks the completed grid page and the reserved fee page below gets 2; both
            // receive the same tick size, minimum trade, grid and source page.
            putInt("ARG_TYPE_PAGE", 1)
            putInt("bundle_tick_size", tickSize)
            putInt("bundle_min_trade", minTrade)
            putParcelable("bundle_data", openGrid)
            putString("bundle_from_page", fromPage)
        }
        fragment1.clickListener = CompletedPageSyncer(this)
        fragments.add(fragment1)
        val frag2 = childFragmentManager.findFragmentByTag(WeldaNiaCompletedReservedFeeFragment::class.java.name)
            as? WeldaNiaCompletedReservedFeeFragment ?: WeldaNiaCompletedReservedFeeFragment()
        frag2.arguments = Bundle().apply {
            putInt("ARG_TYPE_PAGE", 2)
            putInt("bundle_tick_size", tickSize)
            putInt("bundle_min_trade", minTrade)
            putParcelable("bundle_data", openGrid)
            putString("bundle_from_page", fromPage)
        }
        frag2.clickListener = CompletedPageSyncer(this)
        fragments.add(frag2)

        // Page 0, the completed grid list, is shown first.
        selectPage(0)
        // The match count (SwitchLambda kind 15) titles the tab and goes to every child list.
        viewModel.stateLiveData.observe(this, Observer(SwitchLambda(this, 15)::invoke))
        openGrid?.let {
            setGridData(it)
        }
    }

    final override fun initData(savedInstanceState: Bundle?) {
    }

    lateinit var fragments: ArrayList<WeldaNiaCompletedListFragment>

    /** The page hidden while page 0 shows (selectPage's defaultIndex for 0); CompletedPageSyncer reads it. */
    @JvmField
    val defaultTabIndex = 1
    private var fromPage: String? = null

    fun selectPage(index: Int) {
        // With two pages the other one is hidden: selectPage(1) gives defaultIndex 0, which hides
        // the grid page and shows the reserved fee page.
        val defaultIndex = if (index == 0) 1 else 0
        val ft = childFragmentManager.beginTransaction()
        // Both pages are added before their visibility is toggled
        if (!fragments[defaultIndex].isAdded) {
            // Pages are tagged by class name in this fragment's container and are added only once.
            ft.add(R.id.fragment_container, fragments[defaultIndex], fragments[defaultIndex].javaClass.name)
        }
        if (!fragments[index].isAdded) {
            ft.add(R.id.fragment_container, fragments[index], fragments[index].javaClass.name)
        }
        ft.hide(fragments[defaultIndex])
        ft.show(fragments[index])
        // Because state loss is allowed, a switch made after state is saved may not survive a
        // restore.
        ft.commitAllowingStateLoss()
    }


    private val viewModel: CompletedGridViewModel by viewModels()

    /** Reloads the shown grid's closed orders (its detail request), once the pages exist. */
    fun updateList() {
        // fragments is lateinit and set only in initViews, and this check keeps an earlier call
        // from throwing.
        if (::fragments.isInitialized) openGrid?.let { setGridData(it) }
    }

    fun setGridData(grid: OpenGrid) {
        openGrid = grid
        // A grid without a strategy id is requested with an empty id.
        val strategyId = openGrid?.strategyId ?: ""
        // Request the grid's data and keep the subscription in the view model
        val observer = ServiceRegistry.getSecondary().getGridDetail(strategyId)
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(GridDetailCallback(viewModel))
        // getGridDetail may return null, and then no request runs but the pages are still updated;
        // a started subscription is kept in the view model's compositeDisposable.
        if (observer != null) {
            viewModel.compositeDisposable.add(observer)
        }
        fragments.forEach {
            // Each page gets its own new CompletedGridDetail wrapping the same grid.
            val gridDetail = WeldaNiaResult.CompletedGridDetail()
            gridDetail.openGrid = openGrid
            it.applyFilter(gridDetail)
        }
    }
}
