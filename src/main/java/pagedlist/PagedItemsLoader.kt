package pagedlist

import androidx.lifecycle.MutableLiveData

/** A paged list's loader: its load state, items and page index; serves androidx/compose/foundation/b_2.kt's else kind. */
interface PagedItemsLoader {
    val loadState: MutableLiveData<Any?>
    val items: MutableLiveData<List<Any?>>
    var pageIndex: Int

    fun toLoadState(loaded: List<Any?>): Any?

    fun isFullPage(loaded: List<Any?>): Boolean
}
