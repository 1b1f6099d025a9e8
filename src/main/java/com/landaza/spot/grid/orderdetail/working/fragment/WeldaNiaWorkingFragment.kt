/*
 * Shows a RecyclerView list and connects it to two view models: a working model scoped to this
 * fragment and a grid model scoped to the activity. onCreate reads the minimum-trade argument,
 * initViews attaches the layout manager and adapter, and initData subscribes the observers. Every
 * observer uses the fragment as its lifecycle owner.
 */
package com.landaza.spot.grid.orderdetail.working.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.callbacks.OpenGridViewModel
import app.lifecycle2.LifecycleObservers
import app.spot.adapter.DiffCallback
import app.spot.adapter.WeldaNiaAdapter
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.marketdetail.kline.dialog.ActionDispatcher
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.R
import com.landaza.spot.grid.orderdetail.working.viewmodel.WeldaNiaWorkingViewModel

class WeldaNiaWorkingFragment : com.landaza.base.fragment.BaseAppFragment() {
    override val logTag = "WeldaNiaWorkingFragment"
    override fun getLayoutId(): Int = R.layout.spot_grid_fragment_working
    override fun getScreenName(): String = "spot_grid_running_order_detail"
    override val displayTitle: String get() = "/orders/orders?at=spot_grid&type=running_detail&subtype=working"

    val workingViewModel by viewModels<WeldaNiaWorkingViewModel>()
    val sharedViewModel by activityViewModels<OpenGridViewModel>()
    /**
     * Created once for each fragment instance and attached to the RecyclerView in initViews;
     * DiffCallback decides how list updates are diffed.
     */
    val adapter = WeldaNiaAdapter(DiffCallback())
    private var recyclerView: RecyclerView? = null
    /**
     * Stays 0 until onCreate runs, and is then set from the bundle_min_trade argument.
     */
    var minTrade: Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.spot_grid_working_recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        sharedViewModel.balanceLiveData.observe(this, DialogCallbackDispatcher(
            this, 12
        ))
        // The working model receives the shared model before detailLiveData is read below; that
        // property is nullable, and the safe call skips registering the observer when it is null.
        workingViewModel.setDetailViewModel(sharedViewModel)
        LifecycleObservers.observe(this, sharedViewModel.gridLiveData, ActionDispatcher(
            target = this, selector = 21
        ))
        workingViewModel.detailLiveData?.observe(this, Observer<Any?>(UiActionHandler(
            this, 19
        )::invoke))
        workingViewModel.labelLiveData.observe(this, ShieldHistoryLambda(
            this, 14
        )::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an arguments bundle exists but lacks the key, getInt returns 0; only a null arguments
        // bundle gives the fallback of 4.
        minTrade = arguments?.getInt("bundle_min_trade") ?: 4
    }
}
