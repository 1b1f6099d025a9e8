/*
 * A base for filter dialogs that edit a draft filter on the view model, not the applied one.
 * onCreate seeds the draft. onViewCreated then observes the draft's type, dates and pair to redraw
 * each bar. The type and date callbacks write into the draft through the view model. applyFilter
 * commits the draft, while reset closes the dialog and clears the draft.
 */
package com.landaza.spot.classic.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.filter.FilterDialogFragment
import orders.viewmodel.FilterViewModel

abstract class BaseFilterDialogFragment : FilterDialogFragment() {

    abstract fun getViewModel(): FilterViewModel<Filter>

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = getViewModel()
        // Edit a copy of the applied filter, or a new one if none is applied
        if (savedInstanceState == null || vm.draftFilter.value == null) {
            vm.draftFilter.value = vm.appliedFilter.value?.copy() ?: vm.createFilter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type is not passed through distinctUntilChanged, so setupTypeBarForType runs on every
        // draft change. Dates and pair redraw only when their own value changes.
        getViewModel().draftFilterLive.map { it?.type }
            .observe(viewLifecycleOwner) {
                setupTypeBarForType(it)
            }
        getViewModel().draftFilterLive.map { it?.dates }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                setupDatesPresetBar(it)
            }
        getViewModel().draftFilterLive.map { it?.pair }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                setupSymbolBar(it)
            }
        binding?.appCompatTextViewPair?.setOnClickListener {
            onSymbolLayoutClick()
        }
        // Reset closes the dialog and sets the draft to null but leaves the applied filter as it
        // was.
        binding?.kitButtonReset?.setOnClickListener {
            dismissAllowingStateLoss()
            getViewModel().setDraftFilter(null)
        }
    }

    /** Applies the draft the dialog edited and closes it. */
    fun applyFilter() {
        // When the draft is null, for example after a reset, nothing is applied, but the dialog
        // still closes.
        getViewModel().draftFilter.value?.let { getViewModel().applyFilter(it) }
        dismissAllowingStateLoss()
    }

    final override fun onTypeSelected(type: Filter.Type) {
        getViewModel().setType(type)
    }

    final override fun onDateSelected(dates: Filter.Dates) {
        getViewModel().setDatesPreset(dates)
    }
}
