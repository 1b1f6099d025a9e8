/*
 * Base dialog fragment that fulfils the MvpView and PageInfo contracts. Messages become kit
 * toasts, and when the kit call throws, a plain toast on a decor view is shown instead. A loading
 * dialog is added and dismissed as a child fragment, and the context captured in onAttach backs
 * local broadcasts and the loading check. onCreate builds the two disposable holders,
 * onDestroyView clears the composite one so its subscriptions end with the view, and onDestroy
 * disposes every keyed entry. Breadcrumbs go to the crash reporter on create and resume.
 */
package com.landaza.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.payload.PageInfo
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ToastHelper
import com.landaza.util.AppConfig
import com.landaza.util.model.MvpView
import crashreport.CrashlyticsController
import dialogs.showDialogAllowStateLoss
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.log.ErrorLogger
import app.log.LoganLogger
import org.json.JSONObject

abstract class BaseDialogFragment : DialogFragment(), MvpView, PageInfo {

    protected var mContext: Context? = null

    var compositeDisposable: CompositeDisposable? = null

    var disposables: HashMap<String, Disposable>? = null
        private set
    /**
     * Created on first use and kept for the fragment's life; its own isAdded state is how
     * hideLoading avoids adding it twice and finishView avoids dismissing it when absent.
     */
    private val loadingDialog: KitLoadingDialog by lazy {
        KitLoadingDialog.newInstance()
    }

    /**
     * javaClass is the concrete subclass, so this holds the subclass's simple name, not
     * BaseDialogFragment, and getLogTag returns it unless overridden.
     */
    val className: String = javaClass.simpleName

    open fun getLogTag(): String = className

    override fun getContext2(): Context = requireContext()

    final override fun showMessage(message: String) {
        if (isAdded) {
            activity?.let {
                KitToast.showText(it, message)
            }
        }
    }

    final override fun showDialog(messageId: Int, title: String?, message: String?) {
        if (!isAdded) return
        activity?.let { act ->
            try {
                KitToast
                    .show(
                        act,
                        message ?: "",
                        title,
                        0,
                        messageId,
                        KitToast.ToastStyle.ERROR
                    )
            } catch (ex: Exception) {
                // When the kit toast throws, the exception goes to both the error log and the
                // non-fatal log, and only the title is shown as a plain toast on the activity's
                // decor view.
                ErrorLogger.logError(ex)
                LoganLogger.logNonFatal(getLogTag(), ex)
                ToastHelper.showDefaultStyleToast(act.window?.decorView, title)
            }
        }

    }

    final override fun showToast(msg: String?) {
        // A fragment not added, a null or blank text, or the exact text "error" shows nothing.
        if (!isAdded || msg == null || msg.isBlank() || msg == "error") return
        context?.let { ctx ->
            try {
                KitToast.show(ctx, msg)
            } catch (ex: Exception) {
                try {
                    // This fallback uses the dialog's own window, not the activity's; its failure
                    // is swallowed so the original exception is still logged below.
                    ToastHelper.showDefaultStyleToast(dialog?.window?.decorView, msg)
                } catch (ex2: Exception) {
                    //ignore
                }
                ErrorLogger.logError(ex)
                LoganLogger.logNonFatal(getLogTag(), ex)
            }
        }
    }

    final override fun hideLoading() {
        // Adds the loading dialog under the tag loading; it needs the fragment added and a context
        // from onAttach, and allowing state loss lets it run after the host saved its state.
        if (isAdded && mContext != null) {
            if (!loadingDialog.isAdded) {
                loadingDialog.showDialogAllowStateLoss(childFragmentManager, "loading")
            }
        }
    }

    final override fun finishView() {
        // Dismisses the loading dialog that hideLoading added, only when it is present.
        if (isAdded) {
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Default retry just closes the dialog; subclasses may override it.
     */
    open fun onRetry() {
        dismiss()
    }

    final override fun showErrorRes(resId: Int) {
        // Without a context getString would fail, so nothing is shown; any exception while
        // resolving the resource is dropped silently.
        if (context == null) return
        try {
            showError(getString(resId, ""))
        } catch (ex: Exception) {
            return
        }
    }

    /**
     * The intent goes out as a local broadcast in this process, not to startActivity; before
     * onAttach it is dropped.
     */
    final override fun startIntent(intent: Intent) {
        mContext?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
        }
    }

    final override fun getProductType(): String = "trade"

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // super.show commits a fragment transaction, which throws IllegalStateException once
            // the host has saved its state; that case is dropped and the dialog is just not shown.
            super.show(manager, tag)
        } catch (ex: IllegalStateException) {
            //ignore
        }
    }

    /** Shows the dialog unless it is already added (the form the screens call). */
    fun showDialog(manager: FragmentManager, tag: String?) {
        if (!isAdded) show(manager, tag)
    }

    /**
     * Closes the dialog; allowing state loss means a call after the host saved its state does not
     * throw, as show above ignores the same failure.
     */
    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    fun sendLocalBroadcast(action: String) {
        mContext?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx)
                .sendBroadcast(Intent(action))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for broadcasts and the loading check; this class never clears it on detach.
        this.mContext = context
        if (AppConfig.debugEnabled) Log.d(getLogTag(), "onAttach")
    }

    open fun beforeCreate() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CrashlyticsController.getInstance().core.log(javaClass.simpleName + " onCreate")
        // Runs before super.onCreate, so subclass setup happens before the framework restores
        // saved state there.
        beforeCreate()
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        disposables = HashMap()
    }

    override fun onDestroy() {
        // Keyed disposables live until onDestroy, longer than the composite one; each is disposed,
        // then the map is emptied.
        disposables?.values?.forEach { disposable -> disposable.dispose() }
        disposables?.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes current subscriptions but leaves the container usable, so a recreated
        // view can add new ones.
        compositeDisposable?.clear()
    }

    override fun onResume() {
        super.onResume()
        val msg = javaClass.simpleName + " onResume"
        CrashlyticsController.getInstance().core.log(msg)

        if (shouldLogResume()) {
            val bundle = JSONObject()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    open fun shouldLogResume(): Boolean {
        return false
    }

    final override fun getUrl(): String? = null

    override fun getScreenName(): String = ""

    final override fun getPairs(): String? = null

    /** A message shown as an error is shown as a toast. */
    fun showError(message: String?) = showToast(message)
}
