/*
 * Loads the asset index list into a shared LiveData and keeps it current through a websocket
 * subscription. The instance method fetches the list once through DepthProvider on the io
 * scheduler and posts a copy-on-write copy, or posts the error. The companion holds that LiveData,
 * so every instance and caller reads the same list. subscribeAssetIndex registers a
 * "!assetIndex@arr" subscriber per lifecycle owner and, for an activity or fragment, ties it to
 * that owner's lifecycle.
 */
package app.futures.trade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.bridge.BuilderUtils
import app.preconditions.Preconditions
import com.google.gson.reflect.TypeToken
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import com.landaza.futures.common.bean.AssetIndexBean
import com.landaza.futures.common.bean.WsAssetResp
import com.landaza.util.model.BaseViewModel
import com.valtatix.sign.engine.use_case.calls.n_2
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.disposables.Disposable
import app.depth.DepthProvider
import schedulers.IoScheduler
import com.landaza.base.ext.AppContextHolder
import serviceloader.ServiceLoader2

class AssetIndexViewModel : BaseViewModel() {

    /**
     * Loads the asset index list once into [assetIndexList] (the websocket stream keeps it current
     * afterwards). A failure goes to the error state and leaves the list as it was.
     */
    fun fetchAssetIndexData(): Disposable =
        ServiceLoader2.load(AppContextHolder.appContext(), DepthProvider::class.java)
            .getDepth()
            .fetchAssetIndex()
            .subscribeOn(IoScheduler.io())
            .subscribe({ list -> assetIndexList.postValue(CopyOnWriteArrayList(list)) }, { e -> error.postValue(e) })

    /**
     * Members here are static: the list outlives any one view model, and subscribeAssetIndex needs
     * no instance.
     */
    companion object {
        @JvmField
        val assetIndexList: MutableLiveData<CopyOnWriteArrayList<AssetIndexBean>> =
            MutableLiveData()

        @JvmStatic
        fun subscribeAssetIndex(context: LifecycleOwner) {
            val client = LifecycleHelper.getClient()
            val callback = n_2(2)
            val messageType = object : TypeToken<WsAssetResp>() {}
            // One key per owner, built from its toString, so two owners never share a subscriber
            // while repeated calls from one owner collide.
            val key = "!assetIndex@arr_$context"
            val subscriber = Subscriber(key, "scheduler_io", callback, null, null, null)
            subscriber.owner = context
            // A repeat key is only noted, and only in debug builds; the subscription goes ahead
            // either way.
            if (client.hasSubscriber(key) && TelemetryUtils.getInstance().getConfig().debug) {
                BuilderUtils.concat(key, " subscriber same event in same lifecycleOwner")
            }
            val options = EventOptions()
            // Each subscription takes the next value of the shared counter: if it stood at 5, this
            // one gets id 6 and the counter is left at 6.
            options.id = ++Preconditions.counter
            options.type = messageType.type
            options.requestId = "!assetIndex@arr"
            // The event name is set only when none is set yet.
            if (options.eventName.isNullOrEmpty()) {
                options.eventName = "!assetIndex@arr"
            }
            val subscriptionKey = SubscriptionKey("!assetIndex@arr", options)
            // An activity is tested first; any other owner that is neither activity nor fragment
            // gets no automatic binding.
            if (context is FragmentActivity) {
                subscriber.autoBind = true
                val observer = ActivityLifecycleObserver(client, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = observer
                // The observer is added on the main thread, since androidx lifecycles accept
                // observers only there.
                LifecycleHelper.runOnMain { context.lifecycle.addObserver(observer) }
            } else if (context is Fragment) {
                subscriber.autoBind = true
                val observer = FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = observer
                LifecycleHelper.runOnMain { context.lifecycle.addObserver(observer) }
            } else {
                // In debug builds an owner of another kind throws here, so the subscribe below is
                // never reached.
                if (TelemetryUtils.getInstance().getConfig().debug) {
                    throw IllegalArgumentException("requestId = !assetIndex@arr Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
                }
                subscriber.autoBind = false
            }
            // The subscribe call comes last, after owner, options and lifecycle observer are all
            // set on the subscriber.
            LifecycleHelper.subscribe(client, subscriptionKey, subscriber)
        }
    }
}
