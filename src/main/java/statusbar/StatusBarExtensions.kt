package statusbar

import android.view.Window
import app.ui.window.WindowStyle

// Window helpers under the names these callers import; each hands on to [WindowStyle].

fun Window.setStatusBarColor(barColor: Int, darkContent: Boolean?) =
    WindowStyle.setStatusBarColor(this, barColor, darkContent)

fun Window.applyShortEdgesCutoutMode() = WindowStyle.applyShortEdgesCutoutMode(this)
