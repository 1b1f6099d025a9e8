// Stand-in for Compose foundation gestures: BringIntoViewSpec under its R8 names, as the copies of
// Compose's scrollable (androidx.compose.foundation.l2_2, field w) and LocalBringIntoViewSpec's default
// (androidx.compose.animation.core.j2_2 kind 2) name it. Nothing asks to bring a child into view in the
// stand-in, so the specs carry no members.
package androidx.compose.foundation.gestures

/** `v_2`: BringIntoViewSpec. */
interface v_2 {
    /** `a_2`: its companion; `c` is DefaultBringIntoViewSpec, the spec of devices without leanback. */
    object a_2 {
        @JvmField val c: v_2 = object : v_2 {}
    }
}

/** `w_2`: the spec leanback (TV) devices get; `b` is its instance (PivotBringIntoViewSpec). */
object w_2 {
    @JvmField val b: v_2 = object : v_2 {}
}
