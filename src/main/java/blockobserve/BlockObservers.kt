package blockobserve

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.data.datacentral.SimpleDataBlock

/** Observes a data block for as long as a screen's lifecycle lasts. */
object BlockObservers {

    /** Hands each value of [block] to [onValue] while [owner] is at least started. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, block: SimpleDataBlock<T>, onValue: (T) -> Any?) {
        block.observeValue(owner, Observer { value -> onValue(value) })
    }
}
