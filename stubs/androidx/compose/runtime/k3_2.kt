// Stand-in for Compose (androidx.compose.runtime): `k3_2`, a frame awaiter under its R8 name (what
// withFrameNanos leaves with the frame clock): `a` is its onFrame, and b(awaiter, frameTimeNanos) runs it for a
// frame (foundation/h0_2 kind 3). The stand-in's clock sends no frames of its own.
package androidx.compose.runtime

class k3_2<R>(@JvmField val a: (Long) -> R) {
    companion object {
        /** Resumes the awaiter with the frame's time: its onFrame's result. */
        @JvmStatic
        fun <R> b(awaiter: k3_2<R>, frameTimeNanos: Long): R = awaiter.a(frameTimeNanos)
    }
}
