package app.ui.window

import android.app.Activity
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens colour the system bars; the icons turn dark over a light bar unless the screen says otherwise, and each bar keeps the other's flags. */
@RunWith(RobolectricTestRunner::class)
class SystemBarContrastTest {
    private fun flag(window: android.view.Window, bit: Int) = window.decorView.systemUiVisibility and bit != 0

    @Test
    fun iconContrastFollowsTheBarsLuminanceUnlessGivenAndLeavesTheOtherBarAlone() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        WindowStyle.setNavigationBarColor(window, Color.WHITE, null)
        WindowStyle.setStatusBarColor(window, Color.WHITE, null)
        assertEquals(Color.WHITE, window.statusBarColor)
        assertEquals(true, flag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))

        WindowStyle.setStatusBarColor(window, Color.BLACK, null)
        assertEquals(false, flag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
        assertEquals(true, flag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR))
        // an explicit choice wins over the colour
        WindowStyle.setStatusBarColor(window, Color.BLACK, true)
        assertEquals(true, flag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
        WindowStyle.setNavigationBarColor(window, Color.WHITE, false)
        assertEquals(false, flag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR))
        assertEquals(true, flag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
    }
}
