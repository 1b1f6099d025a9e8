package systembar

import android.view.Window
import app.ui.window.WindowStyle

// System bar helpers under the names these callers import; each hands on to [WindowStyle].

/** Sets the status bar color; a null [darkContent] picks the icon color from the bar's luminance. */
fun setStatusBarColor(window: Window, barColor: Int, darkContent: Boolean?) =
    WindowStyle.setStatusBarColor(window, barColor, darkContent)

/** Sets the short-edges cutout mode and applies the attributes to the window. */
fun applyShortEdgesCutoutMode(window: Window) = WindowStyle.applyShortEdgesCutoutMode(window)

/** Changes the cutout mode on the current attributes without writing them back to the window. */
fun Window.setShortEdgesCutoutMode() = WindowStyle.setShortEdgesCutoutMode(this)
