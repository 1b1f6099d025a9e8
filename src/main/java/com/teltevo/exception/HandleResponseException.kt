/*
 * Network exception subtype that inherits all error fields and adds nothing; each constructor
 * delegates to its matching parent constructor.
 */
package com.teltevo.exception

open class HandleResponseException : AquariusNetworkException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
