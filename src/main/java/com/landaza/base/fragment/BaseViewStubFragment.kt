/*
 * Fragment base that defers inflating its real layout. onCreateView returns a shell holding a
 * ViewStub aimed at getLayoutId, and the first onResume inflates the stub and then calls
 * afterStubInflated. initViews and initData are final and empty, so all setup lives in
 * afterStubInflated.
 */
package com.landaza.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.landaza.base.R

/**
 * [Fragment] 父类，支持 ViewStub 延迟加载
 *
 */
abstract class BaseViewStubFragment : BaseAppFragment() {
    /**
     * ViewStub 对象
     */
    private var viewStub: ViewStub? = null
    /**
     * True once the stub has been inflated for the current view; a ViewStub removes itself on
     * inflate and cannot be inflated a second time.
     */
    private var inflated = false

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_base_view_stub, container, false)
        viewStub = view.findViewById(R.id.viewStub)
        // Throws if the shell layout has no view with the id viewStub.
        viewStub!!.layoutResource = getLayoutId()
        return view
    }

    override fun onResume() {
        super.onResume()
        if (viewStub != null && !inflated) {
            viewStub!!.inflate()
            afterStubInflated()
            inflated = true
        }
    }

    /**
     * ViewStub 实例化之后的回调方法
     */
    protected abstract fun afterStubInflated()

    final override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that the stub in a recreated view is inflated on its next resume.
        inflated = false
    }

    final override fun onDestroy() {
        super.onDestroy()
        inflated = false
    }

    /**
     * 空实现，视图在 afterStubInflated() 中初始化。
     */
    final override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * 空实现，参照 initViews()。
     */
    final override fun initData(savedInstanceState: Bundle?) {
    }
}
