package app.actions

import androidx.lifecycle.MutableLiveData
import app.settings.drag.FutNotifyConfigBean
import com.landaza.util.model.BaseViewModel
import futures.navigation.FutureTradeNavigator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mainthread.MainScheduler
import schedulers.IoScheduler

/**
 * The futures notification preferences screen (and its funding-fee dialog): the settings as the
 * server last gave them, and the requests that change them. Each request is a factory of its
 * subscription (ToggleRequest, SubmitRequest, ...), kept until the view model is cleared.
 */
class StateViewModel : BaseViewModel() {

    /** The preferences shown; null until the first answer. */
    @JvmField
    val uiState = MutableLiveData<FutNotifyConfigBean>()

    /** True once a funding-fee trigger was saved; the dialog resets it to null. */
    @JvmField
    val isLoading = MutableLiveData<Boolean?>()

    /** Starts [request] and keeps its subscription. */
    fun submit(request: () -> Disposable?) = addLazyDisposable(request)

    fun launch(request: () -> Disposable?) = addLazyDisposable(request)

    /**
     * The funding-fee and the TP/SL (stop-limit order) notification settings of [session]'s account,
     * zipped into one FutNotifyConfigBean that StateObserver merges into [uiState].
     */
    fun fetchNotificationSetting(session: FutureTradeNavigator): Disposable? {
        val api = session.balanceProvider ?: return null
        return Observable.zip(api.fundingFeeNotifyPref, api.hasNewNotice(), ForwardingHandler(DispatchLambda(), 0))
            .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
            .subscribeWith(StateObserver(this))
    }

    /** The second request of the screen (ActionDispatcher kind 0): the funding-fee threshold range, to DataObserver. */
    fun fetchTpSlSetting(): Disposable? = ActionDispatcher(this, 0).invoke() as Disposable?
}
