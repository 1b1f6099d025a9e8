// Stand-in for Compose (androidx.compose.runtime): `l3_2`, a frame lambda under its R8 name beside the
// frame awaiter k3_2: `a` takes the frame time in milliseconds, and b(lambda, frameTimeNanos) runs it for a
// frame (dispatch/LambdaDispatcher kind 7). The stand-in's clock sends no frames of its own.
package androidx.compose.runtime

class l3_2(@JvmField val a: (Long) -> Any?) {
    companion object {
        /** Runs the lambda with the frame's time converted from nanoseconds to milliseconds. */
        @JvmStatic
        fun b(lambda: l3_2, frameTimeNanos: Any?): Any? = lambda.a((frameTimeNanos as Long) / 1_000_000L)
    }
}
