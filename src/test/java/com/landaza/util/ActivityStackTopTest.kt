package com.landaza.util

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dialogs and the visibility tracker ask the stack, fed by the application's lifecycle callbacks, for the top screen. */
@RunWith(RobolectricTestRunner::class)
class ActivityStackTopTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun register() {
        ActivityStackManager.activityStack.clear()
        app.registerActivityLifecycleCallbacks(ActivityStackManager.INSTANCE)
    }

    @After
    fun unregister() {
        app.unregisterActivityLifecycleCallbacks(ActivityStackManager.INSTANCE)
        ActivityStackManager.activityStack.clear()
    }

    private fun open() = Robolectric.buildActivity(Activity::class.java).create()

    @Test
    fun topFollowsCreationAndDestruction() {
        val stack = ActivityStackManager.INSTANCE
        assertNull(stack.topActivity)
        val home = open()
        val market = open()
        val trade = open()
        assertSame(trade.get(), stack.topActivity)

        // a screen closed below the top leaves the top alone
        market.destroy()
        assertSame(trade.get(), stack.topActivity)
        trade.destroy()
        assertSame(home.get(), stack.topActivity)
    }

    @Test
    fun topNonFinishingSkipsScreensOnTheirWayOut() {
        val stack = ActivityStackManager.INSTANCE
        val home = open()
        home.get().finish()
        // a lone screen is returned even while it finishes
        assertSame(home.get(), stack.topNonFinishingActivity)

        val detail = open()
        val dialogHost = open()
        dialogHost.get().finish()
        assertSame(detail.get(), stack.topNonFinishingActivity)
        detail.get().finish()
        assertNull(stack.topNonFinishingActivity)
    }
}
