// Stand-in for Compose (androidx.compose.runtime): two runtime types under the R8 names that a merged
// lambda of the app (animation.core.z1_2, kind 2) compares, `p1_2.a()` against an `i1_2`. The stand-in
// composes once and never creates either; only the types and the one member read are given. Which runtime
// types they are is a guess that no caller shows (z1_2 only compares them), and so is this file's name
// ("Movable…"); foundation/y_2.kt (left out) also reads `i1_2.e` and adds it to an `h1_2`.
package androidx.compose.runtime

/** `i1_2`: the runtime value a `p1_2` is looked up by; `e` is what foundation/y_2 kind 5 adds to an `h1_2`'s `a`. */
open class i1_2 {
    @JvmField var e: Any? = null
}

/** `h1_2`: a runtime record whose `a` collects values (`c` adds one); foundation/y_2 kind 5 adds an `i1_2`'s `e`. */
class h1_2 {
    @JvmField val a = Values()

    class Values {
        @JvmField val items = mutableListOf<Any?>()

        fun c(value: Any?): Boolean = items.add(value)
    }
}

/** `p1_2`: a runtime record; `a()` is the `i1_2` it belongs to. */
interface p1_2 {
    fun a(): i1_2
}
