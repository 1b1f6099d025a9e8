package com.landaza.marketdetail.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pair model that [MarketInfoCallback] fills from the asset-logo lookup: the matching logo goes to
 * [pairName], and [loading] is dropped when the lookup fails or finds no match. Its loading is a plain flag,
 * which the caller sets, so it is no BaseViewModel (whose loading is a LiveData).
 */
class TradeViewModel : ViewModel() {
    @JvmField
    val pairName = MutableLiveData<String>()

    @JvmField
    var loading = false
}
