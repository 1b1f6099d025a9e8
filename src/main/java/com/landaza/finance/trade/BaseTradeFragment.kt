package com.landaza.finance.trade

import jx.CallbackAdapter
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import com.landaza.base.fragment.LazyLoadFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.marketdetail.kline.controller.DeferredAction
import com.landaza.util.AppConfig
import app.lifecycle.BaseComponent
import app.lifecycle.FragmentHost
import component.host.ComponentHost
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.common.callback.OnActionListener
import app.common.callback.OnRefreshListener
import mainthread.MainScheduler
import schedulers.IoScheduler
import app.trade.ui3.LazyValueSupplier
import app.trade.ui3.TradeIdleHandler
import app.trade.ui3.TradeViewModelBase
import app.wrappers.DispatchAdapter
import java.util.concurrent.TimeUnit

abstract class BaseTradeFragment : LazyLoadFragment(), OnRefreshListener {

    /**
     * Logger tag name
     */
    @JvmField val pageName = javaClass.simpleName

    /**
     * Return trade pairs
     */
    final override fun getPairs(): String? = pageTag

    /**
     * Whether it depends on a trade parent fragment
     */
    final override fun isTradeParent(): Boolean = false

    override fun getLogName(): String = pageName

    /**
     * Trade pairs
     */
    var pageTag: String? = null

    /**
     * Create presenter
     */
    private val presenter by lazy(LazyValueSupplier(this, 0))

    /**
     * Get presenter
     */
    @Suppress("UNCHECKED_CAST")
    fun getPresenter(): ComponentHost<TradeViewModelBase> = presenter as ComponentHost<TradeViewModelBase>

    override fun initViews(view: View, bundle: Bundle?) {
        // Runs first, so getRefreshLayout and getScrollView return the bound views later in this
        // method.
        bindViews(view)
        // pre config
        onPreInit()
        // init components view
        ComponentHost.inflateComponents(getPresenter(), view, bundle)
        // pre config
        getRefreshLayout()?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshAction { DeferredAction(this@BaseTradeFragment, 25).invoke() }
        }
        // delayed load after one second
        disposeLoad()
        // The earlier pending load was disposed just above, so only one delayed load is live. The
        // delay waits on the IO scheduler and the result arrives on the main thread.
        loadDisposable = Observable.just(Any())
            .delay(1L, TimeUnit.SECONDS)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(
                com.airbnb.lottie.c(this, 29),
                DispatchAdapter(CallbackAdapter(this, 1), 14)
            )
        // The same handler instance is removed in onDestroyView.
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    override fun initData(bundle: Bundle?) {
        // no op
    }

    override fun onRefresh() {
        // no op
    }

    /** Bind need views at the start of initViews */
    abstract fun bindViews(view: View)

    /** Pre config views before components are inflated */
    open fun onPreInit() {

    }

    /** Create position header */
    abstract fun createComponent(): TradeViewModelBase

    /** Creat first screen header components */
    abstract fun createHeaderSlots(): LinkedHashMap<Int, BaseComponent>

    /** Create second screen components */
    open fun createFooterComponents(): Map<Int, FragmentHost>? = null

    /** Disposable */
    private var loadDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getPresenter().attachAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a load still waiting out its one-second delay, so it cannot fire after the view
        // is gone.
        disposeLoad()
        Looper.myQueue().removeIdleHandler(idleHandler)
    }

    /** Adds and inflates footer components that are not attached yet */
    fun attachComponents() {
        // Does nothing before the view exists. Keys already in the presenter are skipped, so
        // repeated calls add no duplicates, though createFooterComponents still runs each time.
        rootView?.let { root ->
            createFooterComponents()?.forEach {
                if (!getPresenter().components.containsKey(it.key)) {
                    getPresenter().addComponent(it.key, it.value)
                    ComponentHost.inflateComponent(it.value, root, null)
                }
            }
        }
    }

    /** Called once all components are initialized */
    open fun onAllComponentsReady() {
        if (AppConfig.debugEnabled) {
            Log.d(getLogName(), "onAllComponentInitSuccess")
        }
    }

    /** Release components through the presenter */
    open fun reloadComponents() {
        getPresenter().releaseAll()
    }

    /** Dispose pending delayed load */
    fun disposeLoad() {
        // Skips a null or already disposed load.
        if (loadDisposable?.isDisposed == false) {
            loadDisposable?.dispose()
        }
    }

    /** Notify parent trade fragment, then post an action on the scroll view */
    fun refreshParent() {
        (parentFragment as? OnActionListener)?.onAction()
        // A parent that is not an OnActionListener is skipped, and the post still happens.
        getScrollView()?.post(androidx.fragment.app.ScrollToTopTask(this, 6))
    }

    /** Return RefreshLayout */
    abstract fun getRefreshLayout(): BNCRefreshLayout?

    /** Return ScrollView */
    abstract fun getScrollView(): NestedScrollView?

    private val idleHandler: MessageQueue.IdleHandler = TradeIdleHandler(this)
}
