/*
 * Base fragment implementing MvpView and PageInfo that routes messages and errors to kit toasts
 * with a decor-view fallback and shows or dismisses a child loading dialog. It also gives
 * subclasses a ComponentHost scoped to the fragment, plus helpers that observe data with the
 * fragment as lifecycle owner. onCreate builds the disposable holders and runs init hooks around
 * super.onCreate, and the first onResume after creation calls onFirstResume. A TradeParentFragment
 * skips the init hooks and has onFirstResume posted to the main thread instead of run inline.
 * onDestroy disposes subscriptions, cancels a pending first-resume post and resets the
 * first-resume flag.
 */
package com.landaza.base.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.payload.PageInfo
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.ToastHelper
import com.landaza.launcher.activities.main.trade.TradeParentFragment
import com.landaza.util.AppConfig
import com.landaza.util.model.MvpView
import crashreport.CrashlyticsController
import dialogs.showDialogAllowStateLoss
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.log.ErrorLogger
import app.log.LoganLogger
import component.ComponentHost

abstract class BaseFragment : Fragment(), MvpView, PageInfo {

    /**
     * Set in onAttach and never cleared here; startIntent and hideLoading do nothing while it is
     * null.
     */
    var attachedContext: Context? = null

    @JvmField var compositeDisposable: CompositeDisposable? = null
    protected var disposables: HashMap<String, Disposable>? = null
    /**
     * True until the first onResume after creation has handled onFirstResume; onDestroy sets it
     * back.
     */
    private var firstResume = true

    protected val className: String = javaClass.simpleName

    override fun getContext2(): Context = requireContext()

    /**
     * Main-thread handler used only to post resumeRunnable; onDestroy removes whatever it still
     * holds.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val resumeRunnable by lazy {
        Runnable {
            onFirstResume()
        }
    }

    open val logTag = "FragmentLifecycle"

    private val loadingDialog: KitLoadingDialog by lazy {
        KitLoadingDialog.newInstance()
    }

    final override fun showMessage(message: String) {
        if (isAdded) {
            activity?.let {
                KitToast.showText(it, message)
            }
        }
    }

    override fun showDialog(messageId: Int, title: String?, message: String?) {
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
                ErrorLogger.logError(ex)
                LoganLogger.logNonFatal(getLogName(), ex)
                val rootView = act.window?.decorView
                // When the kit toast throws, only a non-blank title is shown as a plain toast on
                // the activity's decor view, and only while still added; the message text itself
                // is not shown.
                if (isAdded && rootView != null) {
                    if (title != null && !title.isBlank()) {
                        ToastHelper.showDefaultStyleToast(rootView, title)
                    }
                }
            }
        }
    }

    final override fun showToast(msg: String?) {
        // A fragment not added, a null or blank text, or the exact text "error" shows nothing.
        if (!isAdded || msg == null || msg.isBlank() || msg == "error") return
        activity?.let { act ->
            try {
                KitToast
                    .show(
                        act,
                        msg
                    )
            } catch (ex: Exception) {
                ErrorLogger.logError(ex)
                LoganLogger.logNonFatal(getLogName(), ex)
                // The fallback re-checks isAdded and is wrapped on its own, so a second failure is
                // swallowed after the first was logged.
                try {
                    val rootView = act.window?.decorView
                    if (isAdded && rootView != null && !msg.isBlank()) {
                        ToastHelper.showDefaultStyleToast(rootView, msg)
                    }
                } catch (ex2: Exception) {
                    //ignore
                }

            }
        }
    }

    final override fun startIntent(intent: Intent) {
        // Sent as a local broadcast within the app process, not started as an activity; before
        // onAttach it is dropped.
        attachedContext?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
        }
    }

    fun withComponentHost(function: (ComponentHost) -> Unit) {
        // ViewModelProvider keeps one ComponentHost per fragment ViewModelStore, so every call
        // during the fragment's life gets the same instance.
        val componentHost = ViewModelProvider(this)[ComponentHost::class.java]
        function(componentHost)
    }

    fun withComponentHostUnlessDetached(function: (ComponentHost) -> Unit) {
        // Does nothing once the fragment is detached or destroyed.
        if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val componentHost = ViewModelProvider(this)[ComponentHost::class.java]
        function(componentHost)
    }

    /** [withComponentHostUnlessDetached] under the name most screens call; [function]'s result is dropped. */
    fun obtainViewModelIfAttached(function: (ComponentHost) -> Any?) {
        withComponentHostUnlessDetached { function(it) }
    }

