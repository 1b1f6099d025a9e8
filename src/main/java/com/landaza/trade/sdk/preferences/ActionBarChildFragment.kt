/*
 * Base for fragments that take no layout resource and need no data setup; only initViews stays
 * open for subclasses.
 */
package com.landaza.trade.sdk.preferences

import android.os.Bundle
import android.view.View
import com.landaza.base.fragment.BaseAppFragment

abstract class ActionBarChildFragment : BaseAppFragment() {
    final override fun getLogName(): String = this::class.java.simpleName

    /**
     * 不定义布局
     */
    final override fun getLayoutId(): Int = 0
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {}
    final override fun initData(savedInstanceState: Bundle?) {}
}
