/*
 * Base bottom sheet that picks a date range and symbol to filter a trade-analysis history.
 * Subclasses supply the view model, filter setup, symbol lookup and apply action. initViews binds
 * the layout and wires the buttons. refreshDateRange then reloads the picker from whatever range
 * the view model currently holds, both when the sheet opens and on reset.
 */
package com.landaza.futures.common.history.dialog

import android.os.Bundle
import android.view.View

import androidx.compose.animation.g0_2

import app.ui.binding.DatePickerPeriodBinding
import finance.click.FilterApplier

import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.base.track.JsonTracker
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.common.R
import com.landaza.futures.common.history.BaseTradeAnalysisViewModel
import com.landaza.trade.sdk.component.CallbackDispatcher

import java.util.Calendar
import java.util.Date

abstract class FuturesBaseTradeAnalysisDateFilterDialog<T> : BaseBottomDialogFragment() {

    abstract fun setupFilters()
    abstract fun loadMarketInfo()
    abstract fun applyFilter()
    abstract fun getViewModel(): BaseTradeAnalysisViewModel<T>?
    final override fun getLayoutId(): Int = R.layout.futures_dialog_trade_analysis_filter
    var binding: DatePickerPeriodBinding? = null

    final override fun getLogTag(): String = this::class.java.simpleName

    val dataHelper: FilterApplier = FilterApplier()

    var dateRange: Pair<Date, Date>? = null

    init {
        Calendar.getInstance().time
    }


    final override fun initData(savedInstanceState: Bundle?) {
    }

    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A failed bind is reported to the tracker and leaves binding null. After that, the button
        // wiring here and refreshDateRange both do nothing.
        binding = runCatching {
            DatePickerPeriodBinding.bind(view.findViewById(R.id.cl_trade_analysis_filter_root))
        }.getOrElse {
            g0_2.m(
                DatePickerPeriodBinding::class.java.canonicalName, " : ", it.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
            null
        }
        binding?.run {
            cancelIcon.setOnClickListener { dismiss() }
            // Runs once here so the picker shows the view model's range as soon as the sheet
            // opens; the reset button runs the same path again.
            refreshDateRange()
            resetButton.setOnClickListener { refreshDateRange() }
            searchButton.setOnClickListener { applyFilter() }
            symbolText.setOnClickListener {
                loadMarketInfo()
            }
        }
    }

    /**
     * Does nothing unless both a view model and a binding exist. It calls setupFilters before
     * loadMarketInfo, then replaces the picker's change listener. Finally it copies the view
     * model's range pair into the picker, first as start and second as end. A null range keeps the
     * picker's current dates.
     */
    fun refreshDateRange() {
        getViewModel()?.let { tradeAnalysisViewModel ->
            val safeBinding: DatePickerPeriodBinding = binding ?: return
            setupFilters()
            val selectedMarketPair: FutureMarketPair? = tradeAnalysisViewModel.selectedMarketPair.value
            loadMarketInfo()
            safeBinding.datePicker.run {
                dateRangeChangeListener = { CallbackDispatcher(this@FuturesBaseTradeAnalysisDateFilterDialog, 13).invoke(it) }

                tradeAnalysisViewModel.dateRange.value?.let {
                    startDate = it.first
                    endDate = it.second
                }
            }
        }
    }
}
