/*
 * Drives the DEX main screen in Robolectric from the splash onward, against the exchange server
 * the rule runs, through its first-launch and later-launch behaviour. start builds the splash,
 * hands the intent it started to DexMainActivity, and idles the main looper for five seconds so
 * start-up dialogs and requests can settle. Login state, stored credentials, the popup slot and
 * the launch count live in the process and survive a second start within one test. That is why the
 * first test can assert count 1 and then 2, and why the @After puts that state back.
 */
package com.landaza.launcher.dex.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.launcher.R
import com.landaza.launcher.dex.feature.main.welcome.DexWelcomeDialog
import com.landaza.launcher.dex.splash.DexDisclaimerDialog
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.launcher.dialogs.UpgradeDialog
import com.landaza.mid.inapp_review.ReviewStore
import com.landaza.portal.MainApp
import com.landaza.util.PopupExclusionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import testsupport.ExchangeNodeRule
import testsupport.TestProcess
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigInteger
import java.time.Duration
import testsupport.settleRounds

/** The main screen's start: the disclaimer and welcome a new user sees once, the update the server offers, the launch count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class DexMainShellTest {
    /**
     * The server the app talks to; setting its latestVersion fields decides the update offered at
     * a later start.
     */
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * Runs after each test so a logged-in session or a held popup slot does not leak into the next
     * one.
     */
    @After
    fun logOutAndFreeThePopupSlot() {
        SessionStateHolder.mutableState.value = LoginState(false)
        // Overwrites the stored token and user id written by a login during the test.
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        PopupExclusionManager.clear()
    }

    /**
     * Advances the main looper's clock by the given seconds, running every post due in that span
     * (one second by default).
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun start(): DexMainActivity {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        // The splash's started intent is reused so the main screen gets whatever extras the
        // splash's routing put on it.
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle(5)
        return main
    }

    /**
     * Null when no fragment with that tag is attached, which the asserts use to mean the dialog is
     * not shown.
     */
    private fun DexMainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun aNewUserAgreesSeesTheWelcomeOnceAndTheNextStartShowsTheTabLeftAndTheOfferedUpdate() = withoutCrashes {
        TestProcess.runStartupProvider()
        val main = start()
        // The first start counts as launch 1; the second start below must read 2.
        assertEquals(1, ReviewStore.getStore().decodeInt("launch_count"))
        (main.dialog("DisclaimerDialog") as DexDisclaimerDialog).requireDialog().findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertTrue(StorageManager.getInstance().kvStore.getBoolean("disclaimer_agreed", false))
        // the welcome's two pages: Continue, then Done opens the trade tab
        val welcome = main.dialog("DexWelcomeDialog") as DexWelcomeDialog
        welcome.binding.secondButton.performClick()
        idle()
        // currentPage counts from 0, so 1 after the first tap means the second page, where the
        // same button becomes Done.
        assertEquals(1, welcome.currentPage)
        welcome.binding.secondButton.performClick()
        idle()
        // The second tap closes the welcome and leaves the trade tab selected.
        assertNull(main.dialog("DexWelcomeDialog"))
        assertTrue(main.binding!!.trade.isSelected)

        // the next start, logged in, with a newer build on the server
        node.server.latestVersionCode = 20002
        node.server.latestVersionName = "2.1.0"
        // Each '#' in the notes is shown as a line break: "Faster charts#Fixes" is asserted as
        // "Faster charts\nFixes".
        node.server.latestVersionNotes = "Faster charts#Fixes"
        // a login while the screen is up opens the trade tab; then the user leaves for the markets tab
        main.binding!!.markets.performClick()
        // The key pair comes from a fixed number, so the wallet address is the same on every run;
        // if the login is not done at once, settleRounds gets 300 rounds, each idling the looper
        // one second.
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_3333L))) { done -> if (!done()) settleRounds(300, done) { idle() } }
        // The switch to the trade tab follows the login result asynchronously, so it is waited for
        // before the assert.
        settleRounds(100, { main.binding!!.trade.isSelected }) { idle() }
        assertTrue(main.binding!!.trade.isSelected)
        // Tapped after the login so the tab stored as the last one left is markets, which the next
        // start must restore.
        main.binding!!.markets.performClick()
        // Ends the activities in the process, then starts again to act as a second launch.
        TestProcess.endActivities()
        idle()
        val again = start()
        // the next start shows the tab the user left
        assertTrue(again.binding!!.markets.isSelected)
        assertEquals(2, ReviewStore.getStore().decodeInt("launch_count"))
        assertNull(again.dialog("DisclaimerDialog"))
        assertNull(again.dialog("DexWelcomeDialog"))
        // The update dialog appears only after the version check answers, and it is found by type
        // because no tag is asserted for it.
        settleRounds(100, { again.supportFragmentManager.fragments.any { it is UpgradeDialog } }) { idle() }
        val upgrade = again.supportFragmentManager.fragments.filterIsInstance<UpgradeDialog>().single()
        assertEquals("2.1.0", upgrade.requireView().findViewById<TextView>(R.id.updateTitleTv).text.toString())
        assertEquals("Faster charts\nFixes", upgrade.requireView().findViewById<TextView>(R.id.updateContentTv).text.toString())
        // Upgrade opens the build's download link (the website build) and closes the dialog
        upgrade.requireView().findViewById<View>(R.id.app_update_tv).performClick()
        idle()
        // The link is the server's base URL plus "/download/app-" and the version name plus
        // ".apk", opened as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW to Uri.parse(node.server.baseUrl + "/download/app-2.1.0.apk"),
            shadowOf(again).nextStartedActivity.let { it.action to it.data })
        assertTrue(again.supportFragmentManager.fragments.none { it is UpgradeDialog })
    }

    @Test
    fun decliningTheDisclaimerEndsTheScreen() {
        // A fresh start with no agreement stored, so the disclaimer is shown again.
        val main = start()
        (main.dialog("DisclaimerDialog") as DexDisclaimerDialog).requireDialog().findViewById<View>(R.id.btnNo).performClick()
        idle()
        // Declining finishes the activity, stores no agreement and never reaches the welcome.
        assertTrue(main.isFinishing)
        assertFalse(StorageManager.getInstance().kvStore.getBoolean("disclaimer_agreed", false))
        assertNull(main.dialog("DexWelcomeDialog"))
    }
}
