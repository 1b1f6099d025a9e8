/*
 * Dialog fragment base that builds its content in onCreateView, after requesting no title when
 * isNoTitle is set and setting the window background from getBackgroundRes. Content comes from
 * createContentView or, when that returns null, from inflating getLayoutId. If building fails, the
 * dialog context's class and theme go to the crash log and the layout is inflated again through
 * the application context. A second failure is logged the same way and rethrown. initViews runs in
 * onViewCreated, and initData runs later in onActivityCreated.
 */
package com.landaza.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.landaza.util.AppConfig
import crashreport.CrashlyticsComponent

/**
 * [DialogFragment] 父类
 *
 */
abstract class SimpleDialogFragment : BaseDialogFragment() {

    /**
     * 返回是否隐藏标题栏的标识
     *
     * @return 如果隐藏标题栏，则返回 `true`，否则返回 `false`
     */
    protected abstract val isNoTitle: Boolean

    /**
     * 返回窗口背景
     *
     * @return 资源 ID
     */
    protected abstract fun getBackgroundRes(): Int

    /**
     * 返回要绑定的布局文件 ID
     */
    protected abstract fun getLayoutId(): Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData is skipped when onCreateView produced no view.
        if (view != null) {
            initData(savedInstanceState)
        }
    }

    /**
     * 生成自定义 ContentView
     * @return 可以为空，为空时 fallback 到 layoutId
     */
    open fun createContentView(): View? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (AppConfig.debugEnabled) {
            Log.d(getLogTag(), "onCreateView")
        }
        // Requested before any content is set on the window, as Window.requestFeature requires.
        if (isNoTitle) {
            // 界面无标题栏
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.setBackgroundDrawableResource(getBackgroundRes())
        try {
            return createContentView() ?: inflater.inflate(getLayoutId(), container, false)
        } catch (e: Exception) {
            try {
                // Tagged 1 for the first failure; the thrown exception itself is not included in
                // the message.
                val msg =
                    "${
                        javaClass.simpleName
                    } onCreateView 1 ${
                        dialog?.context?.javaClass?.simpleName
                    } ${
                        dialog?.context?.theme
                    }"
                CrashlyticsComponent.getInstance().controller.log(msg)
                // Inflates with the application's context and theme instead of the dialog's.
                return LayoutInflater.from(activity?.applicationContext).inflate(getLayoutId(), container, false)
            } catch (e1: Exception) {
                val msg =
                    "${
                        javaClass.simpleName
                    } onCreateView 2 ${
                        dialog?.context?.javaClass?.simpleName
                    } ${
                        dialog?.context?.theme
                    }"
                CrashlyticsComponent.getInstance().controller.log(msg)
                // Only the second exception is rethrown; the first one stops here.
                throw e1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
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
