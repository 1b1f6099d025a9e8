/*
 * Loads the funding rates and funding history of a futures symbol into two LiveData fields. Each
 * request goes through DepthProvider, runs on the io scheduler and is observed on the main
 * scheduler. A reply posts its result list; a failure is logged and posts null, so observers can
 * tell a failed load from an empty list. The disposables join the base view model's pool.
 */
package app.futures.trade

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.depth.DepthProvider
import app.log.ErrorLogger
import serviceloader.ServiceLoader2
import com.landaza.base.ext.AppContextHolder
import com.landaza.futures.common.data.FundingHistoryInfo
import com.landaza.futures.common.data.FundingRateInfoData
import com.landaza.util.model.BaseViewModel
import io.reactivex.observers.DisposableObserver
import response.ResponseWrapper
import mainthread.MainScheduler
import schedulers.IoScheduler

class FundingViewModel : BaseViewModel() {
    /**
     * Holds the last rate reply, or null after a failed load.
     */
    val fundingRates = MutableLiveData<List<FundingRateInfoData>>()
    val fundingHistory = MutableLiveData<List<FundingHistoryInfo>>()

    @SuppressLint("CheckResult")
    /** The header's pair changed: the funding rates of its symbol are loaded. */
    fun setSelection(pair: com.landaza.data.beans.FutureMarketPair?) {
        // A null pair loads nothing, and the last rates stay as they are.
        pair?.let { loadFundingRates(it.symbol) }
    }

    /** The header's pair is shown again: the funding history of its symbol is loaded. */
    fun refreshSelection(pair: com.landaza.data.beans.FutureMarketPair?) {
        pair?.let { loadFundingHistory(it.symbol) }
    }

    fun loadFundingRates(symbol: String) {
        // The app context is forced non-null, so this throws if no application is held; if the
        // fetch returns null, no request starts.
        val disposable = ServiceLoader2.load(AppContextHolder.getApplication()!!, DepthProvider::class.java).getDepth().fetchFundingRates(symbol)?.subscribeOn(IoScheduler.get())?.observeOn(MainScheduler.get())?.subscribeWith(object:
            DisposableObserver<ResponseWrapper<List<FundingRateInfoData?>?>>(){
            // The observer disposes itself at completion, so a finished request holds no
            // subscription open.
            override fun onComplete() {
                if (!isDisposed()) {
                    dispose()
                }
            }

            override fun onNext(listResponseWrapper: ResponseWrapper<List<FundingRateInfoData?>?>) {
                // The list is cast without a check, so null items in the reply reach observers as
                // they are.
                fundingRates.postValue(listResponseWrapper.result as List<FundingRateInfoData>?)
            }

            override fun onError(e: Throwable) {
                ErrorLogger.logError(e)
                if (!isDisposed()) {
                    dispose()
                }
                // Null is posted after disposing, so observers still get the failure signal.
                fundingRates.postValue(null)
            }
        })
        // Pooling ties the request to the view model, so it is dropped with it; a null disposable
        // is skipped.
        disposable?.let { addDisposable(it) }
    }

    @SuppressLint("CheckResult")
    fun loadFundingHistory(symbol: String) {
        // The same chain as the rate request, except that it fetches the history and posts to
        // fundingHistory.
        val disposable = ServiceLoader2.load(AppContextHolder.getApplication()!!, DepthProvider::class.java).getDepth().fetchFundingHistory(symbol)?.subscribeOn(IoScheduler.get())?.observeOn(MainScheduler.get())?.subscribeWith(object:
            DisposableObserver<ResponseWrapper<List<FundingHistoryInfo?>?>>(){
            override fun onComplete() {
                if (!isDisposed) {
                    dispose()
                }
            }

            override fun onNext(listResponseWrapper: ResponseWrapper<List<FundingHistoryInfo?>?>) {
                fundingHistory.postValue(listResponseWrapper.result as List<FundingHistoryInfo>?)
            }

            override fun onError(e: Throwable) {
                ErrorLogger.logError(e)
                // Here null is posted before disposing, the reverse of the rate handler; observers
                // see the same result.
                fundingHistory.postValue(null)
                if (!isDisposed) {
                    dispose()
                }
            }
        })
        disposable?.let { addDisposable(it) }
    }
}
