package com.landaza.futures.trade.component

import androidx.lifecycle.MutableLiveData

/**
 * A two-tab switch's component: the view model whose selected tab its tabs set (0 the first, 1 the
 * second); serves androidx/compose/animation/core/q0_2.kt (kind 13, with databinding.TabSwitchBinding).
 */
interface BelbeBexComponent {
    fun viewModel(): TabHolder

    /** Holds the selected tab's index. */
    interface TabHolder {
        val selectedTab: MutableLiveData<Int>
    }
}
