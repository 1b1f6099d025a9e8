/*
 * Loads portfolio line-chart data and the overview balance from the portfolio repository. Each
 * request runs on the IO scheduler and delivers on the main thread. Results and errors go to
 * callback objects that receive this view model. Every subscription that is created goes through
 * addDisposable, which ties its lifetime to the base view model. When cross positions exist, the
 * overview zips three requests into one result; otherwise it subscribes to the balance request
 * alone.
 */
package app.portfolio2

import androidx.lifecycle.MutableLiveData
import accountscreen.MultiContentLambda
import app.callbacks2.DispatchFunction2
import app.callbacks2.TaggedCallback
import app.futures.helpers.GridStateHandler
import app.kline4.MappingFunction
import app.portfolio.ServiceLocator as PortfolioRepository
import subscribers.ResultSubscriber
import app.subscribe.SubscriptionConsumer
import app.trade.ui3.CallbackAdapter
import app.trade.ui3.DispatchLambda
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.trade.sdk.component.CallbackDispatcher
import com.landaza.util.model.BaseViewModel
import com.valtatix.android.sdk.storage.data.dao.g0_2
import io.ActionConsumer
import io.reactivex.Observable
import response.ResponseWrapper
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.leverage.CallbackAdapter as LeverageCallbackAdapter
import app.callbacks5.CallbackAdapter as Callbacks5CallbackAdapter

class PortfolioViewModel : BaseViewModel() {
    private val _lineChartData = MutableLiveData<List<PortFolioLineChartBean>>()
    /**
     * The public property is the same instance as its backing field, so observers of either name
     * see the same values.
     */
    val lineChartData: MutableLiveData<List<PortFolioLineChartBean>> = _lineChartData

    private val _overviewData = MutableLiveData<PortFolioOverViewBalanceBean>()
    val overviewData: MutableLiveData<PortFolioOverViewBalanceBean> = _overviewData

    /**
     * Both flags start false, so observers see a not-loading, not-refreshing state before any
     * request runs.
     */
    val _loading = MutableLiveData(false)
    val _refreshing = MutableLiveData(false)

    init {
        MutableLiveData<Any>()
    }

    fun loadLineCharts(type: String) {
        // If getLineChart returns null, the safe-call chain yields null and no request is
        // subscribed.
        val disposable = PortfolioRepository.getInstance().getLineChart(type)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe(TaggedCallback(DispatchFunction2(this, 16), 20))
            ?.subscribe(
                CallbackAdapter(ResultCallback(this, 0), 11),
                ActionConsumer(SubscribeCallback(this, 1), 17)
            )
        // Only a real subscription is registered; a null chain leaves nothing to dispose.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    fun loadOverview(useUsdtPerv: String, hasCrossPerv: Boolean?) {
        // Only an explicit true takes the zip path; false and null both use the single balance
        // request.
        if (hasCrossPerv == true) {
            val isolatedObservable =
                PortfolioRepository.getInstance().getOverviewBalance(useUsdtPerv) ?: Observable.just(
                    ResponseWrapper(null, 200)
                )
            // Account and airdrop failures become values through onErrorReturn, so one failing
            // request does not end the zip; the balance request has no such handler, and its error
            // reaches the error consumer.
            val accountObservable = PortfolioRepository.getInstance().getAccount()?.onErrorReturn(
                MappingFunction(
                    g0_2(26), 1
                )
            ) ?: Observable.just(ResponseWrapper(null, 200))
            val airdropObservable = PortfolioRepository.getInstance().getAirdrop()?.onErrorReturn(
                CallbackWrapper(GridStateHandler(15))
            ) ?: Observable.just(ResponseWrapper(null, 200))
            // Zip emits only after all three sources emit, so the combined result waits for the
            // slowest request.
            val disposable = Observable.zip(
                isolatedObservable,
                accountObservable,
                airdropObservable,
                CallbackAdapter(MultiContentLambda(3), 10)
            )?.subscribeOn(IoScheduler.get())?.observeOn(MainScheduler.get())
                ?.doOnSubscribe(ActionConsumer(SubscribeCallback(this, 0), 16))
                ?.subscribe(
                    LeverageCallbackAdapter(ResultSubscriber(this, 19), 10),
                    Callbacks5CallbackAdapter(WeldaNiaTradeAction(this, 29), 5)
                )
            if (disposable != null) {
                addDisposable(disposable)
            }
        } else {
            // Unlike the zip path, a null balance observable here is not replaced, so nothing is
            // subscribed and no callback runs.
            val disposable = PortfolioRepository.getInstance().getOverviewBalance(useUsdtPerv)
                ?.subscribeOn(IoScheduler.get())?.observeOn(MainScheduler.get())
                ?.doOnSubscribe(
                    SubscriptionConsumer(
                        DispatchLambda(this, 21),
                        3
                    )
                )
                ?.subscribe(
                    CallbackWrapper(CallbackDispatcher(this, 28)),
                    CallbackAdapter(ResultCallback(this, 1), 12)
                )
            // As in the other paths, only a created subscription is handed to addDisposable.
            if (disposable != null) {
                addDisposable(disposable)
            }
        }
    }
}
