package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [data] for this owner's lifecycle, handing each value to [onChanged]. */
fun <T> LifecycleOwner.observeData(data: LiveData<T>, onChanged: (T) -> Unit) {
    data.observe(this, Observer { onChanged(it) })
}

/**
 * Observes [data] for [owner] until the first value arrives: that value goes to [onChanged], then the
 * observer removes itself, so later values are ignored.
 */
fun <T> observeOnce(data: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
    data.observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            data.removeObserver(this)
            onChanged(value)
        }
    })
}
