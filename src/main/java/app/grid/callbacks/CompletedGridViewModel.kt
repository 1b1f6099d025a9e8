/*
 * Holds live data for the completed-grid screen: a match count, the completed list, a filtered
 * list and an opening timestamp.
 */
package app.grid.callbacks

import androidx.lifecycle.MutableLiveData
import app.lorvero.WeldaNiaMatchCount
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel
import com.landaza.util.model.BaseViewModel
import java.util.Calendar

class CompletedGridViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<WeldaNiaMatchCount>()
    val completedLiveData = MutableLiveData<List<WeldaNiaCompletedModel>>()
    val filteredLiveData = MutableLiveData<List<WeldaNiaCompletedModel>>()

    /**
     * Property initializers run before init, so this seven-days-ago value is always replaced by
     * the construction time.
     */
    var openedAt = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -7)
    }.timeInMillis

    init {
        openedAt = Calendar.getInstance().timeInMillis
    }
}
