// Stand-in for Compose (androidx.compose.ui): modifiers are an ordered chain of elements; nothing lays out or draws.
package androidx.compose.ui

/**
 * A chain of [Element]s. Java names the type `j_2` (a sub-interface), chains with `T0` (then) and reads
 * the empty modifier as `Modifier.Companion.a` / `j_2.a_2.a`.
 */
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier = T0(other)

    /** Java: `then`. */
    fun T0(other: Modifier): j_2 =
        if (other === Companion || other is a_2) this as? j_2 ?: CombinedModifier(this, Companion)
        else if (this is a_2) other as? j_2 ?: CombinedModifier(Companion, other)
        else CombinedModifier(this, other)

    interface Element : j_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** A node a ModifierNodeElement creates; Java names it `j_2.c`. */
    abstract class Node : androidx.compose.ui.node.e_2 {
        /** As a DelegatableNode, a node is its own node. */
        override fun o(): Node = this
        /** Java's `n`: isAttached. */
        @JvmField var n: Boolean = false
        var isAttached: Boolean
            get() = n
            private set(value) { n = value }
        open val shouldAutoInvalidate: Boolean get() = true
        open fun onAttach() {}
        open fun onDetach() {}
        open fun onReset() {}
        fun markAttached() { isAttached = true; onAttach(); g2() }

        // The R8 names the decompiled node copies override: `d2` shouldAutoInvalidate, `g2` onAttach,
        // `h2` onDetach, `r0` onLayoutDirectionChange (the stand-in lays nothing out, so no direction changes).
        open fun d2(): Boolean = true
        open fun g2() {}
        open fun h2() {}
        open fun r0() {}

        /** Java's `c2()`: the node's coroutineScope, which its launched work (e.g. a semantics scroll) runs in. */
        private val nodeScope: kotlinx.coroutines.CoroutineScope by lazy { kotlinx.coroutines.MainScope() }
        fun c2(): kotlinx.coroutines.CoroutineScope = nodeScope
    }

    /** The empty modifier (Java: `Modifier.a_2`, `j_2.a_2`). */
    open class a_2 : j_2, ModifierEmpty {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override fun T0(other: Modifier): j_2 = other as? j_2 ?: CombinedModifier(this, other)
        override fun toString() = "Modifier"
    }

    companion object Companion : a_2()
}

/** `j_2`: the R8 name of Modifier in the decompiled Java. */
interface j_2 : Modifier {
    /** `j_2.c`: Modifier.Node. */
    abstract class c : Modifier.Node()
}

/** Two modifiers chained: [outer] first, then [inner]. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : j_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
