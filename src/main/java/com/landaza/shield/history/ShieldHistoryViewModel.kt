package com.landaza.shield.history

import app.futures.api5.ShieldRepositoryHolder
import app.observer2.ResultObserver
import app.position.live.OpenPositionLiveData
import com.data.datacentral.DataCentral
import com.landaza.base.ext.ContextUtils
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.CachedLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import response.ResponseWrapper

class ShieldHistoryViewModel : BaseViewModel() {

    /**
     * Neither instance is stored, so this class holds no state of its own.
     */
    init {
        CachedLiveData<Any>()
        CachedLiveData<Any>()
    }

    /** Closes [position] with the repository's close-order request; a missing id is sent empty. */
    fun closePosition(position: ShieldPosition) {
        send(ShieldRepositoryHolder.getRepository().isShieldEnabled(position.positionId ?: ""))
    }

    /** Clears [position]'s take-profit and stop-loss: a set-tp-sl request that carries neither price. */
    fun removeTriggerPrice(position: ShieldPosition) {
        send(ShieldRepositoryHolder.getRepository().checkShieldQuote(position.positionId ?: "", null, null))
    }

    /** Runs [request] off the main thread; a success reloads the open positions, as the dialog flows do. */
    private fun send(request: Observable<ResponseWrapper<Boolean>>) {
        val observer = ContextUtils.applyIoToMain(request).subscribeWith(object : ResultObserver<Boolean>() {
            override fun onResult(result: Boolean?) {
                DataCentral.get(OpenPositionLiveData::class.java, true)?.loadPositions()
            }

            override fun onFailure(e: Throwable) {
                setError(e)
            }
        })
        addDisposable(observer as Disposable)
    }
}
