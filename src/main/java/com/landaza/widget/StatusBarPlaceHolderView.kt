/*
 * Sets its own height from a value taken from the incoming WindowInsets. That value is cached in a
 * companion field shared by every instance, so later instances reuse it.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.view.z0_2

/**
 * Status bar height placeholder view.
 */
class StatusBarPlaceHolderView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    companion object {
        internal var statusBarHeight = 0
    }

    /**
     * 从 WindowInsets 中取得状态栏高度（缓存在静态变量中）并设为自身高度。
     */
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        return insets?.let {
            val compat = z0_2.h(null, it)
            // Only a non-positive cached value is replaced, so the first positive reading is kept
            // for all instances.
            if (statusBarHeight <= 0) {
                statusBarHeight = compat.d()
            }
            if (statusBarHeight > 0) {
                layoutParams.height = statusBarHeight
                // Reassigning layoutParams requests a new layout with the updated height.
                layoutParams = layoutParams
            } else {
                // 高度尚未可知时等待后续的 insets 回调
                setOnApplyWindowInsetsListener(StatusBarInsetsListener(this))
            }
            compat.g()
        }
    }
}
