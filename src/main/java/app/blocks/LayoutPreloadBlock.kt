/*
 * Preinflates registered layout ids through AsyncLayoutInflaterManager and hands each finished
 * view out once. registerLayout adds a ViewSlot keyed by layout id. preload starts one inflation
 * for each slot not already in flight, tracking it by a bit in pendingMask. obtainView blocks on
 * the slot's lock until the callback stores a view, then takes the view and empties the slot. The
 * first preload for an owner also attaches a destroy observer that clears pending bits and wakes
 * every waiter.
 */
package app.blocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.inflate.AsyncLayoutInflaterManager
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import java.util.concurrent.ConcurrentHashMap

abstract class LayoutPreloadBlock : SimpleDataBlock<Int?>() {
    private val holders: ConcurrentHashMap<Int?, ViewSlot> = ConcurrentHashMap<Int?, ViewSlot>()

    // One bit per slot index, set while that slot's inflation is in flight
    @Volatile
    private var pendingMask = 0

    // Owner whose lifecycle is currently observed
    @Volatile
    private var observedOwner: LifecycleOwner? = null

    /**
     * Putting an id that is already registered replaces its slot and drops any view stored in it.
     */
    fun registerLayout(slotId: Int) {
        holders.put(slotId, ViewSlot(slotId))
    }

    abstract fun getPlaceholderLayoutId(): Int?

    abstract fun getErrorLayoutId(): Int?


    // Blocks until the slot's view is inflated or the owner is destroyed
    @Throws(InterruptedException::class)
    fun obtainView(
        slotId: Int?,
        context: Context,
        inflater: LayoutInflater,
        owner: LifecycleOwner
    ): View? {
        var holder: ViewSlot

        if (slotId == null) {
            return null
        }
        // Unregistered ids get a slot on demand, so the preload below includes them too.
        holder = holders.get(slotId) ?: run {
            ViewSlot(slotId).also {
                holders.put(slotId, it)
            }
        }
        if ((holder.view == null)) {
            // preload restarts inflation for every idle slot, not just this one.
            preload(context, inflater, owner)
        }
        if ((holder.view == null)) {
            synchronized(holder.lock) {
                // The loop rechecks after each wake-up; if the owner is destroyed the wait ends
                // and the view returned may be null.
                while (holder.view == null && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    (holder.lock as java.lang.Object).wait()
                }
            }
        }
        val view: View? = holder.view
        // Clearing the slot gives each inflated view to one caller; the next obtainView for this
        // id triggers a fresh inflation.
        holder.view = null
        return view
    }

    fun preload(context: Context, inflater: LayoutInflater, owner: LifecycleOwner) {
        if (AppConfig.debugEnabled) {
            MainThreadHandler.isMainThread()
        }
        val t = this
        // An observer is added only when the owner changes, so repeated preloads for one owner
        // attach a single observer.
        if (observedOwner !== owner) {
            observedOwner = owner
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // On destroy the block removes its own entry, keyed by its class name, from
                    // DataCentral.registry.
                    DataCentral.registry.remove(t.javaClass.getName())
                    pendingMask = 0
                    if (observedOwner === owner) {
                        observedOwner = null
                    }
                    val iterator: MutableIterator<ViewSlot?> = holders.values.iterator()
                    while (iterator.hasNext()) {
                        val holder: ViewSlot = iterator.next()!!
                        val lock: Any = holder.lock
                        synchronized(lock) { (lock as java.lang.Object).notifyAll() }
                    }
                }
            })
        }
        val dummyParent: ViewGroup = FrameLayout(context)
        var index: Int = 0
        val iterator: MutableIterator<ViewSlot?> = holders.values.iterator()
        while (iterator.hasNext()) {
            val holder: ViewSlot = iterator.next()!!
            // slotIndex is the slot's position in this pass over the map, and its bit is 2 to that
            // power: index 3 gives 8.
            val slotIndex: Int = index++
            val lock: Any = holder.lock
            // 2 to the power of slotIndex
            var bit: Int = 1
            for (n in 0 until slotIndex) {
                bit *= 2
            }
            // A set bit means inflation for that position is still pending, so it is not started
            // twice.
            if ((pendingMask and bit) > 0) {
                continue
            }

            pendingMask = pendingMask or bit
            AsyncLayoutInflaterManager.inflate(
                inflater.getContext(),
                holder.slotId,
                owner,
                dummyParent,
                false,
                object : AsyncLayoutInflaterManager.OnInflateFinishedListener {
                    override fun onInflateFinished(
                        view: View?,
                        resid: Int,
                        parent: ViewGroup?
                    ) {
                        // Clearing the bit first lets a later preload restart this position even
                        // before any waiters wake.
                        pendingMask = pendingMask and bit.inv()

                        if ((view != null)) {
                            holder.view = view
                        } else {
                            // When the async path yields no view, the layout is inflated directly
                            // inside this callback against the same throwaway FrameLayout parent,
                            // without attaching.
                            val nil: View? =
                                inflater.inflate(holder.slotId, dummyParent, false)
                            holder.view = nil
                        }

                        // notifyAll wakes obtainView callers blocked on this slot's lock.
                        synchronized(lock) { (lock as java.lang.Object).notifyAll() }
                    }
                }
            )
        }
    }

    override fun load() {
    }

    override fun isEmpty(): Boolean {
        return getValue() == null
    }
}
