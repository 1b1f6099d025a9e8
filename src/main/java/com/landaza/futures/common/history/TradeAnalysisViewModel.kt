/*
 * Exposes a replaceable HistoryItemFormatter provider and a message StateFlow. Writers use the
 * mutable flow and readers use its read-only view. Clearing the view model drops the provider.
 */
package com.landaza.futures.common.history

import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.chat.ValueHolder

class TradeAnalysisViewModel : BaseViewModel() {

    var resultProvider: (() -> HistoryItemFormatter)? = null

    /**
     * Null until something assigns a message.
     */
    val mutableMessageFlow = MutableStateFlow<ValueHolder<String>?>(null)
    val messageFlow: StateFlow<ValueHolder<String>?> = mutableMessageFlow.asStateFlow()

    public override fun onCleared() {
        super.onCleared()
        // Drop the provider so whatever it captured can be released
        resultProvider = null
    }
}
