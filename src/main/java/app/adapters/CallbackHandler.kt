/*
 * Adapts one object to many callback interfaces: RxJava consumers and functions, a Play Services
 * continuation, an MMKV library loader, a refresh listener, a Flutter method-call handler and a
 * Sentry scope callback. Each override casts delegate to the type it expects and calls it. Only
 * accept(value), the one-argument apply and onMethodCall branch on which; the other overrides
 * ignore it. The caller must therefore pair each which code with a delegate of the matching type,
 * or the cast throws ClassCastException when the callback fires. No state is kept beyond the two
 * constructor values.
 */
package app.adapters

import android.content.Context
import androidx.compose.animation.core.a2_2
import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.text.input.internal.selection.x_2
import androidx.compose.ui.text.d0_2
import app.log.LoganLogger
import analytics.TrackingProvider
import analytics.payload.AnalyticsPayloads
import analytics.payload.PageInfo
import channel.ActivityChannelStore
import com.cloud.crowdin.platform.Crowdin
import com.google.android.gms.tasks.TaskCompletionSource
import com.landaza.finance.viewmodel.LongResultLambda
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.ext.JsonExt
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import accountscreen.MultiContentLambda
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import models.CombinedResult
import java.lang.ref.WeakReference

/** Dispatches to the wrapped delegate according to [which]. */
class CallbackHandler(val delegate: Any?, val which: Int) : Consumer<Any>, MMKV.LibLoader, com.google.android.gms.tasks.Continuation<Any?, Any?>, io.reactivex.functions.BiFunction<Any, Any, Any>, Function3<Any, Any, Any, Any>,
    Function<Any, Any>, OnRefreshListener, MethodChannel.MethodCallHandler, io.sentry.Scope.IWithPropagationContext {

    /**
     * The received context is ignored and a newly built one is set on the scope instead.
     */
    override fun accept(h: io.sentry.PropagationContext) {
        (delegate as io.sentry.IScope).setPropagationContext(io.sentry.PropagationContext())
    }

    /**
     * Runs only while the activity holds an order bean; with none, nothing is requested. Otherwise
     * the bean's status and strategy id, the constant 1 and the detail view model go into the
     * request object that the view model launches.
     */
    override fun onRefresh(e: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        val vm = delegate as UmTwapOrderDetailsActivity
        val bean = vm.orderBean
        if (bean != null) {
            val model = vm.detailViewModel
            val strategyId = bean.strategyId
            val status = bean.status
            model.launchRequest(androidx.compose.foundation.relocation.f_2(status, 1, strategyId, model))
        }
    }

    override fun loadLibrary(s: String) {
        // The delegate must be a Context; the library name is passed through unchanged.
        Crowdin.a(delegate as Context, s)
    }

    /**
     * When h succeeded, its result completes the source; otherwise its exception fails it, if any.
     * Returns null either way.
     */
    override fun then(h: com.google.android.gms.tasks.Task<Any?>): Any? {
        val ts = delegate as TaskCompletionSource<Any?>
        if (h.isSuccessful) {
            // trySetResult and trySetException return false instead of throwing when the source is
            // already complete, so a second completion is ignored.
            ts.trySetResult(h.result)
        } else if (h.exception != null) {
            // A task that failed without an exception, such as a cancelled one, leaves the source
            // incomplete.
            ts.trySetException(h.exception!!)
        }
        return null
    }

    override fun apply(input: Any): Any {
        // Codes 11 and 12 expect a Long result, 13 a Unit, and every other code a List; a result
        // of another type throws ClassCastException here.
        when (which) {
            11 -> return (delegate as LongResultLambda).invoke(input) as Long
            12 -> return (delegate as g0_2).invoke(input) as Long
            13 -> return (delegate as u1_2).invoke(input) as Unit
            else -> return (delegate as x_2).invoke(input) as List<*>
        }
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        // Ignores which; the delegate's result must be an EstimateWithdrawFeeInput.
        return (delegate as MultiContentLambda).invoke(first, second, third) as com.landaza.dexasset.withdraw.viewmodel.EstimateWithdrawFeeInput
    }

    override fun accept(value: Any) {
        // Several codes share one delegate type (17 and 18, 24 and 16, 15 and 19, and 0, 1, 2, 7,
        // 8), and any unlisted code, such as 3 or 10, falls to the g0_2 branch.
        when (which) {
            23 -> (delegate as a2_2).invoke(value)
            20 -> {
                val observer = delegate as com.landaza.marketdetail.activityland.LandMarketObserver
                LandMarketActivity.TAG
                observer.invoke(value)
            }
            17, 18 -> (delegate as com.landaza.growth.points.ViewModelObserver).invoke(value)
            9 -> (delegate as androidx.compose.foundation.text.contextmenu.internal.a_2).invoke(value)
            24, 16 -> (delegate as androidx.compose.foundation.lazy.layout.d_2).invoke(value)
            25 -> (delegate as com.landaza.spot.classic.orders.openorder.OpenOrderActionHandler).invoke(value)
            22 -> (delegate as com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler).invoke(value)
            15, 19 -> (delegate as com.landaza.futures.features.twap.TwapCallbackDispatcher).invoke(value)
            6 -> (delegate as com.landaza.base.ext.ExtensionLambda).invoke(value)
            0, 1, 2, 7, 8 -> (delegate as u1_2).invoke(value)
            else -> (delegate as g0_2).invoke(value)
        }
    }

    override fun apply(first: Any, second: Any): Any {
        // Ignores which; the delegate's result must be a CombinedResult.
        return (delegate as d0_2).invoke(first, second) as CombinedResult
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (which) {
            // Code 21 reports each incoming call as a non-fatal error without replying on result;
            // every other code serves the trackEvent channel method.
            21 -> {
                val wr = delegate as WeakReference<BaseSkylineFragment>
                BaseSkylineFragment.Companion
                // The fragment is read through the weak reference at each use, so any read can be
                // null, and the message then shows null in its place. For example, method draw
                // with no arguments and no fragment gives "Skyline Error: null null: draw - null".
                val self = wr.get()
                val symbol = self?.chartViewModel?.symbol
                val interval = wr.get()?.chartViewModel?.interval
                val cause = Throwable("Skyline Error: $symbol $interval: ${call.method} - ${call.arguments?.toString()}")
                // Falls back to an empty log name when the fragment is gone.
                LoganLogger.logNonFatal(wr.get()?.getLogName() ?: "", cause)
            }
            else -> {
                val act = delegate as ActivityChannelStore
                if (call.method == "trackEvent") {
                    // Missing arguments take defaults: an empty event name, no properties, the
                    // first flag on and the other three off, so a bare trackEvent call can send
                    // only through the first branch.
                    val eventName = call.argument<String>("eventName") ?: ""
                    val useSensor = call.argument<Boolean>("useSensor") ?: true
                    val useOwnTracker = call.argument<Boolean>("useBinance") ?: false
                    val useKibana = call.argument<Boolean>("useKibana") ?: false
                    val useFirebase = call.argument<Boolean>("useFirebase") ?: false
                    val properties = call.argument<Map<String, Any>>("properties") ?: emptyMap()
                    // If the activity has been collected, nothing is sent but the call still
                    // succeeds with null.
                    val currentActivity = act.activity.get()
                    if (currentActivity != null) {
                        // Three of the four branches add the activity's page properties before the
                        // caller's properties and so need a PageInfo activity; only this one sets
                        // pending before sending.
                        if (useSensor && currentActivity is PageInfo) {
                            val event = TrackingProvider.create(AppContextHolder.getAppContext()).resolve(eventName)
                            event.b(JsonExt.toMap(AnalyticsPayloads.pageProperties(currentActivity, "")))
                            event.b(properties)
                            event.pending = true
                            event.send()
                        }
                        if (useKibana) {
                            // Sends the caller's properties as the single element of a list under
                            // the data-list key, without page properties and without needing
                            // PageInfo.
                            val list = ArrayList<Map<String, Any>>().apply { add(properties) }
                            val event = TrackingProvider.create(AppContextHolder.getAppContext()).resolve(eventName)
                            event.b(LinkedHashMap<String, Any>(1).apply { put("data-list", list) })
                            event.send()
                        }
                        if (useOwnTracker && currentActivity is PageInfo) {
                            val event = TrackingProvider.create(AppContextHolder.getAppContext()).resolve(eventName)
                            event.b(JsonExt.toMap(AnalyticsPayloads.pageProperties(currentActivity, "")))
                            event.b(properties)
                            event.send()
                        }
                        if (useFirebase && currentActivity is PageInfo) {
                            val event = TrackingProvider.create(AppContextHolder.getAppContext()).resolve(eventName)
                            event.b(JsonExt.toMap(AnalyticsPayloads.pageProperties(currentActivity, "")))
                            event.b(properties)
                            event.send()
                        }
                        // Every trackEvent call replies success with null, so the Flutter side
                        // cannot tell whether any event was sent.
                        result.success(null)
                    } else {
                        result.success(null)
                    }
                } else {
                    // Any other method name gets notImplemented.
                    result.notImplemented()
                }
            }
        }
    }
}
