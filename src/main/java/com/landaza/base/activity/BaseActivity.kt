/*
 * Shared base for screens. onCreate runs a fixed order of subclass hooks, wires an optional
 * toolbar from fixed view ids, colours the system bars and implements the MvpView feedback calls:
 * toasts, error toasts and a single loading dialog. Local broadcasts registered through
 * registerActions arrive in onBroadcastReceived. Disposables are created in onCreate, and
 * onDestroy releases them together with the receivers. When needsDeferredSetup is true, onPreInit,
 * onPrepare and onLoadComplete leave onCreate and run from a runnable posted to the decor view,
 * which onDestroy removes again.
 */
package com.landaza.base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.R
import com.landaza.base.ext.ToastHelper
import com.landaza.futures.common.preference.FuturesPriceAmendSettingActivity
import com.landaza.util.LogConfig
import com.landaza.util.model.MvpView
import ui.edgetoedge.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.sentry.android.core.SentryLogcatAdapter
import app.log.ErrorLogger
import logging.NonFatalLogger
import broadcast.LocalBroadcastRegistry as LocalBroadcasts
import viewmodel.SharedViewModel
import app.ui.window.WindowStyle

/**
 * Base for screens. onCreate calls the hooks in this order: onPreInit and onPrepare, then the
 * orientation lock and content view (only when getLayoutId is non-zero), onPreSetup, the toolbar
 * wiring, applySystemBars, initViews, initData and finally onLoadComplete.
 */
abstract class BaseActivity : AppCompatActivity(), MvpView {

    /**
     * Created in onCreate before super.onCreate, so it is non-null before any hook runs; disposed
     * in onDestroy.
     */
    var disposables: CompositeDisposable? = null
    /**
     * Keyed subscriptions; onDestroy disposes each value it still holds and then empties the map.
     */
    var disposableMap: HashMap<String, Disposable>? = null

    /**
     * Set in onCreate from R.id.toolbar only when hasToolbar2 is true; otherwise it stays null and
     * the toolbar setters below do nothing.
     */
    var toolbar: Toolbar? = null
    @JvmField var titleView: TextView? = null
    var navIcon: ImageView? = null
    var rightIcon: ImageView? = null
    var secondRightIcon: ImageView? = null
    /**
     * Holds the receiver from the latest registerActions call. onDestroy unregisters every
     * receiver kept in receivers.
     */
    private var receiver: ActivityIntentReceiver? = null
    private val receivers = ArrayList<ActivityIntentReceiver>()

    /**
     * Default for isFixedOrientation, so screens are locked to one orientation unless they
     * override it.
     */
    private val orientationLockEnabled: Boolean = true
    private val statusBarEnabled: Boolean = true
    /**
     * Kept as one lazy instance so that onDestroy removes the same runnable onCreate posted.
     */
    private val deferredRunnable: Lazy<Runnable> = lazy {
        createDeferredRunnable()
    }
    /**
     * Set by showLoading and cleared by hideLoading; together with the dialog's isAdded check it
     * keeps repeated showLoading calls from showing the dialog twice.
     */
    private var loadingShown: Boolean = false
    /**
     * One dialog per activity, created on the first showLoading; hideLoading only touches it after
     * a show.
     */
    private val loadingDialog = lazy {
        KitLoadingDialog.newInstance()
    }

    open fun isFixedOrientation(): Boolean {
        return orientationLockEnabled
    }

    open fun isLandscapeOrientation(): Boolean {
        return false
    }

    open fun isLoadingDisabled(): Boolean {
        return false
    }

    open fun isStatusBarEnabled(): Boolean {
        return statusBarEnabled
    }

    /**
     * True only for FuturesPriceAmendSettingActivity and its subclasses. For those, onCreate skips
     * onPreInit and onPrepare and later runs them, with onLoadComplete, from the posted runnable.
     */
    open fun needsDeferredSetup(): Boolean {
        return this is FuturesPriceAmendSettingActivity
    }

