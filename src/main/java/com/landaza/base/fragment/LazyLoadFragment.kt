/*
 * Fragment base that defers setup until resume. onCreateView takes a pre-inflated view from
 * AsyncLayoutInflaterManager or inflates layoutId, and the first onResume after that runs
 * initViews, initData and, when opted in, onLazyLoad. The rendered flag limits this to once per
 * view and is reset whenever a view is created or destroyed. When needsDurationTracking is true,
 * onResume also sends an AppServeDuration event built on getEventParams, with the time measured by
 * the timer started in onCreate. The class also supplies page metadata such as the product type
 * and the display name.
 */
package com.landaza.base.fragment

import analytics.payload.AnalyticsPayloads
import analytics.TrackingProvider
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch.FuturesTradeFragment
import app.inflate.AsyncLayoutInflaterManager
import app.prefs.types.KlineFillConfig
import app.settings2.StorageManager
import com.velnenor.android.uikit.R
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.AppConfig
import com.landaza.util.ext.toMap
import error.ErrorReporter
import org.json.JSONException
import org.json.JSONObject
import timing.DurationTimer

/**
 * 该类的流程如下：
 * 1.onCreateView 中 new 一个 contentView
 * 2.在 onResume 中调用 initView 和 initData
 *
 */

abstract class LazyLoadFragment : CacheViewFragment(), FuturesTradeFragment {
    private val tag: String = ""
    private val category: String? = "trade"
    /**
     * True once initViews and initData have run for the current rootView.
     */
    private var rendered: Boolean = false
    /**
     * Bundle from onCreateView, kept for the deferred calls in onResume.
     */
    private var viewBundle: Bundle? = null
    private val durationTimer = DurationTimer()

    init {
        // 结果未使用，仅保留调用
        AppContextHolder.getCurrentContext().getColor(R.color.color_buy)
        AppContextHolder.getCurrentContext().getColor(R.color.color_sell)
        StorageManager.getInstance()
        KlineFillConfig.isIncreaseCandleFilled()
        StorageManager.getInstance()
        KlineFillConfig.isDecreaseCandleFilled()
    }

    /**
     * Final, so subclasses cannot swap the stored view.
     */
    final override var rootView: View? = null

    /**
     * Opt-in for the duration event sent from onResume.
     */
    protected open fun needsDurationTracking() = false

    /**
     * Opt-in for [onLazyLoad].
     */
    protected open fun isLazyEnabled() = false

    /**
     * Work a subclass puts off until its view is first shown: runs on the first resume after each
     * onCreateView, after initViews and initData, when [isLazyEnabled].
     */
    protected open fun onLazyLoad() {}

    override fun showError(e: Throwable) {
        ErrorReporter.report(this, e)
    }

    override fun getPairs(): String? {
        return null
    }

    override fun getScreenName(): String? {
        return tag
    }

    override fun getProductType(): String? {
        return category
    }

    override fun isTradeParent(): Boolean {
        return true
    }

    override fun getDisplayName(): String {
        return screenName?.takeIf { it.isNotEmpty() } ?: javaClass.simpleName
    }

    /**
     * Base payload for the duration event; onResume adds event_duration to it and does not catch a
     * JSONException thrown here.
     */
    @Throws(JSONException::class)
    open fun getEventParams(): JSONObject {
        return AnalyticsPayloads.pageProperties(this, String())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate, so the measured span covers the whole creation.
        durationTimer.start()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (AppConfig.debugEnabled) {
            Log.d(getLogName(), "onCreateView")
        }
        // Unlike CacheViewFragment, the fallback inflate gets the container without attaching to
        // it, so root layout_ attributes are kept.
        val content = AsyncLayoutInflaterManager
                .obtainView(context, layoutId) ?: inflater.inflate(layoutId, container, false)
        rootView = content
        rendered = false
        viewBundle = savedInstanceState
        return content
    }

    override fun onDestroy() {
        rootView = null
        rendered = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        rendered = false
    }

    override fun onResume() {
        super.onResume()
        if (needsDurationTracking()) {
            // An event is sent only for a positive elapsed value; startTime is then set to 0
            // whether or not an event went out.
            val duration = durationTimer.elapsed()
            if (duration > 0) {
                val event = TrackingProvider.create(AppContextHolder.getApplication())
                        .resolve("AppServeDuration")
                val params = getEventParams()
                params.put("event_duration", duration)
                // The params go in as a map, and the result is marked for sending and then sent.
                val tracking = event.b(params.toMap())
                tracking.markForSend()
                tracking.send()
            }
            durationTimer.startTime = 0L
        }
        // Example: after the view is created, the first resume runs setup; a later pause and
        // resume skip it; a recreated view resets rendered, so setup runs again. With no rootView
        // the flag stays false and the next resume tries again. The flag is set before the calls,
        // so a throw inside them is not retried.
        if (!rendered) {
            rootView?.let {
                rendered = true
                initViews(it, viewBundle)
                initData(viewBundle)
                if (isLazyEnabled()) {
                    onLazyLoad()
                }
            }
        }
    }
}
