/*
 * Subscribes a screen to the user-data stream and splits its pushes. Order execution reports go to
 * openOrdersLive, and account position updates go to handleAccountPositionUpdate, which subclasses
 * override. observe needs a FragmentActivity as owner. Each new string emitted by the block
 * creates another subscription with a new request id.
 */
package com.landaza.spot.classic.trade

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.spot.AutoClearStringBlock
import app.spot.events.OpenOrderSource
import app.telemetry.TelemetryUtils
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import com.data.datacentral.DataCentral
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.bean.OpenOrder
import com.landaza.util.factory.GsonFactory
import com.landaza.util.model.BaseViewModel
import locator.ServiceLocator
import observers.ActivityLifecycleObserver
import requests.RequestIds

open class TradeViewModel : BaseViewModel(),OpenOrderSource {


    var symbol: String? = null

    private val openOrdersLive = MutableLiveData<OpenOrder>()

    override fun getOpenOrders(): MutableLiveData<OpenOrder> = openOrdersLive

    /**
     * Lets Gson parse pushes whose generic data stays a raw JsonElement.
     */
    class PushBeanTypeToken : TypeToken<WebSocketPushBean<JsonElement>>()

    override fun observe(owner: LifecycleOwner) {
        /**
         * Returns without subscribing when the block is not found.
         */
        val block =
            DataCentral.findBlock(AutoClearStringBlock::class.java, true)
                ?: return
        val autoClearString = block as AutoClearStringBlock
        /**
         * An empty block only triggers registering the class with ServiceLocator; observing goes
         * ahead either way.
         */
        if (autoClearString.isEmpty()) {
            ServiceLocator.register(AutoClearStringBlock::class.java)
        }
        /**
         * Throws ClassCastException when the owner is not a FragmentActivity.
         */
        val activity = owner as FragmentActivity
        autoClearString.observe(owner) { s: String ->
            if (activity.isDestroyed) {
                Log.e("TradeViewModel", "owner is destroy");
                return@observe
            }
            // The block holds the user-data stream's listen key: the stream of that key is subscribed on the spot
            // client for as long as the screen lives, and each of its pushes is handled below.
            val options = EventOptions(127, 0)
            // Each subscription takes the next value of the shared counter as its id.
            options.id = ++RequestIds.counter
            options.type = PushBeanTypeToken().type
            options.event = s
            options.requestId = s
            // The subscriber key joins the string with the owner's string form.
            val subscriber = Subscriber<WebSocketPushBean<JsonElement>>(s + "_" + owner, "scheduler_io", { handleUserDataPush(it) }, null, null, null)
            subscriber.owner = owner
            subscriber.autoUnsubscribe = true
            val observer = ActivityLifecycleObserver(TelemetryUtils.spot(), SubscriptionKey(s, options), subscriber, null, null)
            subscriber.lifecycleObserver = observer
            // Lifecycle observers have to be added on the main thread, so the add is handed to
            // runOnMainThread.
            TelemetryUtils.runOnMainThread(AddLifecycleObserverAction(activity, observer))
        }

         
    }



    /**
     * user data push
     */
    fun handleUserDataPush(bean: WebSocketPushBean<JsonElement>) {
        // Pushes without data are dropped. The e field names the event, and events other than the
        // two below are ignored.
        val userUpdate = bean.data ?: return
        val string = userUpdate.asJsonObject.get("e").asString
        if ("executionReport" == string) {
            //挂单,成交
            val openOrder =
                GsonFactory.getStringGson().fromJson<OpenOrder>(userUpdate, TypeToken.get(OpenOrder::class.java).type)
            // postValue lets this run on the subscriber's thread rather than the main thread.
            openOrdersLive.postValue(openOrder)
        } else if ("outboundAccountPosition" == string) {
            //余额
            handleAccountPositionUpdate(userUpdate)
        }
    }

    /**
     * Does nothing here; AssetBalanceViewModel overrides it to merge balances.
     */
    open fun handleAccountPositionUpdate(userUpdate: JsonElement) {

    }


    /**
     * Function object that attaches the observer to the activity's lifecycle when it is run on the
     * main thread.
     */
    class AddLifecycleObserverAction constructor(
        private val activity: FragmentActivity,
        private val observer: ActivityLifecycleObserver
    ) : () -> Unit {

        override fun invoke() {
            activity.lifecycle.addObserver(observer)
        }
    }


}
