// Stand-in for Compose foundation (gestures): `i1_2` is the R8 name of NestedScrollScope, the scope a
// scrollable hands its nested-scroll-aware scrolling through. [a] scrolls by an offset (packed x/y) and
// [b] does so for the given NestedScrollSource with overscroll; each returns the offset consumed. The
// tree's own implementation is d2 (over ScrollingLogic).
package androidx.compose.foundation.gestures

interface i1_2 {
    fun a(available: Long): Long
    fun b(source: Int, available: Long): Long
}
