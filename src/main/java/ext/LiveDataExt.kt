package ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [liveData] for as long as this owner's lifecycle is at least started. */
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observe(this, Observer { onChanged(it) })
}
