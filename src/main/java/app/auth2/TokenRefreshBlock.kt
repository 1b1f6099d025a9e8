/*
 * Keeps a refreshed auth token as a data block and passes each new token to the websocket session.
 * load starts a retried provider subscription, guarded by login state and isRefreshing.
 * RefreshObserver takes the result, records lastRefreshTime, stores the token and sends a
 * REFRESH_TOKEN request through the market logger client. isEmpty asks for a reload after a
 * failure, when a token is missing, or once 270 seconds have passed since the last success.
 */
package app.auth2

import androidx.compose.animation.core.v1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.graphics.z0_2
import app.flow2.FlatMapOperator
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.provider5.ProviderHolder
import app.settings2.StorageManager
import app.telemetry.TelemetryUtils
import app.websocket.AbstractSubscriber
import app.websocket.EventOptions
import com.cloud.ws.messages.protobuf.com.WsReq
import com.cloud.ws.messages.protobuf.com.WsReqAction
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.futures.features.twap.TwapDispatchFunction2
import events.Event
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import mainthread.MainScheduler
import net.ws.WsResponseHandler
import net.ws.WsTracking
import requests.RequestIds
import schedulers.IoScheduler

class TokenRefreshBlock : SimpleDataBlock<String?>() {

    /**
     * Epoch millis of the last successful refresh; isTokenStale reads null as 0, so the token
     * counts as stale before the first success.
     */
    var lastRefreshTime: Long? = null
    /**
     * Stops load from opening a second subscription; both observer outcomes and restartRefresh
     * clear it.
     */
    var isRefreshing = false
    var isRefreshFailed = false
    var refreshDisposable: Disposable? = null

    override fun isEmpty(): Boolean = if (isRefreshFailed
        || getValue() == null
        || WsTracking.getMarketLogger().currentToken().isNullOrEmpty()
        || isTokenStale()
    ) {
        true
    } else {
        false
    }

    fun restartRefresh() {
        // The flag must be cleared before load runs, or load returns at its in-progress check and
        // nothing restarts.
        isRefreshing = false
        refreshDisposable?.dispose()
        load()
    }

    init {
        addTag("needClearWhenLogout")
    }

    override fun load() {
        // Calls made while logged out do nothing, and a call during a running refresh is dropped,
        // not queued.
        if (!LoginState.isLoggedIn(StorageManager.getInstance()) || isRefreshing) {
            return
        }
        WsTracking.getMarketLogger().logger.addStatus("http", requestId = "token")
        WsTracking.getMarketLogger().setRefreshingToken(true)
        isRefreshing = true
        // Failed emissions are resubscribed through FlatMapOperator(5, z0_2()), the timeout unit
        // is TimeUnit.SECONDS (2000 seconds), and results reach RefreshObserver through
        // MainScheduler.
        refreshDisposable = ProviderHolder.getProvider().observeValues()
            ?.retryWhen { errors -> FlatMapOperator(5, z0_2()).apply(errors) as io.reactivex.ObservableSource<*> }
            ?.timeout(2000L, TimeUnit.SECONDS)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(RefreshObserver())
    }

    private fun isTokenStale(): Boolean {
        // Example: a success at 1,000,000 ms and now 1,270,001 ms give a gap of 270,001, which is
        // more than 270,000, so the token is stale.
        return System.currentTimeMillis() - (lastRefreshTime ?: 0L) > 270000.0
    }

    inner class RefreshObserver : ResultObserver<String>() {
        override fun onSuccess(refreshedToken: String) {
            TelemetryUtils.logDebug("[success] refresh token success")
            WsTracking.getMarketLogger().logger.addStatus(
                "http_success",
                requestId = "token",
            )
            lastRefreshTime = System.currentTimeMillis()
            isRefreshing = false
            isRefreshFailed = false
            this@TokenRefreshBlock.value = refreshedToken
            val client = WsTracking.getMarketLogger()
            // Hand the new token to the websocket session
            if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                // The request reads the token from the block registered in DataCentral, not from
                // refreshedToken, and is sent only when that lookup returns a block.
                val block = DataCentral.getBlock(TokenRefreshBlock::class.java, true) as TokenRefreshBlock?
                if (block != null) {
                    // Each send increments the shared RequestIds.lastId counter, so each request
                    // gets a new id.
                    val req = WsReq.newBuilder().setWsReqId((++RequestIds.lastId).toString())
                        .setReqArgs(block.value as String).setReqTime(System.currentTimeMillis())
                        .setReqAction(WsReqAction.REFRESH_TOKEN).build()
                    val dispatch = TwapDispatchFunction2(client, 10)
                    val onResponse = v1_2(25, block, client)
                    // The label is the body case name unless the body is REQARGS or the action is
                    // CLEAR_TOKEN, in which case it is the action name, so a REQARGS body is
                    // logged as REFRESH_TOKEN.
                    val action = if (req.bodyCase.name != "REQARGS"
                        && req.reqAction != WsReqAction.CLEAR_TOKEN
                    ) req.bodyCase.name else req.reqAction.name
                    client.logger.addStatus(
                        "public",
                        requestId = action,
                        channel = req.wsReqId,
                    )
                    val wsReqId = req.wsReqId
                    val onError = t_2(3, dispatch, req.wsReqId)
                    val handler = WsResponseHandler(req.wsReqId, dispatch, onResponse)
                    val subscriber = AbstractSubscriber(handler, onError)
                    val options = EventOptions(127, 0)
                    options.requestId = wsReqId
                    client.send(Event(wsReqId, req, options, subscriber))
                }
            }
        }

        override fun onFailure(throwable: Throwable) {
            TelemetryUtils.logDebug("[error] refresh token fail:e:" + throwable.message)
            WsTracking.getMarketLogger().logger.addStatus(
                "http_fail",
                error = "e:${throwable.message}",
                requestId = "token",
            )
            // Clearing isRefreshing lets the next load try again, and isRefreshFailed keeps
            // isEmpty true until a later success.
            isRefreshing = false
            isRefreshFailed = true
            WsTracking.getMarketLogger().setRefreshingToken(false)
            throwable.printStackTrace()
        }
    }
}
