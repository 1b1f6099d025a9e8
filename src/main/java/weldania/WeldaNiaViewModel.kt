package weldania

import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.MarketData
import com.landaza.util.model.BaseViewModel
import gridorder.GridOrderDetail
import java.util.Calendar

/**
 * Holds the filters, time range and paging state for the grid history list.
 */
class WeldaNiaViewModel : BaseViewModel() {
    var marketData: MarketData? = null
    /**
     * Starts at 1 and is incremented by WeldaNiaLoadCallback after each page while more remain.
     */
    var pageIndex = 1
    val pageSize: Int = 20
    val gridList = MutableLiveData<ArrayList<GridOrderDetail>>()
    var startTime = 0L
    var endTime = 0L
    val loadFinished = MutableLiveData<Boolean>()
    var symbolFilter: String = ""
    var statusFilter: String = ""
    var searchText: String = ""
    /** The chosen contract without its slash ("BTC/USDT" gives "BTCUSDT"), set by the filter dialog. */
    var symbolName: String = ""
    val title = MutableLiveData<String>()

    val firstPageDone = MutableLiveData<Boolean>()
    val nextPageDone = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()

    /** A message for the history screen to show as a toast (the date picker posts its range errors here). */
    val toastMessage = MutableLiveData<String>()

    /** The list's change signal: the history screen redraws its rows on it. Nothing in the tree posts it yet; a Boolean as its neighbours. */
    val resultData = MutableLiveData<Boolean>()

    /** Clears the filter dialog's choices (contract type, status text and status) before new ones are set. */
    fun resetFilter() {
        symbolFilter = ""
        statusFilter = ""
        searchText = ""
    }

    /**
     * The default range is local time from 00:00:00.000 seven days ago to 23:59:59.999 today. On
     * the 10th, for example, it runs from the 3rd through the end of the 10th.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        startTime = calendar.timeInMillis

        val calendarEnd = Calendar.getInstance()
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
        calendarEnd.set(Calendar.MINUTE, 59)
        calendarEnd.set(Calendar.SECOND, 59)
        calendarEnd.set(Calendar.MILLISECOND, 999)
        endTime = calendarEnd.timeInMillis
    }
}
