/*
 * Fragment base whose view comes from AsyncLayoutInflaterManager's pre-inflated views, with a
 * normal inflate as the fallback, and whose setup waits until onFirstResume. There, initViews,
 * initData, onViewInflated and onViewReady run in that order on the current view, using the Bundle
 * saved in onCreate. The older onLazyInit and onInitData hooks are final no-ops here.
 */
package com.landaza.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.inflate.AsyncLayoutInflaterManager
import com.landaza.util.AppConfig

/**
 * [Fragment] 父类，使用异步加载视图
 *
 *
 * @see AsyncLayoutInflaterManager
 */
abstract class DelegateViewFragment : BaseFragment() {

    @Deprecated("")
    final override fun onLazyInit() {
        // Nothing
    }

    @Deprecated("")
    final override fun onInitData() {
        // Nothing
    }

    protected open fun onViewInflated() = Unit
    protected open fun onViewReady() = Unit

    /**
     * 返回要绑定的布局文件 ID
     */
    protected abstract val layoutId: Int

    override fun isTradeParent() = true

    final override fun onFirstResume() {
        if (AppConfig.debugEnabled) {
            Log.d("FragmentLifecycle", "${getLogName()} doAfterFirstResume")
        }
        // If there is no view at this point, none of the four hooks run.
        view?.apply {
            initViews(this, savedState)
            initData(savedState)
            onViewInflated()
            onViewReady()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This Bundle, not the one passed to onCreateView, is what initViews and initData receive.
        this.savedState = savedInstanceState
    }

    private var savedState: Bundle? = null

    /**
     * 初始化视图
     *
     * @param view               根视图
     * @param savedInstanceState 上一次 Activity 停止时在 Activity.onSaveInstanceState() 方法中保存的状态
     */
    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = AsyncLayoutInflaterManager.obtainView(context, layoutId)
        // When the manager has no view, the layout is inflated with a null parent, so root layout_
        // attributes are dropped.
        return view ?: inflater.inflate(layoutId, null, false)
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 上一次 Activity 停止时在 Activity.onSaveInstanceState() 方法中保存的状态
     */
    protected abstract fun initData(savedInstanceState: Bundle?)
}
