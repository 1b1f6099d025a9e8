package weldania

import app.pridetec.WeldaNiaViewModel
import app.version.SpotAvgPricePo
import io.reactivex.observers.DisposableObserver

/**
 * Receives the grid pair's average price for the order form: each price goes to [viewModel]'s
 * eventLiveData (delivered on the main thread), a failure to its error.
 */
class WeldaNiaObserver(private val viewModel: WeldaNiaViewModel) : DisposableObserver<SpotAvgPricePo>() {
    override fun onNext(price: SpotAvgPricePo) {
        viewModel.eventLiveData.value = price
    }

    override fun onError(e: Throwable) {
        viewModel.setError(e)
    }

    override fun onComplete() {
    }
}
