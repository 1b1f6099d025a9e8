// Stand-in for ktor-io's internal writer of a blocking channel under its R8 name (gestures/q2_2 kind 19).
package io.ktor.utils.io

/**
 * Stand-in for ktor-io's internal writer side of a blocking channel under its R8 name (gestures/q2_2
 * kind 19): [a] ends it with the cause.
 */
fun interface d_2 {
    fun a(cause: Throwable)
}
