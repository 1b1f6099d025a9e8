/*
 * Checks the stored record of closed emergency notices. A record is built from an interval, a
 * record time and per-key closed flags, and it is valid only within its interval. A stored key
 * reads as closed while the record is valid, but not under the ZERO interval, and a key that was
 * never stored does not read as closed.
 */
package com.landaza.finance.bean

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmergencyAnnouncementStoreBeanTest {
    private fun closed(interval: String, recordTime: String) =
        EmergencyAnnouncementStoreBean(interval, recordTime, hashMapOf("MESSAGE_TYPE_GRID_TRADE" to true))

    @Test
    fun aClosedNoticeStaysClosedForItsInterval() {
        val now = System.currentTimeMillis()
        assertTrue(closed(EmergencyTimeInterval.THIRTY_MINS, (now - 10 * 60_000L).toString()).getSettingsByKey("MESSAGE_TYPE_GRID_TRADE"))
        // Thirty-one minutes ago is past the thirty-minute window, so the record no longer counts
        // as valid.
        assertFalse(closed(EmergencyTimeInterval.THIRTY_MINS, (now - 31 * 60_000L).toString()).isValid())
        // The one-day case stores a calendar day rather than milliseconds. Calendar months are
        // 0-based, hence the + 1, and no zero padding is added, so day 5 of month 3 yields the
        // year followed by 35.
        val today = Calendar.getInstance().run { "${get(Calendar.YEAR)}${get(Calendar.MONTH) + 1}${get(Calendar.DAY_OF_MONTH)}" }
        assertTrue(closed(EmergencyTimeInterval.ONE_DAY, today).isValid())
        assertFalse(closed(EmergencyTimeInterval.ONE_DAY, "19700101").isValid())
        assertFalse(closed(EmergencyTimeInterval.ZERO, now.toString()).getSettingsByKey("MESSAGE_TYPE_GRID_TRADE"))
        assertFalse(closed(EmergencyTimeInterval.THIRTY_MINS, now.toString()).getSettingsByKey("MESSAGE_TYPE_TWAP_TRADE"))
    }
}
