package systembar

import android.view.Window
import app.ui.window.WindowStyle

// The system bar helper under the name its caller imports; it hands on to [WindowStyle].

/** Changes the cutout mode on the current attributes without writing them back to the window. */
fun Window.setShortEdgesCutoutMode() = WindowStyle.setShortEdgesCutoutMode(this)
