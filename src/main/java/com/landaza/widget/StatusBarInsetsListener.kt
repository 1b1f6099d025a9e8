/*
 * Sizes a placeholder view to the status bar height, taken from the window's top inset and cached
 * in the statusBarHeight shared through StatusBarPlaceHolderView.
 */
package com.landaza.widget

import android.view.View
import android.view.WindowInsets

class StatusBarInsetsListener(
    private val holder: StatusBarPlaceHolderView,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // Insets are read only while no positive height is cached, so the first positive value is
        // kept for later calls.
        if (StatusBarPlaceHolderView.statusBarHeight <= 0) {
            StatusBarPlaceHolderView.statusBarHeight = insets!!.systemWindowInsetTop
        }
        return insets!!.also { _ ->
            if (StatusBarPlaceHolderView.statusBarHeight > 0) {
                holder.layoutParams = holder.layoutParams.apply {
                    height = StatusBarPlaceHolderView.statusBarHeight
                }
            }
        }
    }
}
