package delegates

import kotlin.reflect.KProperty

/** Gives the value a property delegated to it reads; [getValue] with the property is the `by` form. */
interface ValueProvider {
    fun getValue(o: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = getValue(thisRef) as T
}
