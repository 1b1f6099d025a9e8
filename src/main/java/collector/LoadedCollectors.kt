package collector

import java.util.Collections

/** Class names of the generated initializer collectors that load in this process, in load order. */
object LoadedCollectors {
    @JvmField
    val names: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
