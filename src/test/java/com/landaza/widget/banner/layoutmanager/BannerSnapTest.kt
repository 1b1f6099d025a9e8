package com.landaza.widget.banner.layoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guide banner's snap (SnapScrollListener on an OverFlyingLayoutManager, as WeldaNiaGuideActivity sets them up): a swipe that stops between pages is scrolled on to the nearest page, and the page is reported once the snap settles. */
@RunWith(RobolectricTestRunner::class)
class BannerSnapTest {
    private class Banner : RecyclerView(RuntimeEnvironment.getApplication()) {
        val scrolls = mutableListOf<Int>()
        override fun smoothScrollBy(dx: Int, dy: Int) {
            scrolls += dx
        }
    }

    private fun banner(circular: Boolean): Pair<Banner, OverFlyingLayoutManager> {
        val banner = Banner()
        val pages = OverFlyingLayoutManager().apply { this.circular = circular; itemDistance = 100f }
        banner.layoutManager = pages
        banner.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }
        return banner to pages
    }

    @Test
    fun aStopBetweenPagesSnapsToTheNearestThenReportsIt() {
        val (banner, pages) = banner(circular = true)
        val reported = mutableListOf<Int>()
        pages.snapListener = { reported += it }
        val snap = SnapScrollListener()

        pages.scrollOffset = 630f // one full round and 2.3 pages on
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(-30), banner.scrolls)
        assertEquals(emptyList<Int>(), reported)

        pages.scrollOffset = 601f // the snap has settled (a pixel off): page 1 of 5, no second snap
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(-30), banner.scrolls)
        assertEquals(listOf(1), reported)

        pages.scrollOffset = 160f // a new drag after a snap began: the next stop snaps again
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_DRAGGING)
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(-30, 40, 40), banner.scrolls)
        assertEquals(listOf(1), reported)

        pages.scrollOffset = 300f // already on a page: reported at once
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_DRAGGING)
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(1, 3), reported)
    }

    @Test
    fun aBannerThatEndsSnapsToItsPageInTheLayoutsDirection() {
        val (banner, pages) = banner(circular = false)
        val snap = SnapScrollListener()
        pages.scrollOffset = 230f
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        pages.reverseLayout = true
        pages.scrollOffset = -270f
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_SETTLING)
        snap.onScrollStateChanged(banner, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(-30, -30), banner.scrolls)
    }
}
