/*
 * Works as a property delegate that stores the assigned value and then notifies registered
 * listeners whose reference is bound to the same receiver and matches by hashCode and name.
 * Listeners run under the registry lock but over a filtered copy, so one that unregisters itself
 * leaves the loop intact.
 */
package lifecycle.binding

import delegates.ValueProvider
import kotlin.jvm.internal.PropertyReference
import kotlin.reflect.KProperty

class PropertyDelegateListener : ValueProvider {
    @JvmField
    var value: Any? = null
    override fun getValue(o: Any?): Any? {
        return value
    }

    operator fun setValue(o: Any, m: KProperty<*>, newValue: Any?) = onPropertySet(o, m, newValue)

    fun onPropertySet(o: Any, m: KProperty<*>, newValue: Any?) {
        value = newValue

        synchronized(ObserverRegistry.registry) {
            ObserverRegistry.registry
                .filter { (pair, _) ->
                    val boundReceiver = if (pair is PropertyReference) {
                        pair.boundReceiver
                    } else {
                        null
                    }
                    o == boundReceiver
                }
                .filter { (pair, _) -> pair.hashCode() == m.hashCode()  && pair.name == m.name }
                .forEach { (_, listener) ->
                    listener.onChanged(o, m)
                }
        }
    }
}
