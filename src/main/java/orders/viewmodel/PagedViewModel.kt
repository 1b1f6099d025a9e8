package orders.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.util.ApplicationHolder
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The pages of an order, trade or transaction history. [refresh] loads the first page and [loadMore]
 * the next one, both from [filter]'s date range up to now through the subclass's [loadItems]; the
 * rows go to [itemsStateLive] (a next page is appended), the outcome to [loadingStateLive].
 *
 * @param Item the list's row type
 * @param OrgItem what the server hands back, before it is turned into rows
 * @param F the history's filter type
 */
abstract class PagedViewModel<Item, OrgItem, F : Filter> : ViewModel() {
    /** The filter the next load queries with; nothing loads while it is null. */
    @Volatile
    var filter: F? = null

    /** Set while a load runs (the list sets it before calling [refresh] or [loadMore]). */
    @Volatile
    var loading: Boolean = false

    /** The page the next load asks for; pages count from 1. */
    @Volatile
    var currentPage: Int = 1

    open val pageSize: Int get() = 20

    /** The rows loaded so far. */
    var items: List<Item>? = null

    val itemsState = MutableLiveData<List<Item>>()
    val itemsStateLive: LiveData<List<Item>> get() = itemsState

    val loadingState = MutableLiveData<LoadingState>()
    val loadingStateLive: LiveData<LoadingState> get() = loadingState

    /**
     * Whether the last page has come back: the list's "no more data" footer (FooterAdapter.showFooter)
     * shows then, while there are rows. Posted before the rows, so the list's commit reads the new value.
     */
    val footerVisible = MutableLiveData<Boolean>()

    private var request: Disposable? = null

    /**
     * The request of one page for [filter] from [start] to [end]; [callback] gets what the server
     * handed back. The single emits the page's rows; null when no request can be made.
     */
    abstract fun loadItems(
        context: Context,
        filter: Any?,
        start: Date,
        end: Date,
        callback: (Any?) -> Unit
    ): Single<*>?

    /** Whether [list] is the last page; a page shorter than [pageSize] is. */
    open fun isLastPage(list: List<*>): Boolean = list.size < pageSize

    open fun hasItems(list: List<*>): Boolean = list.isNotEmpty()

    fun refresh() {
        currentPage = 1
        load(false)
    }

    fun loadMore() {
        load(true)
    }

    private fun load(append: Boolean) {
        request?.dispose()
        val filter = filter
        val end = Date()
        // A filter without a date range queries the whole history.
        val start = Date(filter?.dates?.startMillis(end.time) ?: 0L)
        val single = filter?.let { loadItems(ApplicationHolder.getAppContext(), it, start, end) {} }
        if (single == null) {
            finish(LoadingState(LoadingState.FAILED))
            return
        }
        loadingState.postValue(LoadingState(LoadingState.LOADING))
        @Suppress("UNCHECKED_CAST")
        request = (single as Single<Any?>).subscribeOn(Schedulers.io()).subscribe({ page ->
            @Suppress("UNCHECKED_CAST")
            val rows = (page as? List<Item>).orEmpty()
            synchronized(this) {
                val all = if (append) items.orEmpty() + rows else rows
                items = all
                // The page advances only when this one had rows.
                if (hasItems(rows)) currentPage++
                footerVisible.postValue(isLastPage(rows))
                itemsState.postValue(all)
            }
            finish(LoadingState(if (isLastPage(rows)) LoadingState.LAST_PAGE else LoadingState.SUCCEEDED))
        }, {
            finish(LoadingState(LoadingState.FAILED))
        })
    }

    private fun finish(state: LoadingState) {
        loading = false
        loadingState.postValue(state)
    }

    override fun onCleared() {
        request?.dispose()
        super.onCleared()
    }

    /** The outcome of a load: running, done (with or without a next page) or failed. */
    class LoadingState(val code: Int) {
        fun isLoading(): Boolean = code == LOADING

        /** Whether the load came back (the refresh indicator finishes as a success). */
        fun isSucceedCode(): Boolean = code == SUCCEEDED || code == LAST_PAGE

        /** The load-more indicator's success: a failed load, or one past the last page, is not. */
        fun mapSucceedCode(): Boolean = code == SUCCEEDED

        companion object {
            const val LOADING = 0
            const val SUCCEEDED = 1
            const val LAST_PAGE = 2
            const val FAILED = 3
        }
    }
}
