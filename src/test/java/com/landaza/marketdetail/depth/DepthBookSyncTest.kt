package com.landaza.marketdetail.depth

import com.landaza.marketdetail.depth.vm.SortComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The spot depth socket patches the book only when a push follows on from the last one it applied. */
class DepthBookSyncTest {
    @Test
    fun aPushPatchesTheBookOnlyWhenItCoversTheNextEventId() {
        // last applied tail 100: the push must hold event 101
        assertTrue(DepthUtil.checkContinuity(100, 95, 110).second)
        assertTrue(DepthUtil.checkContinuity(100, 101, 101).second)
        // a gap (101 missed) asks for a fresh snapshot instead of patching
        assertFalse(DepthUtil.checkContinuity(100, 102, 110).second)
        // a gap's push is kept (first), so the handler fetches a fresh snapshot
        assertTrue(DepthUtil.checkContinuity(100, 102, 110).first)
        // a stale or repeated push is kept too (first true) and does not patch, so it also refetches
        assertEquals(Pair(true, false), DepthUtil.checkContinuity(100, 90, 100))
        assertEquals(Pair(true, false), DepthUtil.checkContinuity(100, 90, 99))
    }

    @Test
    fun mergedBidLevelsSortHighestPriceFirst() {
        val bids = arrayListOf(arrayListOf(99.5f, 1f), arrayListOf(101f, 2f), arrayListOf(100f, 3f), arrayListOf(0.5f, 4f))
        bids.sortWith(SortComparator(0))
        assertEquals(listOf(101f, 100f, 99.5f, 0.5f), bids.map { it[0] })
        assertEquals(listOf(2f, 3f, 1f, 4f), bids.map { it[1] })
    }
}
