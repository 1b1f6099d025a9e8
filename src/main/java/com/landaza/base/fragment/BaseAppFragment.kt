package com.landaza.base.fragment

import analytics.payload.AnalyticsPayloads
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.TrackingProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.ext.toMap
import error.ErrorReporter
import timing.DurationTimer

/**
 * Base of the app's screens built from a layout: views in initViews, data in initData (see
 * [SimpleFragment]), errors to ErrorReporter, and an opt-in AppServeDuration event on resume.
 */
abstract class BaseAppFragment : SimpleFragment() {

    private val durationTimer = DurationTimer()

    /** The receivers that [doOnThemeChanged] registered, unregistered in onDestroy. */
    private val themeReceivers = ArrayList<BroadcastReceiver>()

    /** The created view; only valid between onCreateView and onDestroyView. */
    val rootView: View
        get() = requireView()

    /** The page path reported with this screen's events (the `$url` of its tracking), or null. */
    open val displayTitle: String?
        get() = null

    /** Builds the views; screens that only set up views override [setUpViews] instead. */
    override fun initViews(view: View, savedInstanceState: android.os.Bundle?) {
        setUpViews(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun setUpViews(view: View, savedInstanceState: android.os.Bundle?) {
    }

    /** Binds the created view; called from initViews after [setUpViews]. */
    open fun initView(view: View, bundle: android.os.Bundle?) {
    }

    /**
     * Registers the screen's observers, once per fragment from onCreate: they observe with the
     * fragment's lifecycle, so they outlive a torn-down view.
     */
    open fun subscribeLiveData() {
    }

    /** Registers the observers that wait until the screen is first shown (onFirstResume). */
    open fun subscribeLiveDataLazy() {
    }

    override fun onFirstResume() {
        super.onFirstResume()
        subscribeLiveDataLazy()
    }

    /**
     * Runs [action] each time the app flips between day and night ("bc_day_night", which
     * BaseAppActivity sends before it recreates), until this fragment is destroyed.
     */
    fun doOnThemeChanged(action: () -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                action()
            }
        }
        themeReceivers.add(receiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("bc_day_night"))
    }

    /** Loads the screen's data; screens without any keep this empty default. */
    override fun initData(savedInstanceState: android.os.Bundle?) {
    }

    /** Opt-in for the AppServeDuration event sent from onResume. */
    open fun isTrackingEnabled(): Boolean = false

    override fun getContext2(): Context = requireContext()

    /** The context of the host this screen is attached to (the same as getContext2). */
    val hostContext: Context
        get() = requireContext()

    override fun showError(e: Throwable) {
        ErrorReporter.report(this, e)
    }

    /** Shows the loading dialog (the MvpView name for it is hideLoading). */
    override fun showLoading() = hideLoading()

    /** Dismisses the loading dialog shown by [showLoading]. */
    fun dismissLoading() = finishView()

    override fun getScreenName(): String? = null

    override fun getProductType(): String? = null

    override fun getPairs(): String? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        durationTimer.start()
        super.onCreate(savedInstanceState)
        subscribeLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        val context = attachedContext
        if (context != null) {
            val manager = LocalBroadcastManager.getInstance(context)
            themeReceivers.forEach { manager.unregisterReceiver(it) }
        }
        themeReceivers.clear()
    }

    override fun onResume() {
        super.onResume()
        if (isTrackingEnabled()) {
            val duration = durationTimer.elapsed()
            if (duration > 0) {
                val event = TrackingProvider.create(AppContextHolder.getApplication())
                    .resolve("AppServeDuration")
                val params = AnalyticsPayloads.pageProperties(this, String())
                params.put("event_duration", duration)
                val tracking = event.b(params.toMap())
                tracking.markForSend()
                tracking.send()
            }
            durationTimer.startTime = 0L
        }
    }
}
