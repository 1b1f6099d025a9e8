package com.landaza.futures.trade.component

import androidx.lifecycle.MutableLiveData

/**
 * A trade mode switch's component: the view model whose selected mode its two options set (1 the
 * first, 2 the second); serves androidx/compose/foundation/b_2.kt (kind 9, with tradebinding.TradeModeBinding).
 */
interface TradeModeComponent {
    fun tradeViewModel(): ModeHolder

    /** Holds the selected mode. */
    interface ModeHolder {
        val selectedMode: MutableLiveData<Int>
    }
}
