/*
 * Drives the futures history screen end to end under Robolectric, against the exchange that
 * ExchangeNodeRule provides. FuturesTradePage seeds the user's orders. A click on the trade page's
 * footer history icon starts FutureHistoryActivity, and each test selects a ViewPager2 page by
 * tag. settle then waits until that page's LoadMoreAdapter holds rows. Two tests take the
 * exchange's lock on another thread, so that a load-more request stalls while a new range is set.
 * Each test closes the page in finally and requires that no crashes were recorded.
 */
package com.landaza.futures.history

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.loadmore.LoadMoreAdapter
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import com.landaza.futures.common.bean.FutureHistoryTransactionItemBean
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.openorder.UmHistoryOpenOrderFragment
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.portal.MainApp
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The futures history, opened from the Trade tab's footer: each page lists the user's records from the server (open
 * orders, order history, position history, trades, transactions), a closed position's row opens its detail, and a time
 * range that ends before it starts is refused with its message; a range set while more positions or trades load lists
 * that range, and the open-orders page, made anew as the screen turns, lists an order placed elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FutureHistoryPagesTest {
    /**
     * Gives each test its exchange through node.server.exchange.
     */
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * Walks the view tree depth first and returns every RecyclerView in it, the view itself first,
     * so that a list nested in other layouts is still found.
     */
    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eachPageListsTheUsersRecords() {
        val ex = node.server.exchange
        // Places four orders for the user. The two limit orders stay open. The BTCUSDT market buy
        // and sell of 0.02 open and then close one position.
        val trade = FuturesTradePage(node, "3000") { u ->
            ex.placeFutures(u, "BTCUSDT", "BUY", "LIMIT", "59000", "0.01", "GTC", null, false, null)
            ex.placeFutures(u, "ETHUSDT", "SELL", "LIMIT", "3100", "0.1", "GTC", null, false, null)
            ex.placeFutures(u, "BTCUSDT", "BUY", "MARKET", null, "0.02", null, null, false, null)
            ex.placeFutures(u, "BTCUSDT", "SELL", "MARKET", null, "0.02", null, null, false, null)
        }
        try {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The footer's root view exists only once the page has settled, so the click waits for
            // it.
            trade.settle { trade.page.createFooterComponent().rootView != null }
            trade.page.createFooterComponent().rootView!!.findViewById<View>(com.landaza.futures.common.R.id.ivHistory).performClick()
            // The click only queues an intent; the test builds the activity from that intent
            // itself.
            trade.settle { app.peekNextStartedActivity() != null }
            val history = Robolectric.buildActivity(FutureHistoryActivity::class.java, app.nextStartedActivity).setup().get()
            // Clears earlier toasts, so the range check below sees only its own.
            ShadowToast.reset()
            // Page positions come from the tab list's tags, so the pages are picked by tag and not
            // by a fixed index.
            val tags = WindowStyleUtils.getTabItems(false).map { it.tag }
            // Shows the page for tag without animation. It then waits until the last resumed
            // fragment has a list with a LoadMoreAdapter that holds items, and returns that
            // fragment with those items.
            fun page(tag: String): Pair<androidx.fragment.app.Fragment, List<Any?>> {
                history.findViewById<ViewPager2>(com.landaza.futures.R.id.vp_future_history).setCurrentItem(tags.indexOf(tag), false)
                var items: List<Any?> = emptyList()
                var shown: androidx.fragment.app.Fragment? = null
                trade.settle {
                    shown = history.supportFragmentManager.fragments.lastOrNull { it.isResumed }
                    items = shown?.view?.let { v -> lists(v).firstNotNullOfOrNull { (it.adapter as? LoadMoreAdapter<*>)?.items } }.orEmpty()
                    items.isNotEmpty()
                }
                return shown!! to items
            }
            // Only the two limit orders are still open, because the market orders filled.
            assertEquals(2, page("OPEN_ORDER").second.size)
            val (orderPage, orders) = page("ORDER_HISTORY")
            // All four placed orders appear in order history, including the filled ones.
            assertEquals(4, orders.filterIsInstance<FutureHistoryOrderHistoryItemBean>().size)
            // a time range ending before it starts (the filter's range listener): refused with its message
            val now = System.currentTimeMillis()
            (orderPage as FutureBaseOrderHistoryFragment).setRange(now, now - 2 * 86_400_000L)
            // The refusal arrives as a toast, so the check waits until one is shown.
            trade.settle { ShadowToast.getLatestToast() != null }
            assertEquals(history.getString(com.landaza.common.R.string.start_time_should_be_earlier_than_end_time), ShadowToast.getTextOfLatestToast())
            // Closing the position records a realized PnL entry. Other balance types on the page
            // are filtered out, and exactly one REALIZED_PNL entry must remain.
            assertEquals(listOf("REALIZED_PNL"), page("TRANSACTION").second.filterIsInstance<FutureHistoryTransactionItemBean>()
                .map { it.balancetype }.filter { it == "REALIZED_PNL" })
            // There is one trade each for the market buy and the market sell.
            assertEquals(2, page("TRADE").second.size)
            val (positions, closed) = page("POSITION_HISTORY")
            // The buy and sell close one BTCUSDT position, which is the page's only history row.
            assertEquals(listOf("BTCUSDT"), closed.filterIsInstance<PositionHistoryItemBean>().map { it.symbol })
            // the closed position's row opens its detail
            val list = lists(positions.requireView()).first()
            // The list is sized and laid out by hand, so that its first row exists as a child that
            // the clicks below can reach.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 4000)
            // its share opens the card with the closed position
            list.getChildAt(0).findViewById<View>(com.landaza.futures.R.id.iv_share).performClick()
            // The card opens as a child fragment of the page; the wait lasts until its view
            // exists, so its binding can be read.
            trade.settle { positions.childFragmentManager.fragments.any { it is PositionShareFragment && it.view != null } }
            val card = positions.childFragmentManager.fragments.filterIsInstance<PositionShareFragment>().first()
            assertEquals("BTCUSDT", card.binding.txtName.text.toString())
            // dismissNow removes the card at once, before the row is clicked.
            card.dismissNow()
            // A click on the row itself, not on its share icon, starts the detail activity.
            list.getChildAt(0).performClick()
            trade.settle { app.peekNextStartedActivity() != null }
            val detail = Robolectric.buildActivity(PositionHistoryDetailActivity::class.java, app.nextStartedActivity).setup().get()
            trade.settle { detail.lifecycle.currentState == Lifecycle.State.RESUMED }
            assertEquals(Lifecycle.State.RESUMED, detail.lifecycle.currentState)
            // Any crash that FuturesTradePage recorded during the run fails the test here.
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            // Closing in finally releases the page even when an assertion fails.
            trade.close()
        }
    }

    /** The history opened from the trade page's footer (as [eachPageListsTheUsersRecords] opens it) on the page [tag]. */
    private fun openHistory(trade: FuturesTradePage, tag: String): ActivityController<FutureHistoryActivity> {
        // Takes the same steps as the first test. The page is selected right after setup, so
        // callers still have to wait for its rows.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        trade.settle { trade.page.createFooterComponent().rootView != null }
        trade.page.createFooterComponent().rootView!!.findViewById<View>(com.landaza.futures.common.R.id.ivHistory).performClick()
        trade.settle { app.peekNextStartedActivity() != null }
        return Robolectric.buildActivity(FutureHistoryActivity::class.java, app.nextStartedActivity).setup().also {
            it.get().findViewById<ViewPager2>(com.landaza.futures.R.id.vp_future_history).setCurrentItem(WindowStyleUtils.getTabItems(false).map { t -> t.tag }.indexOf(tag), false)
        }
    }

    /**
     * Picks the first resumed fragment of type F, then the items of type T in its first list that
     * has a LoadMoreAdapter. If no such fragment exists, the result is null with an empty list, so
     * settle conditions can poll it before the page is ready.
     */
    private inline fun <reified F : androidx.fragment.app.Fragment, reified T> FutureHistoryActivity.rows(): Pair<F?, List<T>> =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }.let { f ->
            f to f?.view?.let { v -> lists(v).firstNotNullOfOrNull { it.adapter as? LoadMoreAdapter<*> } }?.items.orEmpty().filterIsInstance<T>()
        }

    @Test
    fun aNewRangeSetWhileMoreRowsLoadListsTheNewRange() {
        val ex = node.server.exchange
        val trade = FuturesTradePage(node, "3000") { u ->
            ex.placeFutures(u, "BTCUSDT", "BUY", "MARKET", null, "0.02", null, null, false, null)
            ex.placeFutures(u, "BTCUSDT", "SELL", "MARKET", null, "0.02", null, null, false, null)
        }
        try {
            val history = openHistory(trade, "POSITION_HISTORY").get()
            // These are lambdas, so each poll looks up the current fragment and rows again.
            val rows = { history.rows<PositionHistoryFragment, PositionHistoryItemBean>().second.map { it.symbol } }
            val page = { history.rows<PositionHistoryFragment, PositionHistoryItemBean>().first!! }
            val layout = { page().requireView().findViewById<BNCRefreshLayout>(com.landaza.futures.R.id.ptr_refresh_layout) }
            // Waits for the first load to end, when the one closed position is listed and the
            // refresh layout is idle.
            trade.settle { rows() == listOf("BTCUSDT") && layout().state == RefreshState.None }
            // the next rows asked for (the list's load-more listener: loadPage(true)) while the server is busy; meanwhile a
            // range with no closed position is set: the refresh it starts lists that range
            val busy = CountDownLatch(1)
            val held = CountDownLatch(1)
            // Takes the exchange's lock on another thread. held.await returns once the lock is
            // taken. busy lets it go, or the thread gives up after two minutes.
            Thread { synchronized(ex) { held.countDown(); busy.await(2, TimeUnit.MINUTES) } }.start()
            held.await()
            // Asks for the next page while the lock is still held.
            page().loadPage(true)
            val now = System.currentTimeMillis()
            // The range runs from 30 to 20 days back, before either order, so no closed position
            // falls inside it.
            page().setRange(now - 30 * 86_400_000L, now - 20 * 86_400_000L)
            // Setting the range starts a refresh while the load-more request is still pending.
            trade.settle { layout().state == RefreshState.Refreshing }
            // Releases the lock, so both requests can be answered.
            busy.countDown()
            trade.settle { !page().historyLoader!!.loading }
            // Once the loader is idle, the list must show the new range's empty result and not
            // rows from the earlier page.
            assertEquals(emptyList<String>(), rows())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }

    @Test
    fun aNewRangeSetWhileMoreTradesLoadListsTheNewRange() {
        val ex = node.server.exchange
        val trade = FuturesTradePage(node, "3000") { u ->
            ex.placeFutures(u, "BTCUSDT", "BUY", "MARKET", null, "0.02", null, null, false, null)
            ex.placeFutures(u, "BTCUSDT", "SELL", "MARKET", null, "0.02", null, null, false, null)
        }
        try {
            val history = openHistory(trade, "TRADE").get()
            val rows = { history.rows<FutureHistoryByTypeFragment, FutureHistoryTradeItemBean>().second.size }
            val page = { history.rows<FutureHistoryByTypeFragment, FutureHistoryTradeItemBean>().first!! }
            val layout = { page().viewBinding!!.refreshLayout }
            // As in the position test, the first load must list both trades and the refresh must
            // end before the lock is taken.
            trade.settle { rows() == 2 && layout().state == RefreshState.None }
            // as in aNewRangeSetWhileMoreRowsLoadListsTheNewRange: the next trades asked for (the list's load-more
            // listener: loadHistoryPage(true)) while the server is busy, then a range with no trade is set
            val busy = CountDownLatch(1)
            val held = CountDownLatch(1)
            Thread { synchronized(ex) { held.countDown(); busy.await(2, TimeUnit.MINUTES) } }.start()
            held.await()
            // The trades page asks for more through loadHistoryPage, and the presenter's loading
            // flag tracks it.
            page().loadHistoryPage(true)
            val now = System.currentTimeMillis()
            page().setRange(now - 30 * 86_400_000L, now - 20 * 86_400_000L)
            trade.settle { layout().state == RefreshState.Refreshing }
            busy.countDown()
            trade.settle { !page().presenter!!.loading }
            // No trade falls in the new range, so the list must end up empty.
            assertEquals(0, rows())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }

    @Test
    fun theTurnedOpenOrdersPageListsAnOrderPlacedElsewhere() {
        val ex = node.server.exchange
        // The user has one open ETHUSDT limit sell.
        val trade = FuturesTradePage(node, "3000") { u -> ex.placeFutures(u, "ETHUSDT", "SELL", "LIMIT", "3100", "0.1", "GTC", null, false, null) }
        try {
            val screen = openHistory(trade, "OPEN_ORDER")
            val orders = { screen.get().rows<UmHistoryOpenOrderFragment, FutureHistoryOpenOrderItemBean>() }
            trade.settle { orders().second.size == 1 }
            // the screen turned (made anew over the account's orders already loaded)
            val first = orders().first
            // recreate destroys the activity and builds it again, as a turn of the screen does,
            // which makes a new open-orders fragment.
            screen.recreate()
            // Waits until a fragment other than the first is resumed, all of its counterparty's
            // keyed disposables are disposed, and it lists the one order again.
            trade.settle { orders().first.let { it != null && it !== first && it.counterparty!!.keyedDisposables.values.all { d -> d.isDisposed } } &&
                orders().second.size == 1 }
            // an order placed from another device: the stream's news reaches the account's open orders, and the page lists it
            synchronized(ex) { ex.placeFutures(trade.user, "ETHUSDT", "BUY", "LIMIT", "2900", "0.2", "GTC", null, false, null) }
            trade.settle { orders().second.size == 2 }
            // Both orders are listed, matched by side and price, in any order.
            assertEquals(setOf("SELL 3100", "BUY 2900"), orders().second.map { "${it.side} ${it.price}" }.toSet())
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }
}
