/*
 * Keeps one process-wide list of property and listener pairs, guarded by its own monitor.
 * Registering appends without checking for duplicates. Unregistering removes the first equal pair
 * and does nothing when none matches.
 */
package lifecycle.binding

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KProperty

object ObserverRegistry {
    val registry = ArrayList<Pair<KProperty<*>, ValueListener>>()

    fun register(impl: MutablePropertyReference0Impl, k: CallbackBindingObserver) {
        synchronized(registry) {
            registry.add(impl to k)
        }
    }

    fun unregister(m: KProperty<*>, j: ValueListener) {
        synchronized(registry) {
            val pair = registry.find { it.first == m && it.second == j }
            pair?.let {
                registry.remove(it)
            }
        }
    }
}
