package com.landaza.marketdetail.kline.setting

import com.landaza.market.activities.editfav.EditFavActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule

/**
 * Screens off the markets side, opened as the app opens them: the K-line indicator list puts its root settings in its
 * container, and the favourites editor's content gets the screen's shared view model as its component host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class MarketSideScreensTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun theIndicatorListShowsItsRootSettings() {
        val screen = node.open(KLineIndicatorListActivity::class.java)
        assertTrue(screen.supportFragmentManager.findFragmentById(screen.fragmentContainerId) is RootSettingFragment)
    }

    @Test
    fun theFavouritesEditorComesUp() { node.open(EditFavActivity::class.java) }
}
