/*
 * Shows TWAP orders on the trade screen and reloads them on a periodic refresh started in
 * initData. When the user presses the checkbox, running takes its checked state and the list
 * reloads at once. Each orders list the view model publishes is passed, together with this
 * fragment, to a handler built in initData.
 */
package com.landaza.futures.features.twap

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.landaza.base.ext.isFragmentActive
import com.landaza.base.ext.launchPeriodicRefresh

import androidx.compose.animation.core.b1_2
import androidx.compose.foundation.i1_2
import app.ui.binding.CheckboxListBinding

class UmTradeTwapOrderFragment : UmBaseTwapOrderFragment() {

    var running = false
    private val lazyFirst by lazy { binding.cbDoNotRemind }
    val tipView: TextView by lazy { binding.tvPositionUnfinished }
    val binding by lazy { i1_2(this, 17).invoke() as CheckboxListBinding }
    override fun createContentView(): View? = binding.root
    override fun getLayoutId(): Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        with(binding) {
            cbDoNotRemind.setOnCheckedChangeListener { cb, isChecked ->
                if (!isFragmentActive) return@setOnCheckedChangeListener

                // Only user taps count here, because isPressed is false when the box is checked
                // from code, so setting its state in code does not reload.
                if (!cb.isPressed) return@setOnCheckedChangeListener
                running = isChecked
                refreshList()
            }
            initRecyclerView(rvUnfulfilledList)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // b1_2 kind 27 keeps only the current pair's orders while running (the hide-other-pairs box) is on.
        getTwapViewModel().orders.observe(this) { orders -> b1_2(this@UmTradeTwapOrderFragment, 27).invoke(orders) }
        // refreshList runs on each tick of the periodic refresh, which is set up once per initData
        // call.
        launchPeriodicRefresh {
            refreshList()
        }
    }

    override fun refreshList() {
        getTwapViewModel().loadOrders()
    }

    override fun getScreenName(): String = "future_twap_trade_order_page"

    override fun onResume() {
        super.onResume()
    }
}
