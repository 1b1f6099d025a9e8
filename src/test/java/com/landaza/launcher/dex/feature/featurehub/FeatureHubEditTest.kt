/*
 * Drives the feature hub's edit flow through the same lambda objects its edit grid is given, on
 * the view model the hub activity owns, and checks what was saved by opening the hub again. One
 * test removes, adds and moves shortcuts and then finishes editing. The other removes every
 * shortcut and expects finishing to be refused, with editing still on and the saved order
 * unchanged.
 */
package com.landaza.launcher.dex.feature.featurehub

import android.os.Looper
import androidx.compose.animation.core.k1_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.material.k5_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem.GRID
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem.PERPETUAL
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem.POINTS
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem.REFERRAL
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem.SHIELD
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem.SPOT
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import testsupport.withoutCrashes
import java.time.Duration

/** The feature hub's shortcuts edited (the edit grid's lambdas, as FeatureHubContent hands them) and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FeatureHubEditTest {
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * Fetches the view model through the activity's own ViewModelProvider, so it is the instance
     * the hub's screen already uses rather than a new one.
     */
    private fun FeatureHubActivity.hub() = ViewModelProvider(this)[FeatureHubViewModel::class.java]

    @Test
    fun removingAddingAndMovingShortcutsIsSavedAndShownOnTheNextOpening() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        // The main screen is built from the intent the splash started, so it starts as the app
        // would start it after the splash.
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the home header's menu
        fun openHub(): FeatureHubActivity {
            k1_2(main, 6).invoke()
            return Robolectric.buildActivity(FeatureHubActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        val vm = openHub().hub()
        assertEquals(listOf(PERPETUAL, SPOT, GRID, POINTS), vm.shortcuts.value)
        FeatureHubActionInvoker(vm, 0).invoke()
        PositionDialogLambda(vm, 10).invoke(PERPETUAL)
        TradeComponentCallback(vm, 5).invoke(SHIELD)
        TradeComponentCallback(vm, 5).invoke(REFERRAL)
        k5_2(vm, 5).invoke(0, 2)
        // Traced: [PERPETUAL, SPOT, GRID, POINTS] loses PERPETUAL, gains SHIELD and then REFERRAL
        // at the end, and the item at 0 moves to 2, giving [GRID, POINTS, SPOT, SHIELD, REFERRAL];
        // the edit list keeps eight slots, with the empty ones null.
        assertEquals(listOf(GRID, POINTS, SPOT, SHIELD, REFERRAL, null, null, null), vm.editingItems.value)
        o0_2(11, vm, mutableStateOf(false)).invoke()
        assertEquals(false, vm.editMode.value)

        // A newly opened hub reads the saved order, so this shows the edit was stored and not just
        // held by the old view model.
        assertEquals(listOf(GRID, POINTS, SPOT, SHIELD, REFERRAL), openHub().hub().shortcuts.value)
    }

    @Test
    fun doneWithEveryShortcutRemovedSavesNothingAndKeepsEditing() {
        val vm = node.open(FeatureHubActivity::class.java).hub()
        FeatureHubActionInvoker(vm, 0).invoke()
        for (item in listOf(PERPETUAL, SPOT, GRID, POINTS)) PositionDialogLambda(vm, 10).invoke(item)
        val editing = mutableStateOf(false)
        o0_2(11, vm, editing).invoke()
        assertTrue(editing.value)
        assertEquals(listOf(PERPETUAL, SPOT, GRID, POINTS), node.open(FeatureHubActivity::class.java).hub().shortcuts.value)
    }
}
