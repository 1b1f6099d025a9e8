/*
 * Starts MainApp under Robolectric and checks what its start-up registers: the injected flag, the
 * application holder, the domain config provider, the silent re-login handler and the in-app
 * review handle.
 */
package com.landaza.portal

import app.config3.DomainConfigProvider
import app.domain.RefererConfig
import com.landaza.dexaccount.account.SilentReLoginManager
import com.landaza.mid.inapp_review.InAppReviewManager
import com.landaza.util.ApplicationHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.landaza.network.NetworkClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import relogin.SilentRelogin
import testsupport.TestProcess

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class MainAppStartTest {
    // the app's start-up fills these holders; later tests start from a plain Application
    @After
    fun forgetTheStartedApp() {
        TestProcess.reset()
        // Clearing the shared client keeps a client built for this app out of the next test.
        NetworkClient.instance = null
    }

    @Test
    fun appStartsAndRegistersWhatItStarts() {
        // The cast holds because @Config names MainApp as the application.
        val app = RuntimeEnvironment.getApplication() as MainApp
        assertTrue(app.injected)
        assertSame(app, ApplicationHolder.application)
        assertTrue(RefererConfig.provider is DomainConfigProvider)
        assertSame(SilentReLoginManager, SilentRelogin.handler)
        assertNotNull(InAppReviewManager.reviewHandle)
    }
}