    /** [obtainViewModelIfAttached] once the screen is first shown (at once when it is): [function] may touch its views. */
    fun runWhenVisible(function: (ComponentHost) -> Any?) {
        lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
                // Removing itself before running makes this one-shot; without it, function would
                // run again on every later resume.
                owner.lifecycle.removeObserver(this)
                obtainViewModelIfAttached(function)
            }
        })
    }

    fun <T> observeLiveData(liveData: MutableLiveData<T>, observer: (T) -> Unit) {
        // The fragment, not its view lifecycle, is the owner: the callback runs while the fragment
        // is at least started, stops at onDestroy, and gets the latest value when it becomes
        // active.
        liveData.observe(this) { observer(it) }
    }

    fun <T> observeDataBlock(dataBlock: SimpleDataBlock<T>, observer: (T) -> Unit) {
        dataBlock.observe(this, { observer(it) })
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} watch")
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    open fun onFirstResume() {
        //可见后才开始的任务
    }

    @Deprecated("")
    open fun onLazyInit() {
    }

    /**
     * Runs after super.onCreate for every fragment, a trade parent included, unlike onLazyInit and
     * onInitData.
     */
    open fun onCreateLater() {
    }

    open fun onInitData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CrashlyticsController.getInstance().core.log(javaClass.simpleName + " onCreate")
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onCreate , time is ${System.currentTimeMillis()}")
        }
        // The holders exist before the hooks below, so onLazyInit and onInitData may already add
        // subscriptions.
        compositeDisposable = CompositeDisposable()
        disposables = HashMap()
        // A trade parent skips both hooks; for others they run before super.onCreate, so before
        // child fragments are restored.
        if (!isTradeParent()) {
            onLazyInit()
            onInitData()
        }
        super.onCreate(savedInstanceState)
        onCreateLater()
    }

    open fun isTradeParent(): Boolean {
        // Default test on the concrete type; an override opts a subclass in or out of the
        // trade-parent path in onCreate and onResume.
        return this is TradeParentFragment
    }

    open fun getLogName(): String = className

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onViewCreated , time is ${System.currentTimeMillis()}")
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onStart , time is ${System.currentTimeMillis()}")
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onResume , time is ${System.currentTimeMillis()}")
        }
        CrashlyticsController.getInstance().core.log(javaClass.simpleName + " onResume")

        // Only the first resume since creation, or since the last onDestroy, reaches
        // onFirstResume; later resumes only log.
        if (firstResume) {
            if (isTradeParent()) {
                // Posting defers onFirstResume to a later main-thread message, so it runs after
                // this onResume and any subclass code following super.onResume; the flag is
                // already false by then.
                handler.post(resumeRunnable)
            } else {
                onFirstResume()
            }
            firstResume = false
            return
        }
    }

    override fun onStop() {
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onStop")
        }
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onPause")
        }
        CrashlyticsController.getInstance().core.log(javaClass.simpleName + " onPause")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onHiddenChanged $hidden")
        }
    }


    override fun onDestroyView() {
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onDestroyView")
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (AppConfig.debugEnabled) {
            Log.d(logTag, "${getLogName()} onDestroy")
        }
        // Here the composite is cleared at destroy, not with the view, so its subscriptions
        // outlive onDestroyView.
        compositeDisposable?.clear()
        // Drops a first-resume post that has not run yet, so onFirstResume cannot fire after
        // destroy.
        handler.removeCallbacksAndMessages(null)
        // Reset so that if this instance is created again, its next resume counts as first.
        firstResume = true
        disposables?.values?.forEach { disposable -> disposable.dispose() }
        disposables?.clear()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    final override fun hideLoading() {
        val baseActivity = activity as? BaseActivity
        // Adds the loading dialog under the tag loading unless the host is a BaseActivity already
        // showing its own loading; any other host never blocks it. It also needs the fragment
        // added and a context from onAttach, and the isAdded check below prevents a second add.
        if ((baseActivity == null || !baseActivity.isLoadingShowing()) && isAdded && attachedContext != null) {
            if (!loadingDialog.isAdded) {
                loadingDialog.showDialogAllowStateLoss(childFragmentManager, "loading")
            }
        }
    }

    /** MvpView's showLoading (a component's true loading value): the dialog [hideLoading] shows. */
    override fun showLoading() = hideLoading()

    final override fun finishView() {
        if (isAdded) {
            // Dismisses only this fragment's own loading dialog; the host activity's loading state
            // is not touched.
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    final override fun showErrorRes(resId: Int) {
        try {
            // getString needs an attached context, so a detached fragment shows nothing; a missing
            // resource is dropped, but other exceptions still propagate.
            if (isAdded) {
                showError(getString(resId, ""))
            }
        } catch (ex: Resources.NotFoundException) {
            // ignore
        }
    }

    final override fun getUrl(): String? = null

    /** A message shown as an error is shown as a toast. */
    fun showError(message: String?) = showToast(message)
}
