/*
 * Holds the token page's state across fragment recreation: the one-time load flag, the current
 * push topic, and the LiveData the fragment observes for the first and refreshed token items.
 */
package com.landaza.marketdetail.info

import androidx.lifecycle.MutableLiveData
import com.landaza.finance.bean.LeveragedTokenItem
import com.landaza.util.model.BaseViewModel
import app.response.SymbolInfo

class SpotDorraNixViewModel : BaseViewModel() {

    var initialized = false

    var tokenNav: String? = null

    val nameLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()

    val stateLiveData = MutableLiveData<SymbolInfo>()

    val tokenItemLiveData = MutableLiveData<LeveragedTokenItem>()
    val refreshedTokenLiveData = MutableLiveData<LeveragedTokenItem>()
}
