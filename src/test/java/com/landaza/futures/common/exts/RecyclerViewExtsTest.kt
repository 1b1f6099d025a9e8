/*
 * Lays out a real RecyclerView with fixed 100 px rows under Robolectric and checks when its
 * load-more listener fires. It does not fire while the last shown row is far from the end. It
 * fires once after a scroll that brings the last shown row near the end. It never fires for a list
 * of three rows.
 */
package com.landaza.futures.common.exts

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerViewExtsTest {
    /**
     * Measures and lays the list out once, at 100 px wide and the given height, so that scrollBy
     * has laid-out rows to move through; the bound rows are plain 100x100 views with no data.
     */
    private fun historyList(rows: Int, height: Int = 1000): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = rows
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
            // rows of 100 px: at 1000 px rows 0-9 show
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, height)
        }
    }

    @Test
    fun theHistoryLoadsItsNextPageOnceScrolledNearItsEnd() {
        var loads = 0
        val list = historyList(30).also { RecyclerViewExtsKt.addLoadMoreListener(it) { loads++ } }
        // A scroll of 500 px shows rows 5 to 14 in the 1000 px view, 15 rows short of the end, so
        // nothing loads.
        list.scrollBy(0, 500)            // last shown row 14 of 30
        assertEquals(0, loads)
        // Another 1400 px brings the scroll to 1900 of at most 2000 (3000 px of rows less the 1000
        // px view), showing rows 19 to 28, and that triggers exactly one load.
        list.scrollBy(0, 1400)           // last shown row 28 of 30
        assertEquals(1, loads)

        // a list of three rows or fewer never asks for more, even scrolled to its last row
        var shortLoads = 0
        // Three rows in a 150 px view can scroll at most 150 px; the 100 px scroll brings the last
        // row, row 2, into view, and the count still stays zero.
        historyList(3, 150).also { RecyclerViewExtsKt.addLoadMoreListener(it) { shortLoads++ } }.scrollBy(0, 100)
        assertEquals(0, shortLoads)
    }
}
