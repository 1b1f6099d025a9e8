/*
 * Base fragment that acts as the MvpView for a presenter. It shows a loading dialog, toasts, error
 * dialogs and reports, and supplies page metadata through PageInfo. onAttach keeps the Context
 * that showLoading and startIntent read. onCreate creates the Rx containers and starts the timer
 * before calling super; onDestroyView disposes the composite, and onDestroy disposes and clears
 * every keyed request. The UI methods check isAdded, and the toast and dialog methods also need a
 * non-null activity, so calls that arrive after detach are dropped quietly. Lifecycle steps go to
 * logcat under the subclass's logTag only when AppConfig.debugEnabled is set.
 */
package com.landaza.base.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import analytics.payload.PageInfo
import app.dispatch.FuturesTradeFragment
import app.log.ErrorLogger
import app.log.LoganLogger
import app.prefs.types.KlineFillConfig
import app.settings2.StorageManager
import broadcast.LocalBroadcastRegistry as LocalBroadcaster
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ToastHelper
import com.landaza.util.AppConfig
import com.landaza.util.model.MvpView
import crashreport.CrashlyticsComponent
import error.ErrorReporter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timing.DurationTimer
import ui.edgetoedge.DialogUtils
import java.util.HashMap

@Deprecated("")
abstract class BasePureFragment : Fragment(), MvpView, PageInfo, FuturesTradeFragment {
    /**
     * Set in onAttach; showLoading uses it as an attached check and startIntent sends broadcasts
     * through it.
     */
    private var context: Context? = null
    /**
     * Created in onCreate and disposed in onDestroyView, so it covers work tied to one view.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Disposables keyed by string; onDestroy disposes every value and then empties the map, so
     * they outlive view recreation but not the fragment.
     */
    private var requestDisposables: HashMap<String, Disposable>? = null
    private val tag: String = ""
    private val category: String? = "trade"
    /**
     * Started in onCreate, before super.onCreate runs.
     */
    private val lifecycleHelper = DurationTimer()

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
     * One dialog instance per fragment, built on first access by showLoading or hideLoading and
     * reused after that.
     */
    private val loadingDialog = lazy {
        KitLoadingDialog()
    }

