// Stand-in for Compose (androidx.compose.runtime): Updater sets values on the node the composer created last.
package androidx.compose.runtime

/** Java: `Updater.d(composer, value, setter)` (set), `a` (set if changed), `c` (init/reconcile). */
object Updater {
    @JvmStatic
    fun <N, V> d(composer: Composer, value: V, block: Function2<N, V, Unit>) {
        @Suppress("UNCHECKED_CAST")
        (composer as? ComposerImpl)?.currentNode?.let { block(it as N, value) }
    }

    @JvmStatic
    fun <N, V> a(composer: Composer, value: V, block: Function2<N, V, Unit>) = d(composer, value, block)

    @JvmStatic
    fun <N> c(composer: Composer, block: Function1<N, Unit>) {
        @Suppress("UNCHECKED_CAST")
        (composer as? ComposerImpl)?.currentNode?.let { block(it as N) }
    }
}

/** `x3_2`: the R8 name of Updater. */
object x3_2 {
    @JvmStatic
    fun <N, V> d(composer: Composer, value: V, block: Function2<N, V, Unit>) = Updater.d(composer, value, block)

    @JvmStatic
    fun <N, V> a(composer: Composer, value: V, block: Function2<N, V, Unit>) = Updater.a(composer, value, block)

    @JvmStatic
    fun <N> c(composer: Composer, block: Function1<N, Unit>) = Updater.c(composer, block)
}

/** `z2_2`: ComposablesKt's helpers; `a()` is invalidApplier (a node was created under a foreign applier). */
object z2_2 {
    @JvmStatic
    fun a(): Nothing = throw IllegalStateException("Invalid applier")
}
