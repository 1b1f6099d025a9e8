package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The pending call of a throttled action whose owner was not resumed: when [owner] next resumes,
 * [action] gets [liveData]'s current value once, and this observer leaves the owner and
 * [LifecycleObservers.observers] (where it is kept under the action).
 */
class LiveDataObserver<T>(
    private val owner: LifecycleOwner,
    private val liveData: LiveData<T>,
    private val action: (Any?) -> Unit,
) : DefaultLifecycleObserver {

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        LifecycleObservers.observers.remove(action)
        action(liveData.value)
    }
}
