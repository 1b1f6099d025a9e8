package com.landaza.util.model

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    private fun startedOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        override val lifecycle: Lifecycle get() = registry
    }

    // One-time screen events (update-check result, swap success, toast message): each event is
    // handled once; a screen that observes again later does not get it a second time.
    @Test
    fun eachEventIsHandledOnceAndNotReplayedToALaterObserver() {
        val event = SingleLiveEvent<String>()
        val owner = startedOwner()
        val first = mutableListOf<String>()
        event.observe(owner) { first += it }
        event.value = "updated"
        assertEquals(listOf("updated"), first)

        val later = mutableListOf<String>()
        event.observe(startedOwner()) { later += it }
        assertEquals(emptyList<String>(), later)

        // a posted event (from a background call) is handled once, by one observer only
        event.postValue("failed")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, first.count { it == "failed" } + later.count { it == "failed" })
    }

    // ThrottledTradeList via TradeHistoryViewModel: trade-list updates closer together than the
    // interval are dropped (not deferred); a plain postValue is never throttled.
    @Test
    fun throttledValuesInsideTheIntervalAreDropped() {
        val list = ThrottledLiveData2<String>(0L)
        val seen = mutableListOf<String?>()
        list.observe(startedOwner()) { seen += it }

        list.throttleValue(60_000L, "a")
        shadowOf(Looper.getMainLooper()).idle()
        list.throttleValue(60_000L, "b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("a"), seen)

        list.postValue("c")
        shadowOf(Looper.getMainLooper()).idle()
        list.throttleValue(0L, "d")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("a", "c", "d"), seen)
    }
}
