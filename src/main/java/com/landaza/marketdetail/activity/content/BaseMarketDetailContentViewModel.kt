/*
 * Holds state for market detail content: fullScrollEvent carries one-shot scroll requests to the
 * fragment, and pairState holds the current market pair.
 */
package com.landaza.marketdetail.activity.content

import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.BaseMarketPair
import com.landaza.finance.base.support.livedata.Event
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseMarketDetailContentViewModel : BaseViewModel() {

    val fullScrollEvent = MutableLiveData<Event<FullScroll>>()

    val pairState = MutableStateFlow<BaseMarketPair?>(null)

    /**
     * A read-only view of pairState that is null until a pair is set.
     */
    val marketPair: StateFlow<BaseMarketPair?> = pairState.asStateFlow()

    enum class FullScroll {
        Top,
        Bottom
    }
}
