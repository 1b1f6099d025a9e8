package statusbar

import android.view.View
import android.view.Window
import app.ui.window.WindowStyle

/** Status bar helpers; the colors hand on to [WindowStyle]. */
object StatusBarUtils {
    /** Sets the status bar color; a null [darkContent] picks the icon color from the bar's luminance. */
    @JvmStatic
    fun setStatusBarColor(window: Window, barColor: Int, darkContent: Boolean?) =
        WindowStyle.setStatusBarColor(window, barColor, darkContent)

    /** Gives the status bar dark icons, for a light bar; the other visibility flags stay. */
    @JvmStatic
    fun setLightStatusBar(window: Window) {
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
