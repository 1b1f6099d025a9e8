package insets

import android.view.ViewGroup
import android.view.Window
import ui.edgetoedge.EdgeToEdgeUtils

/** Lays this window out under the navigation bar: the same as [EdgeToEdgeUtils.enableEdgeToEdge]. */
fun Window.applyEdgeToEdge() = EdgeToEdgeUtils.enableEdgeToEdge(this)

/** Adds the navigation bar's height to this view's bottom padding: the same as [EdgeToEdgeUtils.applyBottomInsets]. */
fun ViewGroup.applyBottomInsetPadding() = EdgeToEdgeUtils.applyBottomInsets(this)
