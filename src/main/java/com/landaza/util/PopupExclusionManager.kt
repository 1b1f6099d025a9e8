/*
 * Queues popups under the fixed scene key "scene_home" and shows them one at a time. addPopup puts
 * each popup into a PriorityBlockingQueue ordered by PopupComparator. While current holds no popup
 * for the scene, addPopup also polls the head and shows it at once. Later popups wait in the queue
 * until it holds 6, after which new ones are dropped. addPopup and clear lock on the object, but
 * enqueue and showNextPopup do not, although all four touch the shared queues and current maps.
 */
package com.landaza.util

import java.util.HashMap
import java.util.concurrent.PriorityBlockingQueue

object PopupExclusionManager {

    private val queues: MutableMap<String, PriorityBlockingQueue<QueuedPopup?>> = HashMap()
    private val limits: MutableMap<String, Int> = HashMap()
    val current: MutableMap<String, QueuedPopup> = HashMap()

    init {
        limits["scene_home"] = 6
    }

    fun showNextPopup() {
        val scene = "scene_home"
        val currentPopup = current[scene]
        // A popup is taken only when the scene has no current popup or its current popup has
        // displayed set to false. The new popup is marked displayed before show runs.
        if (currentPopup == null || !currentPopup.displayed) {
            val queue = queues[scene]
            val nextPopup = queue?.poll()
            if (nextPopup != null) {
                nextPopup.displayed = true
                nextPopup.show()
                current[scene] = nextPopup
            }
        }
    }

    @Synchronized
    fun addPopup(popup: QueuedPopup?) {
        val scene = "scene_home"
        if (current[scene] == null) {
            enqueue(popup)
            showNextPopup()
        } else {
            enqueue(popup)
        }
    }

    fun enqueue(popup: QueuedPopup?) {
        val scene = "scene_home"
        var queue = queues[scene]
        if (queue == null) {
            // The initial capacity is the enum size, 8, but the queue grows past it, so only the
            // limit check bounds its size.
            queue = PriorityBlockingQueue(
                ExclusionType.values().size,
                PopupComparator()
            )
            // A null popup makes offer throw NullPointerException, as PriorityBlockingQueue
            // rejects null elements.
            queue.offer(popup)
            queues[scene] = queue
        } else {
            // Drop the popup once the scene's queue is full
            val limit = limits[scene]
            // With the limit of 6, a seventh waiting popup returns here without being queued.
            if (limit != null && queue.size >= limit) return
            queue.offer(popup)
        }
    }

    @Synchronized
    fun clear() {
        queues.clear()
        current.clear()
    }

    abstract class QueuedPopup(val type: ExclusionType) {
        var displayed: Boolean = false
        final override fun toString(): String {
            return "type: $type, priority: 8, isForceDisplay: false"
        }

        abstract fun show()
    }

    enum class ExclusionType {
        HOME_RED_PACKET,
        HOME_UPDATE,
        HOME_FEED_NOVICE_GUIDE,
        LITE_SWITCH,
        BUY_SELL_UNAVAILABLE,
        APPWIDGET,
        DEPOSIT_GUIDER,
        DEPOSIT_TIP
    }
}
