// Stand-in for a merged lambda class under sqldelight's R8 package (`app.cash.sqldelight.g_2`): foundation/gestures/
// q2_2 kind 23 builds kind 29 and drops it, so only the kind is kept; nothing runs it.
// R8 also moved ktor's `ByteReadChannel(ByteArray)` here as `d`; it hands on to the served ktor-io.
package app.cash.sqldelight

import io.ktor.utils.io.ByteReadChannel

class g_2(@JvmField val a: Int) {
    companion object {
        /** ktor's `ByteReadChannel(bytes)`: a channel that reads the whole array (the compressed body's source). */
        @JvmStatic
        fun d(bytes: ByteArray): ByteReadChannel = ByteReadChannel(bytes)
    }
}
