/*
 * Base for listeners that track bound property references and forward each change to a subclass's
 * dispatch. As a lifecycle observer, it detaches itself on ON_DESTROY, unregisters every tracked
 * reference from ObserverRegistry and then clears the list.
 */
package lifecycle.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.landaza.util.multidata.chambering.TriggerType
import kotlin.reflect.KProperty

abstract class PropertyBindingObserver : ValueListener, LifecycleEventObserver {
    @JvmField
    val observers = ArrayList<BoundPropertyRef>()
    @JvmField
    var triggerType = TriggerType.ALL_LOADED

    final override fun onChanged(
        o: Any,
        m: KProperty<*>
    ) {
        dispatch(o, m)
    }

    abstract fun dispatch(o: Any, m: KProperty<*>)

    final override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                owner.lifecycle.removeObserver(this)
                unbindAll()
            }
            else -> {}
        }
    }

    open fun unbindAll() {
        observers.forEach {
            it.propertyRef?.let { pair ->
                ObserverRegistry.unregister(pair, this)
            }
        }
        observers.clear()
    }
}
