/*
 * Maps a service-status response or failure onto FutureTradeViewModel's serviceStatus and
 * serviceAvailable through postValue, which may be called from any thread.
 */
package com.landaza.futures.trade.viewmodels

import com.teltevo.exception.AquariusNetworkException
import com.landaza.futures.api.po.ServiceStatusPo
import observer.ResultObserver

class ServiceStatusObserver(
    private val tradeViewModel: FutureTradeViewModel
) : ResultObserver() {

    override fun beforeEmit() {
    }

    override fun onFailure(e: Throwable?) {
        val available: Boolean
        // Only an AquariusNetworkException with a 4xx code counts as available, e.g. 404 gives
        // true while 503 or other errors give false.
        if (e is AquariusNetworkException) {
            val code = e.httpCode
            available = code != null && code >= 400 && code < 500
        } else {
            available = false
        }
        tradeViewModel.serviceAvailable.postValue(available)
    }

    override fun emitValue(result: Any?) {
        val statusPo = result as ServiceStatusPo? ?: return
        tradeViewModel.serviceStatus.postValue(statusPo)
        // Available only when all three flags are true; a null flag counts as false.
        tradeViewModel.serviceAvailable.postValue(
            statusPo.isUserDataAvailable == true
                    && statusPo.isPlaceOrderAvailable == true
                    && statusPo.isMarketDataAvailable == true
        )
    }
}
