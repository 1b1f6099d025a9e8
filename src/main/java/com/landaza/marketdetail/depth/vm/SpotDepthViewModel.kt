package com.landaza.marketdetail.depth.vm

import androidx.lifecycle.MutableLiveData
import app.telemetry.TelemetryUtils
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.ThrottledLiveData2
import `is`.StockDepthData
import requests.RequestIdGenerator
import websocket.WsStreamParam

class SpotDepthViewModel : BaseViewModel() {
    /**
     * These are volatile because DepthWssHandler reads them and may run on another thread than the
     * writer.
     */
    @Volatile
    @JvmField var bidDepth: Int = 4
    @Volatile
    @JvmField var askDepth: Int = 8
    @Volatile
    @JvmField var priceStep: Float = 0.1f

    var exchange: String = "exchange"

    @JvmField val depthData: ThrottledLiveData2<StockDepthData> = ThrottledLiveData2()

    @JvmField val subscribed: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * This is the same object as subscribed, so a write through either one is seen by both.
     */
    val subscribedView: MutableLiveData<Boolean> = subscribed

    /** Set once the depth snapshot has been requested, so a recreated view does not ask again. */
    val depthRequested: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Sends the SUBSCRIBE of [topic] again on the spot websocket, under a new request id (KDepthFragment,
     * when a gap in the depth stream starts a resync and subscribed turns true).
     */
    fun subScribeEvent(topic: String) {
        val request = WsStreamParam()
        request.setSubscribe()
        request.setId(++RequestIdGenerator.counter)
        request.addParam(topic)
        TelemetryUtils.spot().delegate?.sendRequest(request)
    }
}