    private fun createDeferredRunnable(): Runnable {
        return Runnable {
            // Stops the deferred hooks from running on an activity that is already destroyed.
            if(isDestroyed) {
                return@Runnable
            }
            onPreInit()
            onPrepare()
            onLoadComplete()
        }
    }

    /**
     * The status bar takes getStatusBarColor and the navigation bar takes getDefaultBgColor. Both
     * colours are the same unless getStatusBarColor is overridden.
     */
    open fun applySystemBars() {
        WindowStyle.applyShortEdgesCutoutMode(window)
        WindowStyle.setStatusBarColor(window, getColor(getStatusBarColor()), null)
        WindowStyle.setNavigationBarColor(window, getColor(getDefaultBgColor()), null)
    }

    /**
     * Returns a colour resource id, not a colour value; applySystemBars resolves it with getColor.
     */
    open fun getDefaultBgColor(): Int {
        return UikitR.color.color_bg1
    }

    open fun getStatusBarColor(): Int {
        return getDefaultBgColor()
    }

    /**
     * Layout id
     */
    abstract fun getLayoutId(): Int

    /**
     * Prepare some data before set content view
     */
    open fun onPreInit(){}

    /**
     * Prepare some data before after created with savedInstanceState
     */
    open fun onPrepare(){}

    /**
     * Prepare some things before `initView` and `initData`
     */
    open fun onPreSetup(){}

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)

    open fun onLoadComplete(){}

    /**
     * Get tag
     */
    abstract fun getTag2(): String

    /**
     * Determine if the view needs a toolbar
     */
    abstract fun hasToolbar2(): Boolean

    /**
     * Also forces the title view visible; does nothing when titleView is null, for example when
     * hasToolbar2 is false.
     */
    fun setTitle(title: String){
        titleView?.visibility = View.VISIBLE
        titleView?.text = title
    }

    fun setToolbarBackground(@ColorRes resId: Int) {
        toolbar?.setBackgroundColor(getColor(resId))
    }

    fun setRightIconVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon gives up its space in the toolbar row.
        rightIcon?.visibility = if(visible) View.VISIBLE else View.GONE
    }
    fun setSecondRightIconVisible(visible: Boolean) {
        secondRightIcon?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        rightIcon?.setImageResource(resId)
    }

    fun setRightIconClickListener(listener: View.OnClickListener) {
        rightIcon?.setOnClickListener(listener)
    }

    /**
     * Every receiver from registerActions calls this. The base only logs the action in debug
     * builds, so subclasses override it to react.
     */
    open fun onBroadcastReceived(context: Context?, intent: Intent?) {
        val message = "onReceiveBroadCast ${getTag2()}: ${intent?.action}"
        if (LogConfig.debug) {
            Log.d("OrbitLog", message)
        }
    }

    /**
     * Shows an error toast from messageRes with errCode as its text, or an empty string when
     * errCode is null. If KitToast throws, the error goes to both loggers and a plain toast with
     * only the title is shown instead.
     */
    final override fun showDialog(messageRes: Int, title: String?, errCode: String?) {

        try {
            KitToast.show(this, errCode ?: "", title, 0, messageRes, KitToast.ToastStyle.ERROR, null)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            NonFatalLogger.logNonFatal(getTag2(), e)
            ToastHelper.showDefaultStyleToast(window.decorView, title)
        }
    }

    final override fun showToast(message: String?) {
        // Null, blank and the literal string "error" are dropped silently; for example,
        // showToast(" ") and showToast("error") show nothing.
        if (message == null || message.isBlank() || message == "error") {
            return
        }
        try {
            KitToast.show(this, message, null, 0, 0, null, null)
        } catch (e: Exception) {
            // Fallback to the plain toast on the decor view. A failure here is swallowed too, so
            // toast failures never leave showToast.
            try {
                ToastHelper.showDefaultStyleToast(window.decorView, message)
            } catch (e: Exception) {
            }
        }

    }

    final override fun showMessage(message: String) {
        KitToast.showText(this, message, null, null)
    }

    final override fun showErrorRes(messageRes: Int) {
        try {
            // Formats the resource with an empty string as its one argument. A missing resource is
            // ignored, and the text still passes through showToast's filters.
            showToast(getString(messageRes, ""))
        } catch (e: Resources.NotFoundException) {
        }
    }

    final override fun getContext2(): Context {
        return this
    }

    fun isLoadingShowing(): Boolean = loadingShown

    /**
     * Skipped when isLoadingDisabled is true or the activity is finishing. It shows only when the
     * dialog is neither added nor already requested.
     */
    final override fun showLoading() {
        if (isLoadingDisabled()) {
            return
        }
        if(!isFinishing){
            if (!loadingDialog.value.isAdded && !loadingShown) {
                loadingShown = true
                DialogUtils.showLoadingDialog(loadingDialog.value, supportFragmentManager)
            }
        }
    }

    final override fun hideLoading(){
        // Dismisses only when the activity is not finishing and this activity showed the dialog.
        // dismissAllowingStateLoss also works after state is saved, and errors are ignored. The
        // flag is cleared in every case, so a later showLoading can show the dialog again.
        if(!isFinishing && loadingShown) {
            try {
                loadingDialog.value.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
        loadingShown = false
    }

    /** MvpView's name for dismissing the loading dialog. */
    final override fun finishView() = hideLoading()

    /**
     * This activity is the lifecycle owner, so the observer is removed at destruction without
     * manual cleanup.
     */
    fun <T> observeLiveData(liveData: MutableLiveData<T>, block: (T) -> Unit) {
        liveData.observe(this) { block(it) }
    }

    fun <T> observeDataBlock(data: SimpleDataBlock<T>, action: (T?) -> Unit) {
        data.observe(this) { action(it) }
    }

    fun getViewModel(block: (SharedViewModel) -> Unit) {
        // ViewModelProvider(this) returns the same SharedViewModel instance for this activity on
        // every call and across configuration changes.
        block(ViewModelProvider(this)[SharedViewModel::class.java])
    }

    /**
     * Each call registers a new receiver for the non-blank actions; for example,
     * registerActions("a", " ") listens only for "a". Every receiver lives until onDestroy, so
     * registering the same action twice delivers it to onBroadcastReceived twice.
     */
    fun registerActions(vararg actions: String) {
        try {
            val newReceiver = ActivityIntentReceiver()
            receiver = newReceiver
            val intentFilter = IntentFilter()
            for (str in actions) {
                if (!str.isBlank()) {
                    intentFilter.addAction(str)
                }
            }
            LocalBroadcasts.getInstance(this).registerReceiver(newReceiver, intentFilter)
            // Added only after registration succeeds, so onDestroy unregisters only receivers that
            // were registered.
            receivers.add(newReceiver)
        } catch (e: Exception) {
            // Registration failures are not rethrown; they are logged only when LogConfig.debug is
            // set.
            val message = e.toString()
            if (LogConfig.debug) {
                SentryLogcatAdapter.c("OrbitLog", message)
            }
        }
    }

    fun sendLocalBroadcast(action: String) {
        LocalBroadcasts.getInstance(this).sendBroadcast(Intent(action))
    }

    /**
     * Sends the intent as a local broadcast rather than starting an activity.
     */
    final override fun startIntent(intent: Intent) {
        LocalBroadcasts.getInstance(this).sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disposables = CompositeDisposable()
        disposableMap = HashMap()
        super.onCreate(savedInstanceState)
        // For deferred screens these two hooks run later from deferredRunnable, after initViews
        // and initData.
        if(!needsDeferredSetup()) {
            onPreInit()
            onPrepare()
        }
        // A layout id of 0 skips both the orientation lock and the content view.
        if(getLayoutId() != 0) {
            if (isFixedOrientation()) {
                // A RuntimeException from setting the orientation is logged as non-fatal, so
                // onCreate continues.
                try {
                    requestedOrientation = if (isLandscapeOrientation()) {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                } catch (e: RuntimeException) {
                    NonFatalLogger.logNonFatal(javaClass.simpleName, e)
                }
            }

            // A non-null getCustomContentView takes priority; getLayoutId then only serves as the
            // non-zero switch.
            val customContentView = getCustomContentView()
            if (customContentView != null) {
                setContentView(customContentView)
            } else {
                setContentView(getLayoutId())
            }
        }
        onPreSetup()
        if(hasToolbar2()) {
            // When hasToolbar2 is true, a layout without R.id.toolbar aborts onCreate with a
            // RuntimeException.
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            this.toolbar = toolbar
            if(toolbar == null) {
                throw RuntimeException("Layout must include a toolbar and it`s id must be toolbar when hasToolbar() returns true")
            }
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            // The layout's own title view shows the title, so the bar's title is hidden.
            actionBar?.setDisplayShowTitleEnabled(false)
            val progressBar = findViewById<ProgressBar>(R.id.toolbar_progress)
            titleView = findViewById(R.id.toolbar_title)
            val righTitleIcon = findViewById<ImageView>(R.id.toolbar_title_right_icon)
            val titleContainer = findViewById<View>(R.id.toolbar_title_container)
            navIcon = findViewById(R.id.toolbar_nav_icon)
            val rightTextView = findViewById<TextView>(R.id.toolbar_right_text_view)
            rightIcon = findViewById(R.id.toolbar_right_icon)
            secondRightIcon = findViewById(R.id.toolbar_second_right_icon)

            // Every toolbar screen gets a back chevron that finishes the activity. initViews runs
            // later and can replace this listener through navIcon.
            navIcon?.visibility = View.VISIBLE
            navIcon?.setImageResource(R.drawable.icon_chevron_left)
            navIcon?.setOnClickListener {
                finish()
            }

            // Pad the toolbar below the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Only the top padding changes, set to the status-bar inset. The insets are
                // returned unconsumed, so child views still receive them.
                view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
                insets
            }
        }

        // True by default through statusBarEnabled; a subclass returning false keeps the window's
        // own bar colours.
        if (isStatusBarEnabled()) {
            applySystemBars()
        }


        initViews(savedInstanceState)
        initData(savedInstanceState)

        if(needsDeferredSetup()) {
            // Posting delays onPreInit, onPrepare and onLoadComplete until the main thread
            // finishes its current work, including the rest of onCreate.
            window.decorView.post(deferredRunnable.value)
        } else{
            onLoadComplete()
        }

        // Excludes the decor view and all its descendants from autofill.
        window?.decorView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    override fun onDestroy() {
        // Unregisters every receiver from registerActions; clearing the list means none is
        // unregistered twice.
        receivers.forEach {
            LocalBroadcasts.getInstance(this).unregisterReceiver(it)
        }
        receivers.clear()
        disposables?.dispose()
        // Removing the runnable stops the deferred hooks when the activity is destroyed before the
        // runnable runs.
        if(needsDeferredSetup()) {
            window.decorView.removeCallbacks(deferredRunnable.value)
        }
        disposableMap?.entries?.forEach {
            it.value.dispose()
        }
        disposableMap?.clear()
        super.onDestroy()
    }

    /**
     * Logs in debug builds and requests a garbage collection after each night-mode change.
     */
    final override fun onNightModeChanged(mode: Int) {
        super.onNightModeChanged(mode)
        val message = "${getTag2()}:onNightModeChanged and gc"
        if (LogConfig.debug) {
            Log.d("OrbitLog", message)
        }
        System.gc()
    }

    /**
     * An inner class, so each receiver forwards to this activity's onBroadcastReceived and holds
     * the activity until onDestroy unregisters it.
     */
    inner class ActivityIntentReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            onBroadcastReceived(context, intent)
        }
    }

    /**
     * A returned view replaces inflating getLayoutId, but onCreate reaches this call only when
     * getLayoutId is non-zero.
     */
    open fun getCustomContentView(): View? {
        return null
    }
}
