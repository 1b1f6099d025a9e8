package systemui

import android.view.Window
import app.ui.window.WindowStyle

// Window helpers under the names these callers import; each hands on to [WindowStyle].

fun Window.applyShortEdgesCutoutMode() = WindowStyle.applyShortEdgesCutoutMode(this)

fun Window.setNavigationBarColor(barColor: Int, darkContent: Boolean?) =
    WindowStyle.setNavigationBarColor(this, barColor, darkContent)

fun Window.setStatusBarColor(barColor: Int, darkContent: Boolean?) =
    WindowStyle.setStatusBarColor(this, barColor, darkContent)

fun Window.setFullscreen() = WindowStyle.setFullscreen(this)

fun Window.setLightNavigationBar(isLight: Boolean) = WindowStyle.setLightNavigationBar(this, isLight)
