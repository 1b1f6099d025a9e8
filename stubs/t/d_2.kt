// Stand-in for Compose: `t.d_2` is the R8 name of Compose's internal null-check helper
// (throwIllegalStateExceptionForNullCheck); callers use it on the right of `?:` with the message.
package t

object d_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
