/*
 * Checks the home tab's banners and announcements as fetched from the exchange server. The test
 * first puts three banners and two announcements on the server, then starts the app through the
 * splash and main screen. Because the HTTP answers arrive on other threads, it waits with
 * node.settle and only then compares the home view model's banners and the announcements state. A
 * banner without an image is dropped, an empty link comes through as null, and announcements are
 * listed newest first. A third announcement then checks that the pull-to-refresh action fetches
 * the list again.
 */
package com.landaza.launcher.dex.feature.main.home

import android.os.Looper
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.ui.components.pullrefresh.PullRefreshState
import exchangeserver.HomeBanner
import org.junit.Assert.assertEquals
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

/** The home tab's banners and announcements, as the exchange servers' replacement publishes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class HomeContentTest {
    /**
     * The server whose exchange object holds the banners and announcements served to the app.
     */
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * Advances the main looper's clock by two seconds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun homeShowsTheServersBannersAndNewestAnnouncementsAndRefreshes() = withoutCrashes {
        val exchange = node.server.exchange
        // The arguments are id, image URL, link and description, in the same order as the row
        // string asserted below.
        exchange.homeBanners += HomeBanner(1, "https://cdn.example/a.png", "https://www.primary.example/en/points", "Points season")
        // a banner with no image is left out by the app
        exchange.homeBanners += HomeBanner(2, null, "https://www.primary.example/en/x", "No image")
        // Its empty link is read back as null in the row string ("3 … null Grid bots").
        exchange.homeBanners += HomeBanner(3, "https://cdn.example/c.png", "", "Grid bots")
        // Only the category (first argument) and the title (second argument) are asserted below.
        exchange.announce("NEW_LISTING", "BNB listed", "Spot", "BNBUSDT opens")
        exchange.announce("UPDATES", "App 2.1", null, "Faster charts")

        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        // single() fails the test unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The announcements' state, found through the service locator; its data list is what both
        // the first fetch and the refresh are checked against.
        val announcements = app.progress.ServiceLocator.findImplementation()!!.state
        // the requests answer on the http client's own threads
        node.settle { home.homeViewModel.banners.value.isNotEmpty() && announcements.value.data.isNotEmpty() }
        assertEquals(listOf("1 https://cdn.example/a.png https://www.primary.example/en/points Points season", "3 https://cdn.example/c.png null Grid bots"),
            home.homeViewModel.banners.value.map { "${it.id} ${it.image} ${it.link} ${it.description}" })
        // UPDATES was announced after NEW_LISTING and comes first, so the newest announcement
        // leads.
        assertEquals(listOf("UPDATES App 2.1", "NEW_LISTING BNB listed"), announcements.value.data.map { "${it.category} ${it.title}" })

        // the pull-to-refresh control's action after one more is published
        exchange.announce("ACTIVITY", "Trading contest", "Win", "Top traders")
        // Calls the refresh action directly, with a not-refreshing pull state and an empty
        // callback, as the pull-to-refresh control would.
        RefreshAction(PullRefreshState(false), home.homeViewModel) {}.invoke()
        node.settle { announcements.value.data.size == 3 }
        // The contest, announced last, now heads the list ahead of the two older announcements.
        assertEquals(listOf("Trading contest", "App 2.1", "BNB listed"), announcements.value.data.map { it.title })
    }
}
