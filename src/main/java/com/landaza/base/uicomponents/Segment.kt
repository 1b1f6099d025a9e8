/*
 * A base fragment that hands its lifecycle to a ComponentsConfig built from the subclass's
 * getDataComponentKeys. The base class's init hooks are sealed as no-ops, and getLayoutId returns
 * -1, so the view comes from ComponentsConfig.onCreateView. The config is created on first use,
 * normally in onCreate. It then receives onCreate, onCreateView, onViewCreated and onDestroyView;
 * the first three are wrapped in trace sections.
 */
package com.landaza.base.uicomponents

import android.os.Bundle
import android.os.Trace
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landaza.base.fragment.BaseAppFragment

/**
 * 面向业务的基类
 *
 * 使用时必须实现 getDataComponentKeys() 用于注入所需的 DataComponent
 */
abstract class Segment : BaseAppFragment() {
    private val layoutId: Int = -1
    val tagName = this::class.java.simpleName

    /**
     * This is lazy so that the abstract getDataComponentKeys is not called during construction,
     * before subclass fields are initialised.
     */
    private val lazyComponents = lazy { ComponentsConfig(this, getDataComponentKeys()) }

    /**
     * DataComponent 的 key
     */
    abstract fun getDataComponentKeys(): Set<ComponentsConfig.Component>

    override fun getLogName(): String {
        return tagName
    }

    final override fun onLazyInit() {
        //do nothing
    }

    final override fun onInitData() {
        //do nothing
    }

    final override fun getLayoutId(): Int {
        return layoutId
    }

    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        //do nothing
    }

    final override fun initData(savedInstanceState: Bundle?) {
        //do nothing
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Trace.beginSection("${this::class.java.simpleName} load DataComponents")
        lazyComponents.value.onCreate(savedInstanceState)
        Trace.endSection()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        Trace.beginSection("${this::class.java.simpleName} getView")
        // super.onCreateView is not called, so the returned view comes entirely from the
        // components.
        val view = lazyComponents.value.onCreateView(inflater, container, savedInstanceState)
        Trace.endSection()
        return view
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        lazyComponents.value.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Trace.beginSection("${this::class.java.simpleName} load UIComponents")
        lazyComponents.value.onViewCreated(view, savedInstanceState)
        Trace.endSection()
    }
}
