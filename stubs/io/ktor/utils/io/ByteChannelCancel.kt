// Stand-in for ktor-io's cancel of a channel with a cause under its R8 name `a`, on the served ByteChannel.
@file:JvmName("ByteChannelCancel")

package io.ktor.utils.io

/** ktor-io's cancel of a channel with a cause, under the R8 name `a` the code imports; hands on to the served ByteChannel. */
fun ByteChannel.a(cause: Throwable) {
    cancel(cause)
}
