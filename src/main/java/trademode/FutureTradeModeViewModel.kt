package trademode

import androidx.lifecycle.MutableLiveData
import app.futures.data.FuturePositionModeDataBlock
import com.data.datacentral.DataCentral
import app.futures.api3.FuturesApiHolder
import app.observer2.ResultObserver
import schedulers.IoScheduler
import com.landaza.futures.common.bean.FuturePositionSideResp
import com.landaza.util.model.BaseViewModel
import mainthread.MainScheduler

/**
 * The position-mode screen's view model: loads the account's mode (true = hedge, both sides held at
 * once; false = one-way) and changes it on the server.
 */
class FutureTradeModeViewModel : BaseViewModel() {
    /** The account's position mode: true hedge (dual-side), false one-way; null until loaded. */
    val modeLiveData = MutableLiveData<Boolean?>()

    /** A message for the user about the mode. */
    val messageLiveData = MutableLiveData<String>()

    /** A finished change: true keeps the screen open (loading hidden), anything else closes it. */
    val actionLiveData = MutableLiveData<Boolean?>()

    fun load() {
        val request = FuturesApiHolder.getApi().getPositionSide() ?: return
        addDisposable(
            request.subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith<ResultObserver<FuturePositionSideResp?>>(object : ResultObserver<FuturePositionSideResp?>() {
                    override fun onSuccess(result: FuturePositionSideResp?) {
                        // A null result leaves the mode unknown.
                        result?.let { modeLiveData.value = it.dualSidePosition }
                    }

                    override fun onFailure(e: Throwable) {
                        setError(e)
                    }
                })
        )
    }

    /** Switches the account to hedge mode (true) or one-way mode (false). */
    fun updateTradeMode(isHedgeMode: Boolean) {
        val request = FuturesApiHolder.getApi().changePositionMode(isHedgeMode) ?: return
        showLoading()
        addDisposable(
            request.subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith<ResultObserver<FuturePositionSideResp?>>(object : ResultObserver<FuturePositionSideResp?>() {
                    override fun onSuccess(result: FuturePositionSideResp?) {
                        modeLiveData.value = result?.dualSidePosition ?: isHedgeMode
                        // the app's position mode (the preference screen and the trade page read it) follows the change
                        DataCentral.getService(FuturePositionModeDataBlock::class.java, true)?.update(modeLiveData.value)
                        actionLiveData.value = true
                    }

                    override fun onFailure(e: Throwable) {
                        hideLoading()
                        setError(e)
                    }
                })
        )
    }
}
