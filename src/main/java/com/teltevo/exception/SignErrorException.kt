/*
 * Network exception subtype that adds nothing of its own; each constructor only delegates to its
 * matching parent constructor.
 */
package com.teltevo.exception

open class SignErrorException : AquariusNetworkException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
