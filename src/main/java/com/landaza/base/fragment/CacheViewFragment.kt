/*
 * Fragment base that inflates layoutId in onCreateView, keeps it in rootView, and runs initViews
 * then initData before returning the view, so both run on every view creation. rootView is cleared
 * only in onDestroy.
 */
package com.landaza.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landaza.util.AppConfig

@Deprecated("")
abstract class CacheViewFragment : BaseFragment() {

    /**
     * 返回要绑定的布局文件 ID
     */
    protected abstract val layoutId: Int

    /**
     * 返回根视图
     *
     * @return 根视图
     */
    protected open var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (AppConfig.debugEnabled) {
            Log.d(getLogName(), "onCreateView")
        }
        // Inflated with no parent, so layout_ attributes on the root element of the XML are
        // ignored.
        val content = inflater.inflate(layoutId, null, false)
        rootView = content
        initViews(content, savedInstanceState)
        initData(savedInstanceState)
        // Returned through the open property, so a subclass override decides what is handed back.
        return rootView
    }

    /**
     * 初始化视图
     *
     * @param view               根视图
     * @param savedInstanceState 上一次 Activity 停止时在 [.onSaveInstanceState] 方法中保存的状态
     */
    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    /**
     * 初始化数据
     *
     * @param savedInstanceState 上一次 Activity 停止时在 [.onSaveInstanceState] 方法中保存的状态
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    override fun onDestroy() {
        super.onDestroy()
        rootView = null
    }
}
