/*
 * Adds app-wide behaviour on top of BaseActivity. onCreate attaches the app's ActivityBinder,
 * starts a page timer that is reported whenever the window gains focus, and registers a
 * SessionReceiver for unauthorized, logout, day-night and language broadcasts; onDestroy
 * unregisters it. When the stored dark-mode code is -1, system night-mode changes update AppConfig
 * and broadcast a day-night event, which makes every screen holding a SessionReceiver recreate
 * itself. On API 34 and above, onStart and onStop register and unregister a screen-capture
 * callback that triggers the screenshot share controller.
 */
package com.landaza.base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.p_2
import analytics.payload.PageInfo
import com.landaza.base.screenshotshare.ScreenshotHolder
import com.landaza.base.screenshotshare.ScreenshotShareController
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.util.ApplicationHolder
import com.landaza.util.LogConfig
import com.landaza.util.model.ActivityBinder
import app.dispatch.FuturesTradeFragment
import error.ErrorReporter
import io.sentry.android.core.SentryLogcatAdapter
import app.prefs.types.UiPrefs
import app.settings2.Initializer
import app.core2.AppStyle
import app.core3.AppConfig
import timing.PageTimer
import app.ui.util.EmptyListHolder
import broadcast.LocalBroadcastRegistry as LocalBroadcasts

abstract class BaseAppActivity : BaseActivity(), PageInfo, FuturesTradeFragment {

    /**
     * Empty, so getScreenName2 falls back to the class's simple name unless getScreenName is
     * overridden.
     */
    val defaultName: String = ""
    private var subtitle: String? = null
    // JVM names kept off getPageTitle(): BaseOrderDetailActivity declares its own abstract getPageTitle().
    @get:JvmName("getWebPageTitle") @set:JvmName("setWebPageTitle")
    var pageTitle: String? = null
    /**
     * Returned by getProductType for every screen on this base.
     */
    private val category: String = "trade"
    private val pageTimer: PageTimer = PageTimer()
    var colorConfig: AppStyle = AppStyle()
    /**
     * Wrapper around the delegate from super, built on the first getDelegate call and reused
     * afterwards.
     */
    private var appCompatDelegate: p_2? = null
    /**
     * Built on first access in onStart, with the name getScreenName2 returns at that moment.
     */
    val screenshotController = lazy<ScreenshotShareController?> {
        ScreenshotShareController(this, getScreenName2())
    }
    private var receiver2: SessionReceiver? = null
    /**
     * Receives the content frame in onCreate and a call on every onResume.
     */
    private val lifecycleTracker = EmptyListHolder()

    override fun getScreenName(): String {
        return defaultName
    }

    /**
     * For example, with getScreenName left empty, a class named FooActivity reports "FooActivity".
     */
    override fun getScreenName2(): String = getScreenName().ifEmpty {
        this::class.java.simpleName
    }

    open fun isFinishOnUnauthorized(): Boolean {
        // Every screen except DexConnectActivity finishes itself when an http401 broadcast
        // arrives.
        return this !is DexConnectActivity
    }

    open fun isLoginRequired(): Boolean {
        return false
    }

    /**
     * Detaches the application's ActivityBinder before the base context attaches; onCreate
     * attaches it again to this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        (ApplicationHolder.getApplication() as? ActivityBinder)
            ?.detach()
        super.attachBaseContext(newBase)
    }

    final override fun getDelegate(): AppCompatDelegate {
        if (appCompatDelegate == null) {
            appCompatDelegate = p_2(super.getDelegate())
        }
        return appCompatDelegate as p_2
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The system night flag drives AppConfig only when the stored code is -1. For example,
        // with darkMode true, UI_MODE_NIGHT_NO broadcasts bc_day_night and then stores false,
        // while a repeated NO broadcasts nothing.
        if (UiPrefs.getDarkModeCode(Initializer.getInstance()) == -1) {
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    if (AppConfig.darkMode) {
                        sendLocalBroadcast("bc_day_night")
                    }
                    AppConfig.setDarkMode(false)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    if (!AppConfig.darkMode) {
                        sendLocalBroadcast("bc_day_night")
                    }
                    AppConfig.setDarkMode(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? ActivityBinder)
            ?.attachToActivity(this)
        // Started before super.onCreate, so the timed span includes all of BaseActivity's setup.
        pageTimer.start()
        super.onCreate(savedInstanceState)
        val sessionReceiver = SessionReceiver()
        receiver2 = sessionReceiver
        // Registered after super.onCreate and kept apart from the receivers created by
        // registerActions.
        LocalBroadcasts.getInstance(this)
            .registerReceiver(sessionReceiver, IntentFilter().apply {
                addAction("http401")
                addAction("bc_user_logout")
                addAction("bc_day_night")
                addAction("bc_language_changed")
            })
        val contentView = findViewById<FrameLayout>(android.R.id.content)
        lifecycleTracker.hybridTouchTracker(contentView)
        subscribeLiveData()
    }

    /**
     * Registers the screen's observers, once from onCreate after the views and data are set up
     * (as BaseAppFragment does for fragments).
     */
    open fun subscribeLiveData() {
    }

