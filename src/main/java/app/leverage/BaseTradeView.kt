package app.leverage

import androidx.lifecycle.MutableLiveData
import alert.AlertSummary
import app.leverage.token.StringModelBase
import app.leverage.token.TextModel
import app.services.ServiceRegistry
import com.landaza.base.track.AppEventTracker
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import mainthread.MainScheduler
import schedulers.IoScheduler

/**
 * The spot trade page's order sender: the interceptor chain's last step (OrderRequestPlacer) hands
 * it each order model; the answer comes back through [AuthResultObserver] as [authSuccess] or
 * [authError], which the trade page observes.
 */
open class BaseTradeView : BaseViewModel() {

    /** Posted true when the exchange accepted an order. */
    @JvmField
    val authSuccess = MutableLiveData<Boolean>()

    /** Posted with the failure of an order request. */
    @JvmField
    val authError = MutableLiveData<Throwable>()

    /** The pending order requests; cleared with the view model. */
    val disposables: CompositeDisposable get() = compositeDisposable

    /**
     * Sends one spot order (the exchange's place endpoint) on the IO scheduler; the answer reaches
     * [AuthResultObserver] on the main thread. Nothing is sent when the service gives no call.
     */
    fun placeOrder(model: TextModel) {
        @Suppress("UNCHECKED_CAST")
        val call = ServiceRegistry.getSecondary().saveSetting(model) as Observable<AlertSummary>? ?: return
        val observer = call.subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(AuthResultObserver(this, model)) as AuthResultObserver
        disposables.add(observer)
        showLoading()
        reportOrderStatus("operating", model)
    }

    companion object {
        /** Records an order's stage ("operating", "success", "fail") with its pair, side and type. */
        @JvmStatic
        fun reportOrderStatus(status: String, model: StringModelBase) {
            AppEventTracker.logEvent("spot", "spot_place_order") {
                putString("status", status)
                putString("symbol", model.symbol)
                putString("side", model.side)
                putString("type", model.type)
            }
        }
    }
}
