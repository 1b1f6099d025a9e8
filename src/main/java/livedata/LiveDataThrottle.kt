package livedata

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Observes this LiveData for [owner] but runs [onChanged] at most once per [intervalMs]: a value that
 * arrives sooner is held and delivered when the interval ends, the latest one winning. Nothing held is
 * delivered after [owner] is destroyed.
 */
fun <T> LiveData<T>.observeThrottled(owner: LifecycleOwner, intervalMs: Long, onChanged: (T) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var lastDelivery = 0L
    var pending = false
    var latest: T? = null
    val deliver = object : Runnable {
        override fun run() {
            pending = false
            lastDelivery = SystemClock.elapsedRealtime()
            @Suppress("UNCHECKED_CAST")
            onChanged(latest as T)
        }
    }
    observe(owner, Observer { value ->
        latest = value
        val wait = lastDelivery + intervalMs - SystemClock.elapsedRealtime()
        if (wait <= 0 && !pending) {
            deliver.run()
        } else if (!pending) {
            pending = true
            handler.postDelayed(deliver, wait)
        }
    })
    owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            handler.removeCallbacks(deliver)
        }
    })
}
