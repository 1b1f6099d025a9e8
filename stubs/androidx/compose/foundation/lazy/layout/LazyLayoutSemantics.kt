// Stand-in for Compose foundation (androidx.compose.foundation.lazy.layout): what a lazy layout's scroll
// semantics read of its state. Nothing in the stand-in reads it for accessibility; the lists' own
// semantic states implement it, and its semantics node reads it.
package androidx.compose.foundation.lazy.layout

/**
 * `f1_2`: LazyLayoutSemanticState: a() the content padding, b() the largest scroll offset, c(index) scroll
 * to an item, d() the collection info, e() the viewport's length, f() the scroll offset.
 */
interface f1_2 {
    fun a(): Int
    fun b(): Float
    suspend fun c(index: Int)
    fun d(): androidx.compose.ui.semantics.c
    fun e(): Int
    fun f(): Float
}

/** The node of a lazy layout's scroll semantics; [p] is the state it reads (its viewport, padding and offset). */
class LazyLayoutSemanticsModifierNode(@JvmField var p: f1_2) : androidx.compose.ui.Modifier.Node()