    /**
     * Tag under which the debug lifecycle lines are written.
     */
    protected abstract val logTag: String

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The containers are assigned before super.onCreate, so code reached from the superclass call
     * already sees them non-null; the crash log line comes last.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        disposables = CompositeDisposable()
        requestDisposables = HashMap()
        lifecycleHelper.start()
        super.onCreate(savedInstanceState)
        CrashlyticsComponent.getInstance().controller.log("${javaClass.simpleName} onCreate")
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.debugEnabled) {
            Log.d(logTag, " onResume")
        }
        CrashlyticsComponent.getInstance().controller.log("${javaClass.simpleName} onResume")
    }

    final override fun onStart() {
        super.onStart()
        if (AppConfig.debugEnabled) {
            Log.v(logTag, " onStart")
        }
    }

    override fun onPause() {
        super.onPause()
        if (AppConfig.debugEnabled) {
            Log.v(logTag, " onPause")
        }
    }

    override fun onStop() {
        if (AppConfig.debugEnabled) {
            Log.v(logTag, " onStop")
        }
        super.onStop()
    }

    override fun onDestroyView() {
        if (AppConfig.debugEnabled) {
            Log.v(logTag, " onDestroyView")
        }
        // Disposed before super.onDestroyView, so subscriptions stop while the views still exist.
        disposables?.dispose()
        super.onDestroyView()
    }

    final override fun onDestroy() {
        if (AppConfig.debugEnabled) {
            Log.v(logTag, " onDestroy")
        }
        // Each keyed request is disposed before the map is cleared, so none keeps running once the
        // entries are dropped.
        requestDisposables?.entries?.forEach {
            it.value.dispose()
        }
        requestDisposables?.clear()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (AppConfig.debugEnabled) {
            Log.d(logTag, " onHiddenChanged $hidden")
        }
    }

    fun getPageEntrance(): String? {
        return null
    }

    final override fun getScreenName(): String {
        return tag
    }

    final override fun getProductType(): String? {
        return category
    }

    final override fun getDisplayName(): String {
        return tag?.takeIf { it.isNotEmpty() } ?: javaClass.simpleName
    }

    final override fun getPairs(): String? {
        return null
    }

    /**
     * Needs both isAdded and the Context from onAttach; the isAdded check on the dialog keeps a
     * repeated call from adding it twice under the "loading" tag in the child fragment manager.
     */
    final override fun showLoading() {
        if (!isAdded || context == null) return
        if (!loadingDialog.value.isAdded) {
            DialogUtils.showDialogAllowStateLoss(loadingDialog.value, childFragmentManager, "loading")
        }
    }

    /**
     * Reading loadingDialog.value builds the dialog even if showLoading never ran; the dialog is
     * dismissed only when it is currently added.
     */
    final override fun hideLoading() {
        if (isAdded) {
            if (loadingDialog.value.isAdded) {
                loadingDialog.value.dismiss()
            }
        }
    }

    /** MvpView's name for dismissing the loading dialog. */
    final override fun finishView() = hideLoading()

    /**
     * Does not start an activity: the Intent goes out as a local broadcast through the attached
     * Context, and nothing happens before onAttach.
     */
    final override fun startIntent(intent: Intent) {
        context?.run {
            LocalBroadcaster.getInstance(this).sendBroadcast(intent)
        }
    }

    final override fun showMessage(message: String) {
        if (isAdded) {
            val activity = this.activity
            if (activity != null) {
                KitToast.show(activity, message, null, null)
            }
        }
    }

    /**
     * Reports the throwable with this fragment as its source; no toast is shown here.
     */
    final override fun showError(e: Throwable) {
        ErrorReporter.report(this, e)
    }

    /**
     * Skips a null or blank message and the literal "error". For example, showToast("error") and
     * showToast("  ") show nothing, while showToast("Saved") goes to the styled toast.
     */
    final override fun showToast(message: String?) {
        if (isAdded) {
            if ("error" != message && !message.isNullOrBlank()) {
                val activity = this.activity
                if (activity != null) {
                    try {
                        KitToast.showStyled(activity, message, null, 0, 0, null, null)
                    } catch (e: Exception) {
                        // Fallback when the styled toast throws: a plain toast on the activity's
                        // decor view, with its own failures swallowed. The original exception is
                        // logged to both loggers whether or not the fallback showed.
                        try {
                            //显示 android Toast，无论如何都尝试显示以方便看到原因
                            val view = activity.window?.decorView
                            if (isAdded && view != null && !message.isNullOrBlank()) {
                                // 不要添加多余的 SuccessLogger/ErrorLogger 日志。
                                ToastHelper.showDefaultStyleToast(view, message)
                            }
                        } catch (ex: Exception) {
                            // Nothing
                        }
                        ErrorLogger.logError(e)
                        LoganLogger.logNonFatal(logTag, e)
                    }
                }
            }
        }
    }

    /**
     * Shows an error-styled toast carrying the title and the code, with a null message shown as
     * empty text.
     */
    final override fun showDialog(code: Int, title: String, message: String?) {
        if (isAdded) {
            val activity = this.activity
            if (activity != null) {
                try {
                    KitToast.showStyled(
                        activity,
                        message ?: "",
                        title,
                        0,
                        code,
                        KitToast.ToastStyle.ERROR,
                        null
                    )
                } catch (e: Exception) {
                    //显示 android Toast，无论如何都尝试显示以方便看到原因
                    ErrorLogger.logError(e)
                    LoganLogger.logNonFatal(logTag, e)
                    // Unlike showToast, this logs the failure before the fallback, and the
                    // fallback shows the title rather than the message. The fallback is not inside
                    // a try, so an exception from it leaves this method.
                    val view = activity.window?.decorView
                    if (isAdded && view != null && !title.isNullOrBlank()) {
                        // 不要添加多余的 SuccessLogger/ErrorLogger 日志。
                        ToastHelper.showDefaultStyleToast(view, title)
                    }
                }
            }
        }
    }

    /**
     * Resolves the string resource with one empty format argument and routes it through showToast,
     * so that method's filters apply; an id with no resource is swallowed and nothing is shown.
     */
    final override fun showErrorRes(code: Int) {
        try {
            if (isAdded) {
                showToast(getString(code, ""))
            }
        } catch (e: Resources.NotFoundException) {
            // Nothing
        }
    }
}
