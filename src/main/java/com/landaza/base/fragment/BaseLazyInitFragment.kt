/*
 * Keeps a flag marking the first onResume after each view creation; here it only picks which debug
 * message is logged, and onDestroyView re-arms it.
 */
package com.landaza.base.fragment

import android.util.Log
import com.landaza.util.AppConfig

abstract class BaseLazyInitFragment : BaseAppVCFragment() {
    /**
     * 是否是视图创建后的第一次 onResume
     */
    private var firstLazyInit = true

    private val logTag2 = javaClass.simpleName

    /**
     * Final, so every subclass logs under its own simple class name.
     */
    final override fun getLogName(): String = logTag2


    final override fun onDestroyView() {
        super.onDestroyView()
        firstLazyInit = true
    }

    override fun onResume() {
        super.onResume()
        if (firstLazyInit) {
            firstLazyInit = false
            if (AppConfig.debugEnabled) {
                Log.d(logTag2, "first time lazyInit onResume() call")
            }
        } else {
            if (AppConfig.debugEnabled) {
                Log.v(logTag2, "not first time not lazyInit onResume() call")
            }
        }
    }

}
