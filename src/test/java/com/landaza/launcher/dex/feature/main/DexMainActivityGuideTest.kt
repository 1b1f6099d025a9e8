/*
 * Starts the app the way it really starts, splash and then main screen, and acts as
 * TradeContainerFragment would. It sets the guide gate's active guide and navigator, asks the main
 * screen to show one guide step over its trade tab, and checks that the overlay appears and that
 * Back closes it. The gate's state is static, so the teardown clears it along with the started
 * activities, the sockets and the main screen's initialized flag, keeping later tests from
 * inheriting them.
 */
package com.landaza.launcher.dex.feature.main

import android.os.Looper
import android.view.ViewGroup
import com.landaza.common.R
import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.launcher.dex.widget.FeatureGuideOverlay
import com.landaza.network.NetworkClient
import com.landaza.portal.MainApp
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.TestProcess
import java.time.Duration

/** The main screen as the host of a screen's feature guide (TradeContainerFragment's sub-tab guide). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class DexMainActivityGuideTest {
    @Before
    fun useItsApplication() = TestProcess.useRunningApplication()

    @After
    fun forgetTheStartedApp() {
        TestProcess.endActivities()
        TestProcess.closeSockets()
        DexFeatureGuideGate.activeGuide.value = null
        DexFeatureGuideGate.guideNavigator = null
        TestProcess.reset()
        NetworkClient.instance = null
        DexMainActivity.initialized = false
    }

    @Test
    fun tradeGuideShowsOverTheMainScreenAndBackClosesIt() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        var closed = 0
        // As TradeContainerFragment claims the slot and shows its guide through its host.
        DexFeatureGuideGate.activeGuide.value = DexFeatureGuideGate.Guide.Trade
        // The navigator is the main screen's dismiss, reached through its FeatureGuideListener
        // type; the cast is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        DexFeatureGuideGate.guideNavigator = (main as app.guide.FeatureGuideListener)::dismiss as kotlin.jvm.internal.FunctionReferenceImpl
        val step = FeatureGuideOverlay.GuideStep(
            R.string.trade_guide_switch_markets_title, R.string.trade_guide_switch_markets_body,
            300, FeatureGuideOverlay.CardPlacement.BelowStart, 4, 4,
        )
        main.showGuide(main.binding!!.trade, step, null) { closed++ }
        shadowOf(Looper.getMainLooper()).idle()

        val root = main.binding!!.root as ViewGroup
        // The overlay is added as a direct child of the binding's root, and exactly one must be
        // there.
        val overlay = (0 until root.childCount).map(root::getChildAt).filterIsInstance<FeatureGuideOverlay>().single()
        assertTrue(overlay.isShowing)
        // the guide's card is built on the overlay
        assertNotNull(overlay.blurContainer)
        // While the guide shows, the screen's back callback is enabled, so Back goes to the guide.
        assertTrue(main.backCallback.isEnabled)

        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(overlay.isShowing)
        // Back closed the overlay and ran the close callback exactly once.
        assertEquals(1, closed)
        assertNull(DexFeatureGuideGate.activeGuide.value)
        // Back reaches the screen again
        assertFalse(main.backCallback.isEnabled)
    }
}
