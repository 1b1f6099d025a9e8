/*
 * Loads the reserved-fee page of a completed grid. loadPage requests the given page for the grid's
 * strategy id on the IO scheduler and delivers the result on the main thread to a FeeCallback
 * bound to the shared view model. initViews observes that view model's filteredLiveData, so each
 * emission is passed to onDataLoaded.
 */
package com.landaza.spot.grid.orderdetail.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import app.services.ServiceRegistry
import com.landaza.util.AppConfig
import app.grid.callbacks.FeeCallback
import schedulers.IoScheduler
import mainthread.MainScheduler

/**
 * 已完成网格 - 预留资金费子Fragment
 */
class WeldaNiaCompletedReservedFeeFragment : WeldaNiaCompletedListFragment() {
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        viewModel.filteredLiveData.observe(this) { data ->
            onDataLoaded(data)
        }

        resetAndLoad()
    }

    override fun loadPage(page: Int) {
        // A missing openGrid sends an empty strategy id, and nothing is requested until pageLoader
        // exists.
        val strategyId = openGrid?.strategyId ?: ""
        if (pageLoader != null) {
            val feeViewModel = viewModel
            if (AppConfig.isDebug) {
                Log.d("gridlog", "--->fee get")
            }
            // 在 IO 线程请求预留资金费数据，主线程回调给 ViewModel
            val callback = ServiceRegistry.getSecondary()
                .cancelOrder(page, strategyId)
                ?.subscribeOn(IoScheduler.io())
                ?.observeOn(MainScheduler.mainThread())
                ?.subscribeWith(FeeCallback(feeViewModel)) as FeeCallback?
            if (callback != null) {
                feeViewModel.compositeDisposable.add(callback)
            }
        }
    }
}
