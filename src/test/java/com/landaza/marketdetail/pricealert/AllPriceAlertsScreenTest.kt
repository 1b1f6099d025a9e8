/*
 * Launches the all-price-alerts activity under Robolectric, using the app class and with the
 * exchange node rule around the test, and checks that setup brings it to the resumed state.
 */
package com.landaza.marketdetail.pricealert

import androidx.lifecycle.Lifecycle
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule

/** The all-alerts screen composes its list (its content reads the context's strings) and comes up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class AllPriceAlertsScreenTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun theAlertsScreenComesUp() {
        val screen = Robolectric.buildActivity(AllPriceAlertsActivity::class.java).setup()
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        // Runs the rest of the lifecycle so the activity is destroyed inside the test instead of
        // being left resumed afterwards.
        screen.pause().stop().destroy()
    }
}
