// Stand-in for Compose (androidx.compose.runtime): the map of CompositionLocal values at a point of a composition.
package androidx.compose.runtime

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

interface PersistentCompositionLocalMap : CompositionLocalMap

/** `b0_2`: the R8 name of CompositionLocalMap. */
interface b0_2 : CompositionLocalMap

/** `b2_2`: the R8 name of PersistentCompositionLocalMap; holds the values provided at that point. */
class b2_2(private val values: Map<CompositionLocal<*>, Any?>) : PersistentCompositionLocalMap, b0_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()
}
