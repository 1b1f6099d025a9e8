// Stand-in for a library's lock owner under its R8 name (androidx/compose/foundation/lazy/layout/d_2.kt kind 17, which
// nothing constructs): the code runs a_2.c while holding d_2's monitor; which library it is nothing tells, so the
// types carry only that member.
package hb0

open class d_2 {
    /** A listener run under the owner's lock. */
    fun interface a_2 {
        fun c()
    }
}
