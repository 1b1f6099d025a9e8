/*
 * Recomputes the pair-chooser list whenever the search text or the pair list changes, reading both
 * from the view model instead of using the value it was handed. Filtering runs on the Default
 * dispatcher, and only the most recently started run may publish to filteredItems.
 */
package com.landaza.spot.classic.orders.pairchooser

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.landaza.spot.classic.orders.filter.Filter
import pair.PairSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FilterPairsObserver(private val viewModel: PairChooserViewModel) :
    Observer<Any?> {
    private var filterJob: Job? = null

    override fun onChanged(value: Any?) {

        val filter = viewModel.query.value?.toString()
        val pairs = viewModel.pairs.value

        // Cancelling the previous run keeps a slower, older query from overwriting the result of a
        // newer one.
        filterJob?.cancel()
        filterJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            val result = if (filter.isNullOrBlank()) {
                arrayListOf<Filter.FilterBuilder>(Filter.FilterBuilder.AllPairs).apply {
                    pairs?.let {
                        addAll(it)
                    }
                }
            } else {
                // Slashes are dropped, so typing "btc/usdt" becomes "btcusdt"; base or quote alone
                // cannot contain that, so only the joined symbol from PairSymbols.concat can match
                // it.
                val filterText = filter.replace("/", "")

                pairs?.filter {
                    it.base.contains(filterText, true) ||
                            it.quote.contains(filterText, true) ||
                            PairSymbols
                                .concat(it.base, it.quote)
                                .lowercase(Locale.getDefault())
                                .contains(filterText.lowercase(Locale.getDefault()))
                }
            }
            // The isActive check skips publishing if this run was cancelled while it was switching
            // to the main thread.
            withContext(Dispatchers.Main) {
                if (isActive) viewModel.filteredItems.postValue(result)
            }
        }

    }

}
