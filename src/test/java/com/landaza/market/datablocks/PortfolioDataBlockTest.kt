package com.landaza.market.datablocks

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settleRounds

/** The favourites of a logged-out user: read from the device's store, where a new install has none. */
@RunWith(RobolectricTestRunner::class)
class PortfolioDataBlockTest {
    @Test
    fun aLoggedOutUserWithNoStoredFavouritesGetsAnEmptyList() {
        val block = PortfolioDataBlock()
        block.refresh()
        settleRounds(500, { block.value != null }) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(emptyList<String>(), block.value)
    }
}
