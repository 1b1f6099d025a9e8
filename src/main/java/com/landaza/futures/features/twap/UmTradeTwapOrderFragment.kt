package com.landaza.futures.features.twap

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.landaza.base.ext.isFragmentActive
import com.landaza.base.ext.launchPeriodicRefresh

import databinding.FutureCheckboxListBinding

class UmTradeTwapOrderFragment : UmBaseTwapOrderFragment() {

    private var running = false
    private val lazyFirst by lazy { binding.checkbox }
    val tipView: TextView by lazy { binding.tips.layoutEmptyTips }
    val binding by lazy { FutureCheckboxListBinding.inflate(layoutInflater) }
    override fun createContentView(): View? = binding.root
    override fun getLayoutId(): Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        with(binding) {
            checkbox.setOnCheckedChangeListener { cb, isChecked ->
                if (!isFragmentActive) return@setOnCheckedChangeListener

                // Only a user tap changes the mode. A programmatic setChecked, such as during
                // state restore, does not trigger a reload.
                if (!cb.isPressed) return@setOnCheckedChangeListener
                running = isChecked
                refreshList()
            }
            initRecyclerView(recyclerView)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getTwapViewModel().orders.observe(this) { orders ->
            if (orders.isEmpty()) {
                tipView.visibility = View.VISIBLE
            } else {
                tipView.visibility = View.GONE
            }
            adapter?.submitList(orders)
        }
        // The orders reload repeatedly, not only on user action.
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