    override fun onDestroy() {
        // Unregisters only the SessionReceiver; BaseActivity.onDestroy, called next, handles the
        // receivers from registerActions.
        receiver2?.let {
            LocalBroadcasts.getInstance(this)
                .unregisterReceiver(it)
        }
        super.onDestroy()
    }

    override fun showError(e: Throwable) {
        ErrorReporter.report(this, e)
    }

    override fun onResume() {
        super.onResume()
        // Applies the current configuration to the resources again on every resume.
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        onReferralResume()
        lifecycleTracker.scrollLifecycleEvent()
    }

    open fun onReferralResume() {}

    override fun onStart() {
        super.onStart()
        screenshotController.value?.let { ctrl ->
            if (Build.VERSION.SDK_INT >= 34 && !ctrl.screenshotPending) {
                try {
                    // Reuses the holder stored on the controller, or creates and stores one on the
                    // first start, so onStop unregisters the same instance.
                    val holder = ctrl.captureHolder ?: ScreenshotShareController.ScreenCaptureHolder(ctrl.activity) {
                        // Called when the user takes a screenshot — forward to controller.
                        if (!ctrl.screenshotPending) {
                            ctrl.trigger("screenshot")
                        }
                    }.also { ctrl.captureHolder = it }
                    holder.register()
                } catch (e: Throwable) {
                    val message = "registerScreenCaptureCallback failed: ${e.message}"
                    if (LogConfig.debug) {
                        SentryLogcatAdapter.c("ScreenshotShareController", message)
                    }
                    // A failed registration sets screenshotPending, which skips registration in
                    // later onStart calls and keeps the callback from triggering.
                    ctrl.screenshotPending = true
                    return
                }
                // Prefetch the referral data.
                try {
                    // A failed prefetch is only logged; the callback registered above stays in
                    // place.
                    ScreenshotHolder.callbackHolder?.fetchReferral()
                } catch (t: Throwable) {
                    val message = "referral prefetch failed: ${t.message}"
                    if (LogConfig.debug) {
                        Log.d("ScreenshotShareController", message)
                    }
                }
            }
        }
    }

    final override fun onStop() {
        screenshotController.value?.let { ctrl ->
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    // Unregistered before super.onStop; errors are logged only in debug builds.
                    ctrl.captureHolder?.unregister()
                } catch (e: Throwable) {
                    val message = "unregisterScreenCaptureCallback failed: ${e.message}"
                    if (LogConfig.debug) {
                        Log.d("ScreenshotShareController", message)
                    }
                }
            }
        }
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs on every focus gain, not only the first one.
            pageTimer.report()
            pageTimer.startTime = 0L
        }
    }

    override fun getPairs(): String? {
        return subtitle
    }

    /**
     * The URL this screen reports is its pageTitle property.
     */
    final override fun getUrl(): String? {
        return pageTitle
    }

    override fun getProductType(): String {
        return category
    }

    inner class SessionReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without an action are ignored.
            if (intent == null || intent.action == null) {
                return
            }
            when (intent.action) {
                "http401" -> {
                    // DexMainActivity sends bc_user_logout, which this receiver ignores, and does
                    // not finish. Every other screen finishes when isFinishOnUnauthorized is true.
                    when (this@BaseAppActivity) {
                        is DexMainActivity -> {
                            sendLocalBroadcast("bc_user_logout")
                        }

                        else -> {
                            if (isFinishOnUnauthorized()) {
                                finish()
                            }
                        }
                    }
                }
                "bc_user_logout" -> {
                }
                "bc_language_changed" -> {
                    // Language and day-night broadcasts both recreate the activity, so its
                    // resources load again.
                    recreate()
                }

                "bc_day_night" -> {
                    recreate()
                }
            }
        }
    }
}
