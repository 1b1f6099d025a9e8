/*
 * Fragment base for paging containers that drive setUserVisibleHint. initViews runs in
 * onViewCreated and initData in onActivityCreated. loadIfReady sets the public loaded flag once
 * the view exists, this fragment's hint is visible, and any parent fragment's hint is visible too.
 * onActivityCreated and setUserVisibleHint both call loadIfReady, so the flag gets set whichever
 * of the two events comes first, and onDestroyView clears it for the next view.
 */
package com.landaza.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * [Fragment] 父类
 *
 */
abstract class SimpleFragment : BaseFragment() {

    /**
     * Set in onActivityCreated even when there is no view.
     */
    private var viewCreated = false
    private var visibleToUser = false
    var loaded = false

    /**
     * 返回要绑定的布局文件 ID
     */
    protected abstract fun getLayoutId(): Int

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewCreated = true
        if (view != null) {
            initData(savedInstanceState)
            loadIfReady()
        }
    }

    /**
     * 生成自定义 ContentView
     * @return 可以为空，为空时 fallback 到 layoutId
     */
    open fun createContentView(): View? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView() ?: inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        loaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        loadIfReady()
    }

    private fun loadIfReady() {
        if (viewCreated && visibleToUser) {
            // 如果父 parent 可见，那么允许加载之
            if (parentFragment == null || parentFragment?.userVisibleHint == true) {
                // 仅在未加载过时标记
                if (!loaded) {
                    // Marked before the sibling pass, which makes the pass end. For example, when
                    // sibling B is visible and not loaded, its loadIfReady marks B and calls back
                    // into this fragment, which returns at the loaded check.
                    loaded = true
                    // 继续处理同一 FragmentManager 中可见的 SimpleFragment。
                    val list = fragmentManager?.fragments
                    if (!list.isNullOrEmpty()) {
                        for (it in list) {
                            val f = it as? SimpleFragment
                            // Only visible SimpleFragment siblings are asked; the others wait for
                            // their own hint.
                            if (f != null && f.visibleToUser) {
                                f.loadIfReady()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化视图
     *
     * @param view               根视图
     * @param savedInstanceState 上一次 Activity 停止时在 Activity.onSaveInstanceState() 方法中保存的状态
     */
    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    /**
     * 初始化数据
     *
     * @param savedInstanceState 上一次 Activity 停止时在 Activity.onSaveInstanceState() 方法中保存的状态
     */
    protected abstract fun initData(savedInstanceState: Bundle?)
}
