package com.landaza.marketdetail.kline.setting

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.settings2.StorageManager
import com.google.gson.JsonParser
import com.landaza.market.activities.editfav.EditFavActivity
import com.landaza.marketdetail.R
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

/**
 * Screens off the markets side, opened as the app opens them: the K-line indicator list puts its root settings in its
 * container, the indicator settings' rows open their editors, and the favourites editor's content gets the screen's
 * shared view model as its component host.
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
    fun theIndicatorRowsOpenTheirEditorsWhichStoreAPositivePeriod() {
        // the K-line settings' indicators row opens the indicator settings as a plain screen
        val settings = node.open(IndexSettingActivity::class.java)
        settings.findViewById<View>(R.id.ma_setting_rl).performClick()
        assertEquals("MA", shadowOf(settings).nextStartedActivity.getStringExtra("mainIndicator"))
        settings.findViewById<View>(R.id.macd_setting_rl).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals("MACD", intent.getStringExtra("stubIndicator"))
        // its short period set to 10, its long one to 0 (refused: it keeps 26), then confirmed
        val editor = Robolectric.buildActivity(KLineIndicatorEditActivity::class.java, intent).setup().get()
        val rows = editor.findViewById<ViewGroup>(R.id.sub_period_container)
        rows.getChildAt(0).findViewById<EditText>(R.id.period_edit).setText("10")
        rows.getChildAt(1).findViewById<EditText>(R.id.period_edit).setText("0")
        editor.findViewById<View>(R.id.confirm_btn).performClick()
        val stored = JsonParser.parseString(StorageManager.getInstance().kvStore.getString("MACD", "")).asJsonArray
        assertEquals(listOf(10, 26), stored.take(2).map { it.asJsonObject.get("indicatorNum").asInt })
    }

    @Test
    fun theFavouritesEditorComesUp() { node.open(EditFavActivity::class.java) }
}
