package orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landaza.spot.classic.orders.filter.Filter
import java.util.Date

/**
 * The filter of an order, trade or transaction history list. The list shows [appliedFilter]; the
 * filter dialog edits a copy ([draftFilter]) and applies it. [placeholderContent] makes the filter
 * the list starts from, [fallbackContent] the one it returns to when the filter is reset.
 *
 * @param F the history's filter type
 */
abstract class FilterViewModel<out F : Filter> : ViewModel() {
    @JvmField
    val appliedFilter = MutableLiveData<Filter?>()

    @JvmField
    val draftFilter = MutableLiveData<Filter?>()

    val draftFilterLive: LiveData<Filter?> get() = draftFilter

    /** The first day of a date range picked by hand (00:00); null until one is picked. */
    @JvmField
    val startDate = MutableLiveData<Date?>()

    /** The last day of a date range picked by hand (23:59:59.999); null until one is picked. */
    @JvmField
    val endDate = MutableLiveData<Date?>()

    /** Errors to show (a date range the history can't be queried for). */
    @JvmField
    val errorEvent = MutableLiveData<String>()

    @JvmField
    var placeholderContent: (() -> Filter)? = null

    @JvmField
    var fallbackContent: (() -> Filter)? = null

    /** Runs after a filter was applied. */
    @JvmField
    var onApply: (() -> Unit)? = null

    /** Runs after the filter was reset. */
    @JvmField
    var onReset: (() -> Unit)? = null

    /** A new filter of this history's kind, with its defaults. */
    abstract fun createFilter(): Filter

    /** Drops the draft and shows [fallbackContent]'s filter again (the defaults without one). */
    fun resetFilters() {
        draftFilter.value = null
        appliedFilter.value = fallbackContent?.invoke() ?: createFilter()
    }

    fun setDraftFilter(filter: Filter?) {
        draftFilter.value = filter
    }

    fun setType(type: Filter.Type) {
        editDraft { it.type = type }
    }

    fun setDatesPreset(dates: Filter.Dates?) {
        editDraft { it.dates = dates }
    }

    /** Shows [filter] in the list and tells [onApply]. */
    fun applyFilter(filter: Filter) {
        appliedFilter.value = filter
        onApply?.invoke()
    }

    /**
     * The preset that [startDate]..[endDate] amounts to: a range that ends today and spans a preset's
     * days; null for any other range.
     */
    fun getDatesPreset(): Filter.Dates? {
        val start = startDate.value ?: return null
        val end = endDate.value ?: return null
        val today = java.util.Calendar.getInstance()
        val endDay = java.util.Calendar.getInstance().apply { time = end }
        if (endDay.get(java.util.Calendar.YEAR) != today.get(java.util.Calendar.YEAR) ||
            endDay.get(java.util.Calendar.DAY_OF_YEAR) != today.get(java.util.Calendar.DAY_OF_YEAR)
        ) return null
        // A picked range runs from its first day's start to its last day's end, so it spans whole days.
        val days = Math.round((end.time - start.time) / (24.0 * 60 * 60 * 1000)).toInt()
        return Filter.Dates.values().firstOrNull { it.days == days }
    }

    /** Whether the history can be queried from [startDate] to [endDate]; posts to [errorEvent] when not. */
    open fun isRangeValid(startDate: Date, endDate: Date): Boolean = !startDate.after(endDate)

    private fun editDraft(change: (Filter) -> Unit) {
        val draft = (draftFilter.value ?: appliedFilter.value ?: createFilter()).copy()
        change(draft)
        draftFilter.value = draft
    }
}
