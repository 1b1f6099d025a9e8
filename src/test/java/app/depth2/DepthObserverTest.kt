/*
 * Checks that DepthObserver delivers depth only while its LifecycleOwner is at least STARTED. A
 * value set before observing arrives on ON_START, the latest value is delivered again on restart,
 * and nothing arrives after ON_DESTROY.
 */
package app.depth2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.landaza.data.beans.ConcurrentDepthData
import org.junit.Assert.assertEquals
import org.junit.Test

class DepthObserverTest {
    @Test
    fun depthReachesTheBookOnlyWhileTheScreenIsStartedAndTheStoredOneAtTheStart() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, so lifecycle events can be
            // driven from the plain JUnit thread.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val shown = mutableListOf<ConcurrentDepthData?>()
        val observer = DepthObserver()
        val first = ConcurrentDepthData(1L, 1L, null, null)
        observer.setDepth(first)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        observer.observe(owner) { shown += it }
        assertEquals(emptyList<ConcurrentDepthData?>(), shown) // not started yet

        // the book fetched before the screen observed is shown as it starts
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(listOf(first), shown)
        val second = ConcurrentDepthData(2L, 2L, null, null)
        observer.setDepth(second)
        assertEquals(listOf(first, second), shown)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        observer.setDepth(ConcurrentDepthData(3L, 3L, null, null))
        // The third depth, set while stopped, is held back rather than delivered; it shows up on
        // the next start.
        assertEquals(listOf(first, second), shown)

        // a restarted screen gets the latest book at once
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(3L, shown.last()!!.u)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        observer.setDepth(ConcurrentDepthData(4L, 4L, null, null))
        // After ON_DESTROY the callback has been removed, so the fourth depth leaves the count at
        // three.
        assertEquals(3, shown.size)
    }
}
