/*
 * Holds the trading-rules view state and the subscription of the running load, and disposes that
 * subscription when the ViewModel is cleared so the request does not outlive it.
 */
package com.landaza.marketdetail.tradingrules

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel
import io.reactivex.disposables.Disposable

internal class TradingRulesViewModel : BaseViewModel() {

    @JvmField val viewState = MutableLiveData<ViewState>()
    /**
     * Replaced by the fragment on each load.
     */
    var disposable: Disposable? = null

    sealed interface ViewState {
        object Loading : ViewState
        data class Success(val rows: List<TradingRuleRow>) : ViewState
        data class Error(val e: Throwable) : ViewState
        object Empty : ViewState
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
