package com.teltevo.exception

import java.io.IOException

/**
 * Base of the network layer's failures. It is an IOException, so an OkHttp interceptor may
 * throw it and the call fails with it.
 */
open class NetworkException : IOException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
