package app.spot.events

import androidx.lifecycle.MutableLiveData
import app.remote.GridRepository
import com.landaza.data.beans.SpotCostBasisItem
import com.landaza.util.model.BaseViewModel
import io.reactivex.subjects.PublishSubject

/**
 * The user's spot cost basis per asset, for the funds lists' PnL. [loadCostBasis] fetches it
 * (one request at a time); a value on [refreshSignal] or [refresh] fetches it again.
 */
class SpotCostBasisViewModel : BaseViewModel() {
    /** Cost basis by asset name; empty until the first answer. */
    val costBasis = MutableLiveData<Map<String, SpotCostBasisItem>>()
    val refreshSignal: PublishSubject<Unit> = PublishSubject.create()

    init {
        addDisposable(refreshSignal.subscribe { loadCostBasis() })
    }

    fun loadCostBasis() {
        addKeyedDisposable("cost_basis") {
            GridRepository().getCostBasisPrice()?.subscribe({ response ->
                val items = response.result?.list.orEmpty()
                costBasis.postValue(items.filter { it.asset != null }.associateBy { it.asset!! })
            }, { error ->
                error.printStackTrace()
            })
        }
    }

    fun refresh() {
        loadCostBasis()
    }
}
