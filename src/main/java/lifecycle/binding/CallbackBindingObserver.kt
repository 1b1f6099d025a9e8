/*
 * Adds a release callback to the property observer and, on each change, picks how to react from
 * triggerType. With ALL_LOADED, each reported property is dropped from observers and from the
 * registry. Once none remain, onReleased runs and by default everything is unbound, which also
 * nulls the callback, so it fires once. With ANY_LOADED, every change runs onReleased and nothing
 * is removed.
 */
package lifecycle.binding

import com.landaza.util.multidata.chambering.TriggerType
import kotlin.reflect.KProperty

open class CallbackBindingObserver : PropertyBindingObserver() {
    open var onReleased: (() -> Unit)? = null

    override fun unbindAll() {
        super.unbindAll()
        clearCallback()
    }
    final override fun dispatch(o: Any, m: KProperty<*>) {
        val observer = when(triggerType) {
            TriggerType.ALL_LOADED -> UnbindObserverStrategy()
            TriggerType.ANY_LOADED -> AnyLoadedStrategy()
        }
        observer.onChanged(o, m)
    }

    open fun shouldUnbindWhenEmpty(): Boolean = true

    open fun clearCallback() {
        onReleased = null
    }

    inner class UnbindObserverStrategy : ValueObserver {
        override fun onChanged(owner: Any, prop: KProperty<*>) {
            val c = this@CallbackBindingObserver
            synchronized(c.observers) {
                // A tracked ref matches when it is bound to the same receiver with an equal
                // hashCode and name; a change on an already dropped property finds nothing.
                val candidate = c.observers
                    .filter { owner == it.propertyRef?.boundReceiver }
                    .find { ref ->
                        val p = ref.propertyRef
                        p != null &&
                                p.hashCode() == prop.hashCode() &&
                                p.name == prop.name
                    }
                candidate?.let {
                    c.observers.remove(it)
                    it.propertyRef?.let { p ->
                        ObserverRegistry.unregister(p, c)
                    }
                }
                if (c.observers.isEmpty()) {
                    c.onReleased?.invoke()
                    if (c.shouldUnbindWhenEmpty()) {
                        c.unbindAll()
                    }
                }
            }
        }
    }

    inner class AnyLoadedStrategy : ValueObserver {
        override fun onChanged(o: Any, m: KProperty<*>) {
            onReleased?.invoke()
        }
    }
}
